// Minecraft stand-in: refuses a property that its block does not have.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

import java.util.*;

public class BlockState extends BlockBehaviour.BlockStateBase {
    private final Block block;
    private final Map<String, Object> values;

    public BlockState(Block block, Map<String, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(block + " has no property " + property);
        }
        return (T) values.get(property);
    }

    /**
     * A new object each call and without equals, where Minecraft returns one shared instance per
     * combination.
     */
    public BlockState setValue(String property, Object value) {
        getValue(property);
        Map<String, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean is(Set<Block> tag) {
        return tag.contains(block);
    }

    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
