// Minecraft stand-in, interned as in the game.
package net.minecraft.resources;

import java.util.*;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
  /**
   * Strongly held HashMap, unlike the game's concurrent weak-valued intern map.
   */
  private static final Map<ResourceKey<?>, ResourceKey<?>> VALUES = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static <T> ResourceKey<T> create(ResourceKey<T> registry, ResourceLocation location) {
    return (ResourceKey<T>) VALUES.computeIfAbsent(new ResourceKey<>(registry.location, location), key -> key);
  }

  public static <T> com.mojang.serialization.Codec<ResourceKey<T>> codec(ResourceKey<T> registry) { return json -> create(registry, ResourceLocation.CODEC.decode(json)); }
}
