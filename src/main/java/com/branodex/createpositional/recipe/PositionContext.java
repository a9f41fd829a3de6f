/*
 * Per-thread holder for the block position of the item currently being processed; the belt mixin
 * sets and clears it, and recipe matching reads it.
 */
package com.branodex.createpositional.recipe;

import net.minecraft.core.BlockPos;

public class PositionContext {
    private static final ThreadLocal<BlockPos> CURRENT_POS = new ThreadLocal<>();

    public static void set(BlockPos pos) {
        CURRENT_POS.set(pos);
    }

    public static BlockPos get() {
        return CURRENT_POS.get();
    }

    public static void clear() {
        CURRENT_POS.remove();
    }
}
