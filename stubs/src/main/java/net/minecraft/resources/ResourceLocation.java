// Stand-in for Minecraft 1.19.2.
package net.minecraft.resources;

/**
 * No validation here, unlike Minecraft, which rejects invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
}
