/*
 * Mixin that widens GrapevineTrellisBlock's sameType result so that any state whose block is a
 * GrapevineTrellisBlock also counts as a match.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.mixin;

import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrapevineTrellisBlock;

import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 让所有 GrapevineTrellisBlock 之间都视为同类，从而互相连接。
 *
 * <p>这个注入给 sameType 加一个 "或者 state 的方块是 GrapevineTrellisBlock" 的判定，
 * 原方法返回 true 时不做改动。
 */
@Mixin(value = GrapevineTrellisBlock.class, remap = false)
public class GrapevineTrellisConnectionMixin {

    /**
     * The RETURN injection runs at each return point of sameType after the original result is
     * computed. cancellable must be true, or setReturnValue would throw.
     */
    @Inject(method = "sameType", at = @At("RETURN"), cancellable = true)
    private void kbv$sameType(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        // getReturnValueZ reads the primitive boolean result. Only a false result is overwritten,
        // so the original logic still decides every other case.
        if (!cir.getReturnValueZ() && state.getBlock() instanceof GrapevineTrellisBlock) {
            cir.setReturnValue(true);
        }
    }
}
