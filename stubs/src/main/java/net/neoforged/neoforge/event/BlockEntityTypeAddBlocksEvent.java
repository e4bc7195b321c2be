package net.neoforged.neoforge.event;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Stand-in for NeoForge 21.1's BlockEntityTypeAddBlocksEvent: adds blocks to a block entity type's
 * valid blocks. As in NeoForge, each added block must derive from the closest common superclass
 * of the blocks already valid, or IllegalArgumentException is thrown.
 */
public class BlockEntityTypeAddBlocksEvent extends Event implements IModBusEvent {
    public void modify(BlockEntityType<?> type, Block... blocks) {
        Class<?> common = null;
        for (Block valid : type.validBlocks) {
            Class<?> c = valid.getClass();
            if (common == null) {
                common = c;
            }
            while (!common.isAssignableFrom(c)) {
                common = common.getSuperclass();
            }
        }
        for (Block block : blocks) {
            if (common != null && !common.isAssignableFrom(block.getClass())) {
                throw new IllegalArgumentException("Given block " + block + " does not derive from " + common.getName()
                        + ", the closest common class of the valid blocks of " + type);
            }
        }
        java.util.Collections.addAll(type.validBlocks, blocks);
    }
}
