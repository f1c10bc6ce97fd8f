// Minecraft stand-in, its own stat type.
package net.minecraft.stats;

public final class Stats {
    public static final Stats ITEM_USED = new Stats();

    private Stats() {}

    public String get(String item) {
        return "used:" + item;
    }
}
