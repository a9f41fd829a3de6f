// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record SingleRecipeInput(ResourceLocation item) implements RecipeInput {
  /**
   * Every index gives the item here; the game throws for any index but 0.
   */
  public ResourceLocation getItem(int index) { return item; }
}
