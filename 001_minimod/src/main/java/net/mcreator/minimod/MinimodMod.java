/*
 * Sets up the mod's single network channel and, when the mod object is constructed, registers the
 * two message types it carries: a key message handled for the player who sent it, and a sync
 * message that updates the client's copy of player variables. Both registrations use fixed indexes
 * 0 and 1.
 */
package net.mcreator.minimod;

import net.mcreator.minimod.network.KeySpaceLaunchMessage;
import net.mcreator.minimod.network.MinimodModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("minimod")
public class MinimodMod {
	public static final String MODID = "minimod";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only this exact version string, so a peer with a different
	 * PROTOCOL_VERSION is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public MinimodMod() {
		PACKET_HANDLER.registerMessage(0, KeySpaceLaunchMessage.class, KeySpaceLaunchMessage::buffer,
				KeySpaceLaunchMessage::new, KeySpaceLaunchMessage::handler);
		PACKET_HANDLER.registerMessage(1, MinimodModVariables.PlayerVariablesSyncMessage.class,
				MinimodModVariables.PlayerVariablesSyncMessage::buffer, MinimodModVariables.PlayerVariablesSyncMessage::new,
				MinimodModVariables.PlayerVariablesSyncMessage::handler);
	}
}
