// Minecraft stand-in, with its state properties and their defaults.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

import java.util.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties, Object... propertiesAndDefaults) {
        super(properties);
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < propertiesAndDefaults.length; i += 2) {
            values.put((String) propertiesAndDefaults[i], propertiesAndDefaults[i + 1]);
        }
        defaultState = new BlockState(this, values);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
