/*
 * Fan splashing recipe that also requires the item's block position to lie within an inclusive Y
 * range and, optionally, a given biome. The position comes from the thread-local filled by the
 * belt processing mixin, not from the recipe input. The range and biome are checked first, and
 * only then Create's normal ingredient match. The JSON codec and the network codec carry the same
 * four values: processing parameters, optional biome, min Y and max Y.
 */
package com.branodex.createpositional.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.simibubi.create.content.kinetics.fan.processing.SplashingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class BiomeYLevelSplashingRecipe extends SplashingRecipe {

    /**
     * Sends a biome key as just its location and rebuilds it under the biome registry on decode.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, ResourceKey<Biome>> BIOME_STREAM_CODEC =
            StreamCodec.of(
                    (buf, key) -> ResourceLocation.STREAM_CODEC.encode(buf, key.location()),
                    buf -> ResourceKey.create(Registries.BIOME, ResourceLocation.STREAM_CODEC.decode(buf))
            );

    /**
     * Omitted "min_y" and "max_y" default to the int extremes, so leaving one out leaves that side
     * of the range open; a missing "biome" becomes null, which means any biome.
     */
    public static final MapCodec<BiomeYLevelSplashingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    ProcessingRecipeParams.CODEC.forGetter(r -> r.params),
                    ResourceKey.codec(Registries.BIOME).optionalFieldOf("biome").forGetter(r -> Optional.ofNullable(r.requiredBiome)),
                    Codec.INT.optionalFieldOf("min_y", Integer.MIN_VALUE).forGetter(r -> r.minY),
                    Codec.INT.optionalFieldOf("max_y", Integer.MAX_VALUE).forGetter(r -> r.maxY)
            ).apply(instance, (params, biome, minY, maxY) ->
                    new BiomeYLevelSplashingRecipe(params, biome.orElse(null), minY, maxY))
    );

    /**
     * Both Y bounds are always written, even when they hold the open defaults.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BiomeYLevelSplashingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    ProcessingRecipeParams.STREAM_CODEC, r -> r.params,
                    ByteBufCodecs.optional(BIOME_STREAM_CODEC), r -> Optional.ofNullable(r.requiredBiome),
                    ByteBufCodecs.INT, r -> r.minY,
                    ByteBufCodecs.INT, r -> r.maxY,
                    (params, biome, minY, maxY) -> new BiomeYLevelSplashingRecipe(params, biome.orElse(null), minY, maxY)
            );

    private final ProcessingRecipeParams params;
    private final ResourceKey<Biome> requiredBiome;
    private final int minY;
    private final int maxY;

    public BiomeYLevelSplashingRecipe(ProcessingRecipeParams params,
                                      ResourceKey<Biome> requiredBiome,
                                      int minY,
                                      int maxY) {
        super(params);
        this.params = params;
        this.requiredBiome = requiredBiome;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public boolean matches(SingleRecipeInput inv, Level level) {
        // Position is stashed by the belt processing mixin
        BlockPos pos = PositionContext.get();

        if (pos == null) {
            // Prints the current stack trace to standard error and refuses the match when no
            // position is stashed on this thread.
            Thread.dumpStack();
            return false;
        }

        // Bounds are inclusive: with min_y 0 and max_y 64, an item at Y 64 passes and one at Y 65
        // returns false.
        if (pos.getY() < minY || pos.getY() > maxY) return false;

        if (requiredBiome != null) {
            Holder<Biome> biome = level.getBiome(pos);
            // A biome holder without a registry key yields false, so it never matches a required
            // biome.
            boolean biomeMatches = biome.unwrapKey()
                    .map(requiredBiome::equals)
                    .orElse(false);
            if (!biomeMatches) return false;
        }

        return super.matches(inv, level);
    }
}
