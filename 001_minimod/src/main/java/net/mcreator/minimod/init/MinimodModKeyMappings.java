/*
 * Registers one key mapping and reports its state changes. A switch from up to down sends type 0
 * with a held time of 0, and a switch from down to up sends type 1 with the milliseconds held.
 * Each report goes both to the server and to pressAction locally for the client's player. A static
 * field keeps the press time between the two switches. A client tick listener calls m_90859_ on
 * the mapping only while f_91080_ is null.
 */
package net.mcreator.minimod.init;

import net.mcreator.minimod.MinimodMod;
import net.mcreator.minimod.network.KeySpaceLaunchMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinimodModKeyMappings {
	public static final KeyMapping KEY_SPACE_LAUNCH = new KeyMapping("key.minimod.key_space_launch", 32,
			"key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a change of state counts, so repeated calls that keep the same isDown send
			// nothing more.
			if (isDownOld != isDown && isDown) {
				int type = 0;
				int pressedms = 0;
				MinimodMod.PACKET_HANDLER.sendToServer(new KeySpaceLaunchMessage(type, pressedms));
				KeySpaceLaunchMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
				KEY_SPACE_LAUNCH_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int type = 1;
				// Held time is the release time minus the stored press time, cast to int; for
				// example, pressed at 1000 and released at 1250 gives 250.
				int pressedms = (int) (System.currentTimeMillis() - KEY_SPACE_LAUNCH_LASTPRESS);
				MinimodMod.PACKET_HANDLER.sendToServer(new KeySpaceLaunchMessage(type, pressedms));
				KeySpaceLaunchMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			isDownOld = isDown;
		}
	};
	private static long KEY_SPACE_LAUNCH_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_SPACE_LAUNCH);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				KEY_SPACE_LAUNCH.m_90859_();
			}
		}
	}
}
