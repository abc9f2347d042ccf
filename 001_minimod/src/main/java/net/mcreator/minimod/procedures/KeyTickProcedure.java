/*
 * Runs for each living entity tick, and through execute(Entity) without an event, to drive a boost
 * from the Toggle and Number player variables. When m_20096_ is true and Number is below 7, Number
 * is reset to 10. While Toggle is true and Number is above 0, each call scales the x and z motion
 * by 1.03, adds 0.06 to y and lowers Number by one.
 */
package net.mcreator.minimod.procedures;

import javax.annotation.Nullable;

import net.mcreator.minimod.network.MinimodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KeyTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Reset the launch counter while on the ground
		if (entity.m_20096_()) {
			// An entity without the capability reads a fresh default PlayerVariables here, but
			// ifPresent below writes nothing for it.
			if (((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinimodModVariables.PlayerVariables())).Number) < 7) {
				entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Number = 10;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// While toggled and the counter lasts, boost the motion and count down
		if (((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinimodModVariables.PlayerVariables())).Toggle)
				&& ((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinimodModVariables.PlayerVariables())).Number) > 0) {
			entity.m_20256_(new Vec3(
					((entity.m_20184_().m_7096_()) * 1.03),
					((entity.m_20184_().m_7098_()) + 0.06),
					((entity.m_20184_().m_7094_()) * 1.03)));
			// Number is read again after any reset above, so from 10 with Toggle held, ten boosted
			// calls bring it to 0 unless another reset intervenes.
			double remaining = ((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinimodModVariables.PlayerVariables())).Number) - 1;
			entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Number = remaining;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
