// Create stand-in.
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.content.processing.recipe.*;

public class CrushingRecipe extends ProcessingRecipe<net.minecraft.world.item.crafting.SingleRecipeInput> {
  public CrushingRecipe(ProcessingRecipeParams params) { super(params); }
}
