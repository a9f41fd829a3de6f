// Minecraft stand-in: a dimension all in one biome.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public record Level(ResourceKey<Level> dimension, ResourceKey<Biome> biome) {
  public Holder<Biome> getBiome(BlockPos pos) { return new Holder<>(java.util.Optional.of(biome)); }
}
