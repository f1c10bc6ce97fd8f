// Minecraft stand-in.
package net.minecraft.core;

/**
 * Only the four horizontal directions; Minecraft's also has DOWN and UP.
 */
public enum Direction {
    NORTH, SOUTH, WEST, EAST;

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }
}
