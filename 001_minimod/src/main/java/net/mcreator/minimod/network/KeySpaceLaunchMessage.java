/*
 * Carries a key event from client to server as two ints, and on the server runs the procedure that
 * type selects for the player who sent it.
 */
package net.mcreator.minimod.network;

import java.util.function.Supplier;

import net.mcreator.minimod.procedures.KeyPressedProcedure;
import net.mcreator.minimod.procedures.KeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class KeySpaceLaunchMessage {
	/**
	 * A type of 0 runs the press procedure and 1 runs the release one; any other value does
	 * nothing.
	 */
	int type, pressedms;

	public KeySpaceLaunchMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms, the order buffer writes them; changing one side alone swaps the
	 * fields.
	 */
	public KeySpaceLaunchMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeySpaceLaunchMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeySpaceLaunchMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedure runs on the main game thread rather than the network thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			KeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			KeyReleasedProcedure.execute(entity);
		}
	}
}
