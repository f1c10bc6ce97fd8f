// Minecraft stand-in: keeps states and block entities; the rest does nothing.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;

public class Level implements LevelReader {
    private static final Map<Class<?>, BlockEntityType> BLOCK_ENTITY_TYPES = Map.of(BedBlock.class, BlockEntityTypes.BED,
            BannerBlock.class, BlockEntityTypes.BANNER, WallBannerBlock.class, BlockEntityTypes.BANNER);
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Ignores the flags and replaces any block entity with a new, empty one even when the block
     * stays the same, where Minecraft keeps it.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        BlockEntityType type = BLOCK_ENTITY_TYPES.get(state.getBlock().getClass());
        blockEntities.compute(pos, (position, old) -> type == null ? null : new BlockEntity(type, state));
        states.put(pos, state);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        setBlock(pos, state, 3);
    }

    // Its own light engine.
    public Level getLightEngine() {
        return this;
    }

    public void checkBlock(BlockPos pos) {}

    public void updateNeighborsAt(BlockPos pos, Block block) {}

    public void playSound(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {}

    public void levelEvent(Player player, int type, BlockPos pos, int data) {}

    public boolean isClientSide() {
        return false;
    }
}
