package com.github.ysbbbbbb.kaleidoscopetavern.api.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Stand-in for Kaleidoscope Tavern's PlantGrapeEvent: posted on the game bus when a player plants
 * a grape on a trellis; cancelling it stops the Tavern's own planting.
 */
public final class PlantGrapeEvent extends Event implements ICancellableEvent {
    private final Level level;
    private final BlockPos pos;
    private final Player player;
    private final InteractionHand hand;
    private final BlockState state;

    public PlantGrapeEvent(Level level, BlockPos pos, Player player, InteractionHand hand, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.player = player;
        this.hand = hand;
        this.state = state;
    }

    public Level level() {
        return level;
    }

    public BlockPos pos() {
        return pos;
    }

    public Player player() {
        return player;
    }

    public InteractionHand hand() {
        return hand;
    }

    public BlockState state() {
        return state;
    }
}
