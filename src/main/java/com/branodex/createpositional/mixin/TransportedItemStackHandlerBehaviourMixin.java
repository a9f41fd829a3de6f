/*
 * Intercepts Create's belt processing pass so that, just before each transported item is handed to
 * the processing function, its world block position is stored in a thread-local. Recipe matching
 * that runs inside that function, such as the biome and Y-level splashing recipe, reads the
 * position from there. After the whole pass the slot is cleared, so a later match on the same
 * thread sees no leftover position.
 */
package com.branodex.createpositional.mixin;

import com.branodex.createpositional.recipe.PositionContext;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;

import java.util.function.Function;

import net.minecraft.core.BlockPos;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Debug(export = true)
@Mixin(TransportedItemStackHandlerBehaviour.class)
public class TransportedItemStackHandlerBehaviourMixin {
    @Redirect(
            method = "handleCenteredProcessingOnAllItems(FLjava/util/function/Function;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/simibubi/create/content/kinetics/belt/behaviour/TransportedItemStackHandlerBehaviour$ProcessingCallback;applyToAllItems(FLjava/util/function/Function;)V"
            ),
            remap = false
    )
    private void createpositional$stashPositionForEachProcessedStack(TransportedItemStackHandlerBehaviour.ProcessingCallback processingCallback, float maxDistanceFromCenter, Function<TransportedItemStack, TransportedItemStackHandlerBehaviour.TransportedResult> processFunction) {
        // Casting through Object lets the mixin class refer to the target instance it is merged
        // into.
        TransportedItemStackHandlerBehaviour handler = (TransportedItemStackHandlerBehaviour) (Object) this;
        // Record each item's world position so position-aware recipes can read it while matching
        processingCallback.applyToAllItems(maxDistanceFromCenter, item -> {
            // Rounds the item's exact world coordinates down to the block that contains them.
            BlockPos pos = BlockPos.containing(handler.getWorldPositionOf(item));
            PositionContext.set(pos);
            // The position must already be set here, because recipe matching happens inside this
            // call.
            return processFunction.apply(item);
        });
        PositionContext.clear();
    }
}
