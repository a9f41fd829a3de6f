/*
 * Recipe serializer that hands the game the biome and Y-level splashing recipe's JSON codec and
 * network codec, registered as "biome_y_splashing".
 */
package com.branodex.createpositional.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class BiomeYLevelSplashingSerializer implements RecipeSerializer<BiomeYLevelSplashingRecipe> {

    @Override
    public MapCodec<BiomeYLevelSplashingRecipe> codec() {
        return BiomeYLevelSplashingRecipe.CODEC;
    }

    /**
     * Used to send the recipe over the network.
     */
    @Override
    public StreamCodec<RegistryFriendlyByteBuf, BiomeYLevelSplashingRecipe> streamCodec() {
        return BiomeYLevelSplashingRecipe.STREAM_CODEC;
    }
}
