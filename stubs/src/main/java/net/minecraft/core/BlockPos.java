// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    // North and south are along z.
    public BlockPos relative(Direction direction) {
        int step = direction.ordinal() % 2 * 2 - 1;
        return direction.ordinal() < 2 ? new BlockPos(x, y, z + step) : new BlockPos(x + step, y, z);
    }
}
