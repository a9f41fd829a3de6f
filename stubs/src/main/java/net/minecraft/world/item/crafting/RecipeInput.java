// Minecraft stand-in; items go by their ids.
package net.minecraft.world.item.crafting;

public interface RecipeInput {
  net.minecraft.resources.ResourceLocation getItem(int index);
}
