// Create stand-in: an item id on a belt, with its world position.
package com.simibubi.create.content.kinetics.belt.transport;

public record TransportedItemStack(net.minecraft.resources.ResourceLocation stack, net.minecraft.world.phys.Vec3 position) {}
