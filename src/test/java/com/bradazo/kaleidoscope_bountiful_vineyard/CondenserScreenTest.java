/*
 * Tests the condenser screen. It builds a client menu the way the network does, writes the synced
 * values into it directly, and renders into a GuiGraphics that records each draw call as a string.
 * The tests compare those strings, so the expected blits fix exact positions, UVs and sizes that
 * follow from the menu values.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.client.gui.screen.CondenserScreen;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModMenuTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

class CondenserScreenTest {
    /**
     * One host, shared by all tests, is started when the class loads.
     */
    static final StandInLoader HOST = StandInLoader.start();
    static final String GUI = "kaleidoscope_bountiful_vineyard:textures/gui/condenser.png";

    /** The client's condenser screen, in a 376x366 window (the GUI's corner at 100,100), for a menu with these values. */
    static CondenserScreen screen(int fluidAmount, int progress) {
        // The player only supplies the level and the inventory that the menu needs.
        Player player = new Player(HOST.newLevel(), BlockPos.ZERO);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        // fromNetwork reads exactly one block position, so the buffer holds only that.
        buf.writeBlockPos(BlockPos.ZERO);
        CondenserMenu menu = CondenserMenu.fromNetwork(1, player.getInventory(), buf);
        // With progress 100 of 200, the flame is 14 - 100*14/200 = 7 px, which is the 14x7 flame
        // blit expected below.
        int[] values = {fluidAmount, BuiltInRegistries.FLUID.getId(ModFluids.IRON_WINE.get()), progress, 200, 1};
        for (int i = 0; i < values.length; i++) {
            menu.setData(i, values[i]);
        }
        // The screen comes from the constructor registered for this menu type, the same way the
        // game would open it.
        CondenserScreen screen = (CondenserScreen) HOST.screens.getConstructor(ModMenuTypes.CONDENSER.get())
                .create(menu, player.getInventory(), Component.translatable("block.kaleidoscope_bountiful_vineyard.condenser"));
        // The 176x166 background in a 376x366 window is centred at (376-176)/2 = 100 and
        // (366-166)/2 = 100.
        screen.init(Minecraft.getInstance(), 376, 366);
        return screen;
    }

    @Test
    void screenDrawsBackgroundTankFlameArrowAndTitle() {
        GuiGraphics graphics = new GuiGraphics();
        screen(1000, 100).render(graphics, 0, 0, 0f);
        // The fluid sprite is expected with each colour channel of the tint at 0xD0/255 and full
        // alpha.
        float shade = 0xD0 / 255f;
        // Expected draw order: background, tank fluid, flame, progress arrow, title. The fluid
        // fills y 157 to 170, which is 13 px.
        assertEquals(List.of(
                "blit " + GUI + " 100,100 uv 0,0 176x166",
                "innerBlit minecraft:textures/atlas/blocks.png 140..156,157..170 uv "
                        + sprite() + " tint [" + shade + ", " + shade + ", " + shade + ", 1.0]",
                "blit " + GUI + " 112,144 uv 176,7 14x7",
                "blit " + GUI + " 169,134 uv 176,14 12x16",
                "text Condenser 61,6"), graphics.calls);
        // The screen must put the shader colour back to white after tinting the fluid, or later
        // draws would keep the tint.
        assertArrayEquals(new float[]{1, 1, 1, 1}, RenderSystem.getShaderColor());
    }

    /**
     * Builds the expected UV text for the create:fluid/potion_still sprite, using the full U range
     * and a cropped V range.
     */
    private static String sprite() {
        var s = Minecraft.getInstance().getModelManager().getAtlas(net.minecraft.world.inventory.InventoryMenu.BLOCK_ATLAS)
                .getSprite(net.minecraft.resources.ResourceLocation.parse("create:fluid/potion_still"));
        // partialV = v1 - (v1 - v0) * 13/16, so only the lower 13/16 of the sprite is sampled,
        // matching the 13 px tall fill.
        float partialV = s.getV1() - (s.getV1() - s.getV0()) * 13 / 16f;
        return s.getU0() + ".." + s.getU1() + "," + partialV + ".." + s.getV1();
    }

    @Test
    void tankTooltipShowsTheFluidOrTheEmptyCapacity() {
        GuiGraphics graphics = new GuiGraphics();
        // The mouse at (145,150) lies over the tank, so the tooltip gives the fluid's name and its
        // amount over the capacity.
        screen(1000, 0).render(graphics, 145, 150, 0f);
        assertTrue(graphics.calls.contains("tooltip Iron Wine 1000/4000mB"), graphics.calls.toString());
        graphics.calls.clear();
        // An empty tank shows only "0/4000mB", with no fluid name, and that tooltip is the last
        // draw call.
        screen(0, 0).render(graphics, 145, 120, 0f);
        assertEquals("tooltip 0/4000mB", graphics.calls.get(graphics.calls.size() - 1));
    }
}
