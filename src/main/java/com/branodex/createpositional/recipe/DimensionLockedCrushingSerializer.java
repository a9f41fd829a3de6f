/*
 * Recipe serializer for the dimension-locked crushing recipe, exposing its JSON codec and its
 * network codec; registered under the name "dimension_crushing".
 */
package com.branodex.createpositional.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class DimensionLockedCrushingSerializer implements RecipeSerializer<DimensionLockedCrushingRecipe> {

    @Override
    public MapCodec<DimensionLockedCrushingRecipe> codec() {
        return DimensionLockedCrushingRecipe.CODEC;
    }

    /**
     * Network codec, used when sending the recipe to clients.
     */
    @Override
    public StreamCodec<RegistryFriendlyByteBuf, DimensionLockedCrushingRecipe> streamCodec() {
        return DimensionLockedCrushingRecipe.STREAM_CODEC;
    }
}
