// Minecraft stand-in.
package net.minecraft.core;

public record Holder<T>(java.util.Optional<net.minecraft.resources.ResourceKey<T>> unwrapKey) {}
