/*
 * Checks planting a grape on a trellis over a mineral block, which trellises connect, and what a
 * ripe crop drops. plant places the block below and a trellis, gives the player three iron grapes
 * and posts a PlantGrapeEvent on the NeoForge bus, so the outcome comes from the mod's listener. A
 * cancelled event means the trellis became a mineral grapevine trellis chosen by the block below,
 * not by the grape held; an uncancelled one leaves the trellis and the stack as they were. Levels
 * come from StartTest.HOST, and reading that field initialises StartTest and so starts its host.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopetavern.api.event.PlantGrapeEvent;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrapeCropBlock;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.TrellisBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

class GrapevineTest {
    /**
     * One fixed position for all tests: the trellis goes here and the mineral block directly below
     * it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /** Plants an iron grape on a trellis over the given block, as the Tavern does: by posting the event. */
    static PlantGrapeEvent plant(Level level, Block below, Player player, boolean waterlogged) {
        // The Tavern's plain trellis with the requested waterlogged value. The same state goes
        // into the event and stays in the level when no listener cancels the event.
        BlockState trellis = com.github.ysbbbbbb.kaleidoscopetavern.init.ModBlocks.TRELLIS.get().defaultBlockState()
                .setValue(TrellisBlock.WATERLOGGED, waterlogged);
        // The block below is placed before the trellis and before the event is posted, so the
        // listener finds it under POS.
        level.setBlockAndUpdate(POS.below(), below.defaultBlockState());
        level.setBlockAndUpdate(POS, trellis);
        // Three grapes, so consuming one shows as a count of 2.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.IRON_GRAPE.get(), 3));
        return NeoForge.EVENT_BUS.post(new PlantGrapeEvent(level, POS, player, InteractionHand.MAIN_HAND, trellis));
    }

    @Test
    void plantingOverAMineralGrowsItsVineAndTakesOneGrape() {
        Level level = StartTest.HOST.newLevel();
        Player player = new Player(level, POS);
        // Deepslate iron ore counts as iron. The event is cancelled, the iron vine replaces the
        // trellis, one grape is used, and the planting sound is recorded once at POS.
        assertTrue(plant(level, Blocks.DEEPSLATE_IRON_ORE, player, false).isCanceled());
        assertEquals(ModBlocks.IRON_GRAPEVINE_TRELLIS.get().defaultBlockState(), level.getBlockState(POS));
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(List.of("minecraft:item.crop.plant at " + POS), level.playedSounds);

        // In creative build mode no grape is taken, so the count stays at the 3 that plant set.
        // The waterlogged value carries over from the trellis to the ancient vine.
        player.getAbilities().instabuild = true;
        plant(level, Blocks.ANCIENT_DEBRIS, player, true);
        assertEquals(ModBlocks.ANCIENT_GRAPEVINE_TRELLIS.get().defaultBlockState().setValue(TrellisBlock.WATERLOGGED, true),
                level.getBlockState(POS));
        assertEquals(3, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void plantingOverOtherBlocksLeavesTheTrellis() {
        Level level = StartTest.HOST.newLevel();
        Player player = new Player(level, POS);
        // Dirt is not a mineral, so the event stays uncancelled, the trellis state is unchanged
        // and all three grapes remain.
        PlantGrapeEvent event = plant(level, Blocks.DIRT, player, false);
        assertFalse(event.isCanceled());
        assertEquals(event.state(), level.getBlockState(POS));
        assertEquals(3, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void compatMineralsAreFoundByRegistryId() {
        Level level = StartTest.HOST.newLevel();
        // Compat ores are fetched by registry id. NoOptionalModsTest shows the same lookup for
        // create:zinc_ore gives air when no optional mods are present.
        Block zincOre = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("create", "zinc_ore"));
        assertTrue(plant(level, zincOre, new Player(level, POS), false).isCanceled());
        assertEquals(ModBlocks.ZINC_GRAPEVINE_TRELLIS.get(), level.getBlockState(POS).getBlock());
        Block draconium = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("draconicevolution", "end_draconium_ore"));
        // POS still holds the zinc vine here; plant overwrites both blocks, so the draconium ore
        // below decides the new vine.
        plant(level, draconium, new Player(level, POS), false);
        assertEquals(ModBlocks.DRACONIUM_GRAPEVINE_TRELLIS.get(), level.getBlockState(POS).getBlock());
    }

    @Test
    void mineralTrellisesConnectToEachOther() {
        // The iron trellis connects to the zinc trellis and to the Tavern's plain trellis, but not
        // to an ore block.
        assertTrue(ModBlocks.IRON_GRAPEVINE_TRELLIS.get().sameType(ModBlocks.ZINC_GRAPEVINE_TRELLIS.get().defaultBlockState()));
        assertTrue(ModBlocks.IRON_GRAPEVINE_TRELLIS.get().sameType(
                com.github.ysbbbbbb.kaleidoscopetavern.init.ModBlocks.TRELLIS.get().defaultBlockState()));
        assertFalse(ModBlocks.IRON_GRAPEVINE_TRELLIS.get().sameType(Blocks.IRON_ORE.defaultBlockState()));
    }

    @Test
    void onlyARipeCropDropsGrapes() {
        GrapeCropBlock crop = ModBlocks.IRON_GRAPE_CROP.get();
        // Age 4 is one short of the maximum age, 5, so the drop list is empty.
        assertEquals(List.of(), crop.getDrops(crop.defaultBlockState().setValue(GrapeCropBlock.AGE, 4), new LootParams.Builder()));
        int withGreen = 0;
        // Drops are random, so 200 ripe harvests are sampled. The first stack is always 1 or 2
        // iron grapes, and in some harvests a second stack of 1 or 2 green grapes follows.
        for (int i = 0; i < 200; i++) {
            List<ItemStack> drops = crop.getDrops(crop.defaultBlockState().setValue(GrapeCropBlock.AGE, 5), new LootParams.Builder());
            assertTrue(drops.get(0).is(ModItems.IRON_GRAPE.get()) && drops.get(0).getCount() <= 2);
            if (drops.size() == 2) {
                withGreen++;
                assertTrue(drops.get(1).is(com.github.ysbbbbbb.kaleidoscopetavern.init.ModItems.GREEN_GRAPE.get()));
                assertTrue(drops.get(1).getCount() >= 1 && drops.get(1).getCount() <= 2);
            }
        }
        // Both bounds are exclusive, so 21 to 109 of the 200 harvests with green grapes pass,
        // about 10% to 55%.
        assertTrue(withGreen > 20 && withGreen < 110, withGreen + " of 200 with green grapes");
    }
}
