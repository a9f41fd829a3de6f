// Create stand-in: hands a belt's items to the belt.
package com.simibubi.create.content.kinetics.belt.behaviour;

import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import java.util.function.Function;

public record TransportedItemStackHandlerBehaviour(ProcessingCallback processingCallback) {
  /**
   * Unlike Create, nothing here skips an item for being off centre.
   */
  public void handleCenteredProcessingOnAllItems(float maxDistanceFromCenter, Function<TransportedItemStack, TransportedResult> processFunction) {
    processingCallback.applyToAllItems(maxDistanceFromCenter, processFunction);
  }

  public net.minecraft.world.phys.Vec3 getWorldPositionOf(TransportedItemStack transported) { return transported.position(); }

  public interface ProcessingCallback {
    void applyToAllItems(float maxDistanceFromCenter, Function<TransportedItemStack, TransportedResult> processFunction);
  }

  public static class TransportedResult {}
}
