// Minecraft stand-in: block properties and the base of block states.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

import java.util.function.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        if (properties.id == null) {
            throw new IllegalStateException("Block id not set");
        }
        this.properties = properties;
    }

    /**
     * Prints the bare id; Minecraft prints Block{id}.
     */
    public String toString() {
        return properties.id.location().toString();
    }

    public static class Properties {
        private ResourceKey<Block> id;
        private ToIntFunction<BlockState> lightLevel = state -> 0;

        /**
         * Copies only the light level; Minecraft copies every setting.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            return new Properties().lightLevel(block.properties.lightLevel);
        }

        /**
         * Ignores its argument, as the overload below does; Minecraft stores the predicate.
         */
        public Properties emissiveRendering(Predicate<BlockState> emissive) {
            return this;
        }

        public Properties emissiveRendering(StatePredicate emissive) {
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }
    }

    public interface StatePredicate {
        boolean test(BlockState state, LevelReader level, BlockPos pos);
    }

    public abstract static class BlockStateBase {
        public abstract Block getBlock();

        public int getLightEmission() {
            return getBlock().properties.lightLevel.applyAsInt((BlockState) this);
        }

        public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, boolean includeData) {
            return new ItemStack(getBlock());
        }
    }
}
