// Create stand-in; it keeps the first ingredient and result, all that is used.
package com.simibubi.create.content.processing.recipe;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public record ProcessingRecipeParams(ResourceLocation ingredient, ResourceLocation result) {
  public static final com.mojang.serialization.MapCodec<ProcessingRecipeParams> CODEC = map -> new ProcessingRecipeParams(
      ResourceLocation.CODEC.fieldOf("item").codec().listOf().fieldOf("ingredients").decode(map).get(0),
      ResourceLocation.CODEC.fieldOf("id").codec().listOf().fieldOf("results").decode(map).get(0));

  /**
   * Sends only the two ids; Create's stream codec carries every parameter.
   */
  public static final StreamCodec<io.netty.buffer.ByteBuf, ProcessingRecipeParams> STREAM_CODEC = StreamCodec.composite(
      ResourceLocation.STREAM_CODEC, ProcessingRecipeParams::ingredient, ResourceLocation.STREAM_CODEC, ProcessingRecipeParams::result, ProcessingRecipeParams::new);
}
