// Create stand-in: matches its ingredient.
package com.simibubi.create.content.processing.recipe;

public abstract class ProcessingRecipe<I extends net.minecraft.world.item.crafting.RecipeInput> {
  private final ProcessingRecipeParams params;
  protected ProcessingRecipe(ProcessingRecipeParams params) { this.params = params; }
  /**
   * An exact id comparison here, where Create tests an Ingredient.
   */
  public boolean matches(I input, net.minecraft.world.level.Level level) { return input.getItem(0).equals(params.ingredient()); }
  public net.minecraft.resources.ResourceLocation getResult() { return params.result(); }
}
