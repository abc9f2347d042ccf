// Stand-in for Minecraft 1.19.2's client and integrated server; main plays the host in a short example.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player f_91074_;
	public Object f_91080_;
	public ServerPlayer serverPlayer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public List<KeyMapping> load(String packageName) {
		ModLoader.load(packageName);
		return ModLoader.postMod(new RegisterKeyMappingsEvent()).mappings;
	}

	public void join() {
		f_91074_ = new Player();
		serverPlayer = new ServerPlayer();
	}

	/**
	 * Posts only these three events, unlike Minecraft's tick, which runs the world and server.
	 */
	public void tick() {
		ModLoader.post(new TickEvent.ClientTickEvent());
		ModLoader.post(new LivingEvent.LivingTickEvent(f_91074_));
		ModLoader.post(new LivingEvent.LivingTickEvent(serverPlayer));
	}

	/** Loads the mods under args[0], joins, and plays each line of standard input as the player. */
	public static void main(String[] args) throws IOException {
		Minecraft game = m_91087_();
		List<KeyMapping> keys = game.load(args[0]);
		game.join();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] word = line.trim().split("\\s+");
			switch (word[0]) {
				case "press", "release" -> keys.forEach(key -> key.m_7249_(word[0].equals("press")));
				case "ground", "air" -> game.f_91074_.onGround = game.serverPlayer.onGround = word[0].equals("ground");
				case "motion" -> game.f_91074_.m_20256_(new Vec3(Double.parseDouble(word[1]), Double.parseDouble(word[2]),
						Double.parseDouble(word[3])));
				case "tick" -> game.tick();
				default -> {
				}
			}
			Vec3 motion = game.f_91074_.m_20184_();
			System.out.printf(Locale.ROOT, "%s: motion %.4f %.4f %.4f%n", line, motion.m_7096_(), motion.m_7098_(),
					motion.m_7094_());
		}
	}
}
