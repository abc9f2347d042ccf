/*
 * Runs on every living-entity update and counts the SkillCoolDown player variable down by one per
 * tick, syncing each change, and plays a beacon-deactivate sound when it reaches 1. The public
 * execute without an event lets other code run the same countdown step by hand. The cooldown it
 * counts down is the one set to 60 by the spacebar dash.
 */
package net.mcreator.minimod.procedures;

import javax.annotation.Nullable;

import net.mcreator.minimod.network.MinimodModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpaceBarTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Passes the event with the entity's own world and current coordinates, so the sound plays
		// where the entity stands.
		execute(event, event.getEntityLiving().field_70170_p, event.getEntityLiving().func_226277_ct_(), event.getEntityLiving().func_226278_cu_(), event.getEntityLiving().func_226281_cx_(), event.getEntityLiving());
	}

	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		// A null event is accepted, since the private overload never reads it.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Decrementing only while the value is at least 1 keeps it from going below 0. If the
		// capability is absent, the read falls back to fresh defaults and ifPresent skips the
		// write.
		if ((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinimodModVariables.PlayerVariables())).SkillCoolDown >= 1) {
			double _setval = (entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinimodModVariables.PlayerVariables())).SkillCoolDown - 1;
			entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillCoolDown = _setval;
				// Syncing after every decrement keeps the other side's copy in step each tick.
				capability.syncPlayerVariables(entity);
			});
		}
		// sound cue when the cooldown is about to run out
		if ((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinimodModVariables.PlayerVariables())).SkillCoolDown == 1) {
			// This check reads the value after this tick's decrement, so it fires on the tick that
			// moves 2 to 1, one tick before the cooldown ends. The server branch plays the sound
			// for nearby players with no one excluded, and the other branch plays it locally on
			// the client.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate"))), SoundCategory.NEUTRAL, (float) 0.5, (float) 5);
			} else if (world instanceof World) {
				((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate"))), SoundCategory.NEUTRAL, (float) 0.5, (float) 5,
						false);
			}
		}
	}
}
