/*
 * Gives each player a record holding Toggle and Number, and copies the server's values to that
 * player's client. When an entity is created, a provider is attached to players only, and it hands
 * out one PlayerVariables per player for this mod's capability. After the fields change, calling
 * syncPlayerVariables on a server player packs both values into a PlayerVariablesSyncMessage
 * addressed to that player, and the client handler writes them into its local player's record.
 */
package net.mcreator.minimod.network;

import java.util.function.Supplier;

import net.mcreator.minimod.MinimodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class MinimodModVariables {
	/**
	 * One key shared by attach, lookup and sync; the provider compares against it with ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(MinimodMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Created per provider, so each player has its own record, and every lookup on that player
		 * returns it.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean Toggle = false;
		public double Number = 0;

		public void syncPlayerVariables(Entity entity) {
			// Nothing is sent for a player that is not a ServerPlayer, so calling this on the
			// client has no effect.
			if (entity instanceof ServerPlayer serverPlayer)
				MinimodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
						new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.Toggle = buffer.readBoolean();
			this.data.Number = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Writes Toggle then Number, the order the reading constructor uses.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.Toggle);
			buffer.writeDouble(message.data.Number);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the local player lacks the capability, orElse yields a throwaway record, so
				// the values are dropped instead of throwing.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_
						.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Toggle = message.data.Toggle;
				variables.Number = message.data.Number;
			});
			context.setPacketHandled(true);
		}
	}
}
