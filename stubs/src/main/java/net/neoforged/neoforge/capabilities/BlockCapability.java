package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Stand-in for NeoForge 21.1's BlockCapability: a named capability and the providers registered per block. */
public final class BlockCapability<T, C> {
    private final ResourceLocation name;
    private final Map<Block, IBlockCapabilityProvider<T, C>> providers = new HashMap<>();

    private BlockCapability(ResourceLocation name) {
        this.name = name;
    }

    /**
     * Ignores typeClass and never reuses an instance for a name, unlike NeoForge.
     */
    public static <T> BlockCapability<T, @Nullable Direction> createSided(ResourceLocation name, Class<T> typeClass) {
        return new BlockCapability<>(name);
    }

    public ResourceLocation name() {
        return name;
    }

    /**
     * Replaces an earlier provider; NeoForge keeps all and tries them in order.
     */
    void register(Block block, IBlockCapabilityProvider<T, C> provider) {
        providers.put(block, provider);
    }

    public @Nullable T getCapability(Level level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, C context) {
        IBlockCapabilityProvider<T, C> provider = providers.get(state.getBlock());
        return provider == null ? null : provider.getCapability(level, pos, state, blockEntity, context);
    }
}
