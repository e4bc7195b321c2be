package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Stand-in for Minecraft 1.21.1's BlockHitResult: the block and face a player aimed at. */
public record BlockHitResult(BlockPos getBlockPos, Direction getDirection) {
}
