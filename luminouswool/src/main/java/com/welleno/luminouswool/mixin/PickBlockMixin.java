/*
 * Makes pick-block on a luminous block give the item of its vanilla counterpart. It does this by
 * replacing the return value of BlockStateBase.getCloneItemStack after vanilla has computed it.
 */
package com.welleno.luminouswool.mixin;

import com.welleno.luminouswool.CommonClass;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Pick-block on a luminous block yields the item of the matching vanilla block.
@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class PickBlockMixin {
    @Inject(method = "getCloneItemStack", at = @At("RETURN"), cancellable = true)
    private void lumiwool$pickVanilla(LevelReader level, BlockPos pos,
            boolean includeData, CallbackInfoReturnable<ItemStack> cir) {
        // The double cast is needed because the mixin class does not extend BlockState at compile
        // time, while at runtime this is the block state itself.
        BlockState state = (BlockState) (Object) this;
        Block vanilla = CommonClass.LUMINOUS_TO_VANILLA.get(state.getBlock());
        // Non-luminous blocks keep vanilla's result. The replacement is a one-item stack of the
        // vanilla block's item, and includeData is not consulted.
        if (vanilla != null) {
            cir.setReturnValue(new ItemStack(vanilla));
        }
    }
}
