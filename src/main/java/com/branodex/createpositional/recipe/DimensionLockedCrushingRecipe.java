/*
 * Crushing recipe that only matches when the processing level is the dimension named in the
 * recipe, after which Create's usual ingredient check decides. The dimension is kept as a level
 * key built from the stored location. Both codecs store only that location and rebuild the key
 * through the constructor.
 */
package com.branodex.createpositional.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.simibubi.create.content.kinetics.crusher.CrushingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * Crushing recipe that requires a specific dimension.
 *
 * Usage:
 * {
 *   "type": "createpositional:dimension_crushing",
 *   "ingredients": [...],
 *   "results": [...],
 *   "processing_time": 250,
 *   "dimension": "minecraft:the_nether"
 * }
 */
public class DimensionLockedCrushingRecipe extends CrushingRecipe {

    /**
     * "dimension" is a required field, so a recipe file without it fails to decode.
     */
    public static final MapCodec<DimensionLockedCrushingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    ProcessingRecipeParams.CODEC.forGetter(r -> r.params),
                    ResourceLocation.CODEC.fieldOf("dimension").forGetter(r -> r.requiredDimension.location())
            ).apply(instance, DimensionLockedCrushingRecipe::new)
    );

    /**
     * Mirrors the JSON codec field for field.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DimensionLockedCrushingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    ProcessingRecipeParams.STREAM_CODEC, r -> r.params,
                    ResourceLocation.STREAM_CODEC, r -> r.requiredDimension.location(),
                    DimensionLockedCrushingRecipe::new
            );

    private final ProcessingRecipeParams params;
    /**
     * Built once in the constructor, e.g. "minecraft:the_nether" becomes a key in the dimension
     * registry.
     */
    private final ResourceKey<Level> requiredDimension;

    public DimensionLockedCrushingRecipe(ProcessingRecipeParams params, ResourceLocation dimensionLocation) {
        super(params);
        // Kept so both codecs can read the parameters back when encoding.
        this.params = params;
        this.requiredDimension = ResourceKey.create(Registries.DIMENSION, dimensionLocation);
    }

    @Override
    public boolean matches(SingleRecipeInput inv, Level level) {
        // Check if we're in the required dimension
        if (level.dimension() != requiredDimension) {
            // A different dimension rejects the input before the ingredient check runs.
            return false;
        }

        // If dimension matches, proceed with normal recipe check
        return super.matches(inv, level);
    }
}
