// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.*;

public interface BuiltInRegistries {
  /**
   * A plain map here, not a Registry as in the game.
   */
  Map<net.minecraft.resources.ResourceLocation, net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZER = new HashMap<>();
}
