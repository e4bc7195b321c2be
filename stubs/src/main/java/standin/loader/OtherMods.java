package standin.loader;

import com.github.ysbbbbbb.kaleidoscopetavern.init.ModBlocks;
import com.github.ysbbbbbb.kaleidoscopetavern.init.ModDataComponents;
import com.github.ysbbbbbb.kaleidoscopetavern.init.ModItems;
import com.yision.creategearsandtavern.registry.CGTDataComponents;

import java.util.Set;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Part of the stand-in loader: what the other mods register that this mod looks up. The Tavern
 * is always there; each optional mod registers its blocks or component only when present.
 */
final class OtherMods {
    private OtherMods() {
    }

    static void attach(IEventBus modBus, Set<String> present) {
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.BLOCK_ENTITIES.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModDataComponents.DATA_COMPONENTS.register(modBus);
        blocks(modBus, present, "create", "zinc_ore", "deepslate_zinc_ore", "zinc_block", "raw_zinc_block");
        blocks(modBus, present, "create_new_age", "thorium_ore");
        blocks(modBus, present, "draconicevolution", "overworld_draconium_ore", "deepslate_draconium_ore",
                "nether_draconium_ore", "end_draconium_ore", "draconium_block");
        if (present.contains("creategearsandtavern")) {
            DeferredRegister<DataComponentType<?>> components =
                    DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, "creategearsandtavern");
            components.register("kaleidoscope_drink_variant", () -> CGTDataComponents.KALEIDOSCOPE_DRINK_VARIANT);
            components.register(modBus);
        }
    }

    private static void blocks(IEventBus modBus, Set<String> present, String modId, String... names) {
        if (present.contains(modId)) {
            DeferredRegister.Blocks blocks = DeferredRegister.createBlocks(modId);
            for (String name : names) {
                // Plain blocks with default properties, not the other mods' own block classes or
                // settings.
                blocks.register(name, () -> new Block(BlockBehaviour.Properties.of()));
            }
            blocks.register(modBus);
        }
    }
}
