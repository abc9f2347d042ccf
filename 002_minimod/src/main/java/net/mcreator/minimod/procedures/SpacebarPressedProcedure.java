/*
 * Performs an airborne dash when the spacebar action fires. It checks that the cooldown is 0, the
 * player is in survival, and the entity is neither on the ground nor in water. It then replaces
 * the entity's motion with its look vector scaled by 1.2 and sets SkillCoolDown to 60, which the
 * tick procedure counts back down.
 */
package net.mcreator.minimod.procedures;

import net.mcreator.minimod.network.MinimodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;

public class SpacebarPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only an exact 0 passes, so any remaining cooldown blocks the dash.
		if ((entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinimodModVariables.PlayerVariables())).SkillCoolDown == 0
				&& new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							// On the server the game mode comes straight from the player's own
							// game-mode state.
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							// On the client it is looked up in the connection's player info by
							// profile id, and missing info yields false.
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null && Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()).func_178848_b() == GameType.SURVIVAL;
						}
						// Any entity that is not a player, and any non-survival mode, fails the
						// check.
						return false;
					}
				}.checkGamemode(entity) && !entity.func_233570_aj_() && !entity.func_70090_H()) {
			// boost along the look direction while airborne, then start the cooldown
			entity.func_213317_d(new Vector3d((entity.func_70040_Z().field_72450_a * 1.2), (entity.func_70040_Z().field_72448_b * 1.2), (entity.func_70040_Z().field_72449_c * 1.2)));
			{
				// At one decrement per entity tick, 60 lasts about three seconds at 20 ticks per
				// second.
				double _setval = 60;
				entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillCoolDown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
