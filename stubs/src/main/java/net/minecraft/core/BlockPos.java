// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public static BlockPos containing(net.minecraft.world.phys.Vec3 pos) { return new BlockPos((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z())); }
  public int getY() { return y; }
}
