/*
 * Ties placing, ticking and using the block to one CondenserBlockEntity. The world asks
 * newBlockEntity for the entity, getTicker gives the server a reference to the entity's static
 * serverTick, and useWithoutItem opens the entity as a MenuProvider.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.block;

import com.bradazo.kaleidoscope_bountiful_vineyard.blockentity.CondenserBlockEntity;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The condenser block: holds a CondenserBlockEntity, ticks it on the server and opens its menu
 * when used.
 */
public class CondenserBlock extends Block implements EntityBlock {
    public CondenserBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets a new entity, and its tank and output start empty.
        return new CondenserBlockEntity(pos, state);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, so progress only moves on the server and reaches the screen
        // through the menu's synced data. The type check keeps serverTick from being handed to any
        // other block entity type.
        if (level.isClientSide || type != ModBlocks.CONDENSER_BE.get()) {
            return null;
        }
        // The unchecked double cast holds because type was just compared with CONDENSER_BE.
        return (BlockEntityTicker<T>) (BlockEntityTicker<CondenserBlockEntity>) CondenserBlockEntity::serverTick;
    }

    /**
     * The client builds its menu from the position written here (CondenserMenu.fromNetwork).
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu. If no condenser entity is found at pos, nothing opens.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof CondenserBlockEntity condenser) {
            player.openMenu(condenser, buf -> buf.writeBlockPos(pos));
        }
        // This returns SUCCESS on the client and CONSUME on the server, so the use counts as
        // handled on both sides even when no menu opened.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
