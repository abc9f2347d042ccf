/*
 * Sets the entity's Toggle player variable to false and syncs it, doing nothing for a null entity
 * or one without the capability.
 */
package net.mcreator.minimod.procedures;

import net.mcreator.minimod.network.MinimodModVariables;
import net.minecraft.world.entity.Entity;

public class KeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(MinimodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Toggle = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
