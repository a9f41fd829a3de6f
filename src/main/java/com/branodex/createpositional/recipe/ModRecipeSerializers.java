/*
 * Deferred registry of this mod's recipe serializers in the game's serializer registry, under the
 * mod's namespace; the entries become real once the mod constructor hooks it onto the event bus.
 */
package com.branodex.createpositional.recipe;

import com.branodex.createpositional.createpositional;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, createpositional.MODID);

    /**
     * Recipe files select this serializer with the type "createpositional:dimension_crushing".
     */
    public static final Supplier<DimensionLockedCrushingSerializer> DIMENSION_CRUSHING =
            SERIALIZERS.register("dimension_crushing", DimensionLockedCrushingSerializer::new);

    public static final Supplier<BiomeYLevelSplashingSerializer> BIOME_Y_SPLASHING =
            SERIALIZERS.register("biome_y_splashing", BiomeYLevelSplashingSerializer::new);
}
