/*
 * Declares one client-side key binding and registers it during client setup. When that key is
 * pressed with no screen open, it sends a message to the server and runs the same press action on
 * the client. Registration listens on the mod bus, while key input listens on the Forge bus.
 */
package net.mcreator.minimod.init;

import net.mcreator.minimod.MinimodMod;
import net.mcreator.minimod.network.KeySpacebarMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinimodModKeyMappings {
	/**
	 * Default code 32 is the GLFW space key; players may rebind it.
	 */
	public static final KeyBinding KEY_SPACEBAR = new KeyBinding("key.minimod.key_spacebar", 32,
			"key.categories.misc");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(KEY_SPACEBAR);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// react only when no screen is open and the bound key is pressed (action 1)
			if (Minecraft.func_71410_x().field_71462_r == null
					&& event.getKey() == KEY_SPACEBAR.getKey().func_197937_c()
					&& event.getAction() == 1) {
				// The server gets the press through the packet, and the next line applies it
				// locally with the same zero arguments.
				MinimodMod.PACKET_HANDLER.sendToServer(new KeySpacebarMessage(0, 0));
				KeySpacebarMessage.pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
			}
		}
	}
}
