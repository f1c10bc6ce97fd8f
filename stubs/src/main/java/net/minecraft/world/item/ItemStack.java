// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public final class ItemStack {
    private final String item;
    private int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Uses the block id; Minecraft uses the block's item.
     */
    public ItemStack(Block block) {
        this(block.toString(), 1);
    }

    public boolean is(String item) {
        return this.item.equals(item);
    }

    public String getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void shrink(int amount) {
        count -= amount;
    }
}
