// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public interface Registries {
  /**
   * The registry part is null here; the game uses minecraft:root.
   */
  ResourceKey<net.minecraft.world.level.Level> DIMENSION = new ResourceKey<>(null, ResourceLocation.parse("dimension"));
  ResourceKey<net.minecraft.world.level.biome.Biome> BIOME = new ResourceKey<>(null, ResourceLocation.parse("worldgen/biome"));
}
