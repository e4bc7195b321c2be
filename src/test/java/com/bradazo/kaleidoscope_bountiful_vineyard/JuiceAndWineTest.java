/*
 * Checks how the juice and wine fluids present themselves: a juice bucket's contents through its
 * fluid handler, fluid names, the textures and tints from the client fluid type extensions, and
 * the infinite wine's changing tint. It also checks that the Tavern's drink block entity type
 * accepts the wine blocks. Tints are ARGB ints, with alpha in the top byte.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

class JuiceAndWineTest {
    static final StandInLoader HOST = StandInLoader.start();

    @Test
    void aJuiceBucketHoldsAThousandMillibucketsOfItsJuice() {
        // The bucket exposes its contents through the item fluid handler capability; tank 0 holds
        // 1000 mB of lapis grape juice.
        IFluidHandlerItem bucket = new ItemStack(ModItems.LAPIS_GRAPE_BUCKET.get()).getCapability(Capabilities.FluidHandler.ITEM);
        FluidStack contents = bucket.getFluidInTank(0);
        assertEquals(ModFluids.LAPIS_GRAPE_JUICE.get(), contents.getFluid());
        assertEquals(1000, contents.getAmount());
    }

    @Test
    void winesAndJuicesAreNamedTexturedAndTinted() {
        Fluid wine = ModFluids.COPPER_WINE.get();
        assertEquals("Copper Wine", wine.getFluidType().getDescription(new FluidStack(wine, 1000)).getString());
        IClientFluidTypeExtensions wineLook = IClientFluidTypeExtensions.of(wine.getFluidType());
        // Wine and juice both use Create's potion textures and take their colour from the tint.
        // 0xFFE89040 is fully opaque, with alpha FF.
        assertEquals("create:fluid/potion_still", wineLook.getStillTexture().toString());
        assertEquals("create:fluid/potion_flow", wineLook.getFlowingTexture().toString());
        assertEquals(0xFFE89040, wineLook.getTintColor());

        Fluid juice = ModFluids.INFINITE_GRAPE_JUICE.get();
        assertEquals("Infinite Grape Juice", juice.getFluidType().getDescription(new FluidStack(juice, 1000)).getString());
        IClientFluidTypeExtensions juiceLook = IClientFluidTypeExtensions.of(juice.getFluidType());
        assertEquals("create:fluid/potion_still", juiceLook.getStillTexture().toString());
        assertEquals(0xFF6A2C70, juiceLook.getTintColor());
    }

    @Test
    void infiniteWineTintWalksTheHueWheel() throws InterruptedException {
        IClientFluidTypeExtensions look = IClientFluidTypeExtensions.of(ModFluids.INFINITE_WINE.get().getFluidType());
        // The infinite wine's tint changes over time, so two reads 200 ms apart must differ. Both
        // must stay opaque. The unsigned shift turns alpha FF into 255, where a signed shift would
        // give -1.
        int first = look.getTintColor();
        Thread.sleep(200);
        int second = look.getTintColor();
        assertNotEquals(first, second);
        assertEquals(0xFF, first >>> 24);
        assertEquals(0xFF, second >>> 24);
    }

    @Test
    void tavernDrinkBlockEntityAcceptsTheWineBlocks() {
        // Looked up by id in the Tavern's namespace. isValid checks whether this type may sit on
        // the given block state, so each wine block must be one of its valid blocks.
        BlockEntityType<?> drink = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("kaleidoscope_tavern", "drink"));
        assertTrue(drink.isValid(ModBlocks.IRON_WINE.get().defaultBlockState()));
        assertTrue(drink.isValid(ModBlocks.ZINC_WINE.get().defaultBlockState()));
        assertTrue(drink.isValid(ModBlocks.INFINITE_WINE.get().defaultBlockState()));
    }
}
