/*
 * Exercises the mod through one shared game object. The mod's classes are scanned once, and before
 * each test the key is released and fresh client and server players replace the old ones. The
 * tests check that exactly one key mapping is registered, that a press and a release set and clear
 * Toggle on both players, a ten-tick launch boost, the refill of Number and its sync to the
 * client, and that entities other than players are skipped.
 */
package net.mcreator.minimod;

import static net.mcreator.minimod.init.MinimodModKeyMappings.KEY_SPACE_LAUNCH;
import static org.junit.Assert.*;

import java.util.List;

import net.mcreator.minimod.network.MinimodModVariables;
import net.mcreator.minimod.procedures.KeyTickProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MinimodModTest {
	private static List<KeyMapping> keys;
	private final Minecraft game = Minecraft.m_91087_();

	@BeforeClass
	public static void load() {
		keys = Minecraft.m_91087_().load("net.mcreator");
	}

	@Before
	public void join() {
		// Releasing before the players are replaced lets the first press in each test count as a
		// new click.
		KEY_SPACE_LAUNCH.m_7249_(false);
		game.join();
	}

	private static MinimodModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void assertMotion(double x, double y, Entity entity) {
		Vec3 motion = entity.m_20184_();
		// z is checked against x, so horizontal motion must scale equally on both axes.
		assertArrayEquals(new double[] { x, y, x }, new double[] { motion.m_7096_(), motion.m_7098_(), motion.m_7094_() },
				1e-9);
	}

	@Test
	public void registersSpaceLaunchKey() {
		assertEquals(List.of(KEY_SPACE_LAUNCH), keys);
	}

	@Test
	public void pressAndReleaseToggleBothSides() {
		KEY_SPACE_LAUNCH.m_7249_(true);
		assertTrue(vars(game.f_91074_).Toggle && vars(game.serverPlayer).Toggle);
		KEY_SPACE_LAUNCH.m_7249_(false);
		assertFalse(vars(game.f_91074_).Toggle || vars(game.serverPlayer).Toggle);
	}

	@Test
	public void boostLastsTenTicks() {
		game.f_91074_.onGround = game.serverPlayer.onGround = true;
		game.tick();
		game.f_91074_.onGround = game.serverPlayer.onGround = false;
		game.f_91074_.m_20256_(new Vec3(1, 0, 1));
		KEY_SPACE_LAUNCH.m_7249_(true);
		for (int tick = 0; tick < 10; tick++)
			game.tick();
		// Ten boosted ticks from (1, 0, 1) give 1.03^10, about 1.344, on each horizontal axis with
		// vertical 0.6; the value is unchanged after an eleventh tick, so the boost ends after ten
		// ticks.
		assertMotion(Math.pow(1.03, 10), 0.6, game.f_91074_);
		game.tick();
		assertMotion(Math.pow(1.03, 10), 0.6, game.f_91074_);
	}

	@Test
	public void refillSyncAndNonPlayerRules() {
		game.serverPlayer.onGround = true;
		game.tick();
		assertEquals(10, vars(game.serverPlayer).Number, 0);
		assertEquals(10, vars(game.f_91074_).Number, 0);

		game.f_91074_.onGround = true;
		vars(game.f_91074_).Number = 7;
		// On the ground a Number of 7 is kept but 6 is reset to 10, so the refill fires at 6 but
		// not at 7.
		KeyTickProcedure.execute(game.f_91074_);
		assertEquals(7, vars(game.f_91074_).Number, 0);
		vars(game.f_91074_).Number = 6;
		KeyTickProcedure.execute(game.f_91074_);
		assertEquals(10, vars(game.f_91074_).Number, 0);

		Entity animal = new Entity();
		animal.m_20256_(new Vec3(1, 0, 1));
		KeyTickProcedure.execute(animal);
		assertNull(vars(animal));
		assertMotion(1, 0, animal);
	}
}
