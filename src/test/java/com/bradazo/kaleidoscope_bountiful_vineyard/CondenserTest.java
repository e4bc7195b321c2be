/*
 * Drives a real condenser in a test level. condenserOver places a block below, places the
 * condenser, fills 1000 mB through the fluid capability and runs a given number of block-entity
 * ticks. Other tests read the output through the item capability, open the menu by using the
 * block, and check the values a client menu receives. The last test parses a condensing recipe
 * from JSON and sends it through the stream codec and back.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModMenuTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModRecipeTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;
import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipe;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

class CondenserTest {
    /**
     * One host, shared by all tests, is started when the class loads.
     */
    static final StandInLoader HOST = StandInLoader.start();
    /**
     * The position leaves room below for the heat block.
     */
    static final BlockPos POS = new BlockPos(3, 64, 3);

    /**
     * JUnit makes one instance per test method by default, so each test gets a new level and no
     * placed blocks carry over.
     */
    final Level level = HOST.newLevel();
    /**
     * The player stands just above the condenser, close enough for stillValid to hold until the
     * player is moved away.
     */
    final Player player = new Player(level, POS.above());

    IFluidHandler condenserOver(Block below, Fluid fluid, int ticks) {
        // The block below is placed first, so the first tick already sees it.
        level.setBlockAndUpdate(POS.below(), below.defaultBlockState());
        level.setBlockAndUpdate(POS, ModBlocks.CONDENSER.get().defaultBlockState());
        IFluidHandler tank = level.getCapability(Capabilities.FluidHandler.BLOCK, POS, Direction.UP);
        // All 1000 mB must go in, which an empty 4000 mB tank allows.
        assertEquals(1000, tank.fill(new FluidStack(fluid, 1000), IFluidHandler.FluidAction.EXECUTE));
        for (int i = 0; i < ticks; i++) {
            level.tickBlockEntities();
        }
        return tank;
    }

    IItemHandler output() {
        // The handler found here refuses inserts, which the tests below depend on.
        return level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.DOWN);
    }

    CondenserMenu openMenu() {
        // Using the block with an empty hand runs useWithoutItem, which opens the menu on the
        // player.
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS, Direction.UP));
        return (CondenserMenu) player.containerMenu;
    }

    @Test
    void heatedCondenserTurnsJuiceIntoItsMineral() {
        // After 199 ticks over magma, progress is 199 of 200, one tick short.
        IFluidHandler tank = condenserOver(Blocks.MAGMA_BLOCK, ModFluids.IRON_GRAPE_JUICE.get(), 199);
        assertTrue(output().getStackInSlot(0).isEmpty());
        // The 200th tick finishes the batch: one iron ingot comes out and 100 mB is used, leaving
        // 900.
        level.tickBlockEntities();
        assertTrue(output().getStackInSlot(0).is(Items.IRON_INGOT));
        assertEquals(1, output().getStackInSlot(0).getCount());
        assertEquals(900, tank.getFluidInTank(0).getAmount());
    }

    @Test
    void withoutHeatNothingHappensAndNoFlameShows() {
        // Dirt gives no heat, so 250 ticks leave the juice untouched.
        IFluidHandler tank = condenserOver(Blocks.DIRT, ModFluids.IRON_GRAPE_JUICE.get(), 250);
        assertTrue(output().getStackInSlot(0).isEmpty());
        assertEquals(1000, tank.getFluidInTank(0).getAmount());
        // heated is 0, so getFlameHeight returns 0 whatever the progress.
        assertEquals(0, openMenu().getFlameHeight());
    }

    @Test
    void aFluidWithoutRecipeStaysAndTheFlameStaysFull() {
        // The campfire heats, but iron wine has no condensing recipe, so progress stays 0 and
        // maxProgress is never set.
        IFluidHandler tank = condenserOver(Blocks.CAMPFIRE, ModFluids.IRON_WINE.get(), 250);
        assertTrue(output().getStackInSlot(0).isEmpty());
        assertEquals(1000, tank.getFluidInTank(0).getAmount());
        CondenserMenu menu = openMenu();
        // When heated with maxProgress 0, the flame takes its full 14 px.
        assertEquals(14, menu.getFlameHeight());
        assertEquals(0, menu.getProgress());
    }

    @Test
    void outputCanBeTakenButNothingPutIn() {
        // 400 ticks at 200 per batch give two results from 200 mB.
        condenserOver(Blocks.LAVA, ModFluids.COAL_GRAPE_JUICE.get(), 400);
        IItemHandler output = output();
        ItemStack diamond = new ItemStack(Items.DIAMOND);
        // The diamond comes back whole because nothing is inserted.
        assertEquals(diamond, output.insertItem(0, diamond, false));
        // Asking for 5 takes the 2 that exist and empties the slot.
        assertEquals(2, output.extractItem(0, 5, false).getCount());
        assertTrue(output.getStackInSlot(0).isEmpty());
    }

    @Test
    void menuOpensAndIsRebuiltOnTheClientFromThePosition() {
        // 50 ticks over fire leave progress at 50 of 200.
        condenserOver(Blocks.FIRE, ModFluids.EMERALD_GRAPE_JUICE.get(), 50);
        CondenserMenu server = openMenu();
        // 37 slots: the output, 27 inventory slots and 9 hotbar slots.
        assertEquals(37, server.slots.size());
        // The bytes the server wrote when it opened the menu, which are the block position.
        RegistryFriendlyByteBuf packet = player.lastMenuData;
        // Creating the menu through its type runs the client factory, which has to read the whole
        // buffer, as the next line checks.
        CondenserMenu client = ModMenuTypes.CONDENSER.get().create(server.containerId, player.getInventory(), packet);
        assertEquals(0, packet.readableBytes());
        // Passes each changed data value straight into the client menu, with no network packets
        // involved.
        server.setSynchronizer((menu, id, value) -> client.setData(id, value));
        server.broadcastChanges();
        assertEquals(1000, client.getFluidAmount());
        assertEquals(ModFluids.EMERALD_GRAPE_JUICE.get(), net.minecraft.core.registries.BuiltInRegistries.FLUID.byId(client.getFluidId()));
        assertEquals(50, client.getProgress());
        assertEquals(200, client.getMaxProgress());
        // 14 - 50*14/200 = 14 - 3 = 11, because integer division turns 700/200 = 3.5 into 3.
        assertEquals(11, client.getFlameHeight());
        assertTrue(client.stillValid(player));
        // 20 blocks away is beyond the distance stillValid allows.
        player.setPos(POS.getX() + 20, POS.getY(), POS.getZ());
        assertFalse(client.stillValid(player));
    }

    @Test
    void shiftClickMovesTheOutputIntoTheInventory() {
        // 200 ticks over soul fire produce one quartz.
        condenserOver(Blocks.SOUL_FIRE, ModFluids.QUARTZ_GRAPE_JUICE.get(), 200);
        CondenserMenu menu = openMenu();
        // Index 0 moves the output into slots 1 to 36, searching from the end. It lands in menu
        // slot 36, the last hotbar slot, which is inventory index 8.
        assertTrue(menu.quickMoveStack(player, 0).is(Items.QUARTZ));
        assertTrue(output().getStackInSlot(0).isEmpty());
        assertTrue(player.getInventory().getItem(8).is(Items.QUARTZ));
        // Slot 36 is on the hotbar, so its stack moves into the main inventory range 1 to 27. The
        // first free slot is menu slot 1, which is inventory index 9.
        assertTrue(menu.quickMoveStack(player, 36).is(Items.QUARTZ));
        assertTrue(player.getInventory().getItem(9).is(Items.QUARTZ));
        assertTrue(output().getStackInSlot(0).isEmpty());
    }

    @Test
    void recipeJsonTakesDefaultsAndSurvivesTheNetwork() {
        // Only type, fluid and result are given, so the amount and the time must come from the
        // defaults: 100 mB and 200 ticks.
        JsonElement json = JsonParser.parseString("""
                {"type": "kaleidoscope_bountiful_vineyard:condensing",
                 "fluid": "kaleidoscope_bountiful_vineyard:redstone_grape_juice",
                 "result": {"id": "minecraft:redstone", "count": 4}}""");
        RecipeManager recipes = new RecipeManager();
        // Loads the one recipe under an id in the test namespace.
        recipes.apply(Map.of(ResourceLocation.fromNamespaceAndPath("test", "redstone"), json), null, null);
        CondenserRecipe recipe = recipes.getAllRecipesFor(ModRecipeTypes.CONDENSING.get()).get(0).value();
        assertEquals(100, recipe.fluidAmount());
        assertEquals(200, recipe.processingTime());

        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        // Sends the recipe through the network codec and back, then checks that every field
        // survives.
        CondenserRecipe.Serializer.STREAM_CODEC.encode(buf, recipe);
        CondenserRecipe copy = CondenserRecipe.Serializer.STREAM_CODEC.decode(buf);
        assertEquals(ModFluids.REDSTONE_GRAPE_JUICE.get(), copy.fluid());
        assertEquals(100, copy.fluidAmount());
        assertTrue(copy.result().is(Items.REDSTONE));
        assertEquals(4, copy.result().getCount());
        assertEquals(200, copy.processingTime());
    }
}
