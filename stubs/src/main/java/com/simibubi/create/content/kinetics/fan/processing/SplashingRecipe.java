// Create stand-in.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.content.processing.recipe.*;

public class SplashingRecipe extends ProcessingRecipe<net.minecraft.world.item.crafting.SingleRecipeInput> {
  public SplashingRecipe(ProcessingRecipeParams params) { super(params); }
}
