/*
 * Checks the grape items through what a player sees: tooltip lines from appendHoverText, furnace
 * burn time, and the order and content of the vineyard's creative tab. The expected tab list is
 * built from one mineral list in tab order, so a new tier must be added to that list at its place
 * in the tab.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModCreativeTabs;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModItems;
import com.bradazo.kaleidoscope_bountiful_vineyard.item.TooltipItem;
import com.github.ysbbbbbb.kaleidoscopetavern.init.ModDataComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

class GrapeItemsTest {
    static final StandInLoader HOST = StandInLoader.start();

    /**
     * Returns the lines in the order the item appends them. It uses a fresh stack, an empty
     * context and the normal flag.
     */
    static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void tooltipsShowTheGrapeLineThenItsFoodEffects() {
        List<Component> diamond = tooltip(ModItems.DIAMOND_GRAPE.get());
        // The grape line comes first in gray, then an empty spacer, then each food effect in blue.
        // The amplifier shows as a numeral and the duration as m:ss: amplifier 1 for 600 ticks, at
        // 20 ticks a second, reads Resistance II (0:30).
        assertEquals(List.of("Grown over diamond.", "", "Resistance II (0:30)"), diamond.stream().map(Component::getString).toList());
        assertEquals(ChatFormatting.GRAY, diamond.get(0).getStyle().getColor());
        assertEquals(ChatFormatting.BLUE, diamond.get(2).getStyle().getColor());
        assertEquals(List.of("Grown over ancient debris.", "", "Fire Resistance (1:00)"),
                tooltip(ModItems.ANCIENT_GRAPE.get()).stream().map(Component::getString).toList());
        // The iron grape has no food effect, so neither the spacer nor an effect line is added.
        assertEquals(List.of("Grown over iron."), tooltip(ModItems.IRON_GRAPE.get()).stream().map(Component::getString).toList());
        // An effect that only may apply still lists its full duration.
        Item chancy = new TooltipItem(new Item.Properties().food(new FoodProperties.Builder()
                .effect(() -> new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 0), 0.3f).build()));
        // A TooltipItem with no grape line starts with the spacer. Amplifier 0 gets no numeral, so
        // the line reads Resistance (0:30).
        assertEquals(List.of("", "Resistance (0:30)"), tooltip(chancy).stream().map(Component::getString).toList());
    }

    @Test
    void onlyTheCoalGrapeBurns() {
        // The recipe type argument is passed as null because only the item's own burn time is
        // asked for. 1600 ticks is vanilla coal's burn time.
        assertEquals(1600, new ItemStack(ModItems.COAL_GRAPE.get()).getBurnTime(null));
        assertEquals(0, new ItemStack(ModItems.IRON_GRAPE.get()).getBurnTime(null));
    }

    @Test
    void creativeTabListsGrapesBucketsWinesThenTheCondenser() {
        CreativeModeTab tab = ModCreativeTabs.BOUNTIFUL_VINEYARD_TAB.get();
        // Each group of the tab repeats these 14 minerals in this order. The tab is 14 grapes, 14
        // buckets, 14 wines and then the condenser, 43 entries in all.
        List<String> minerals = List.of("iron", "copper", "coal", "rich_gold", "diamond", "emerald", "redstone", "ancient",
                "lapis", "quartz", "zinc", "thorium", "infinite", "draconium");
        List<String> expected = Stream.of(
                minerals.stream().map(m -> m + "_grape"),
                minerals.stream().map(m -> m + "_grape_bucket"),
                minerals.stream().map(m -> m + "_wine"),
                Stream.of("condenser")).flatMap(s -> s).map(p -> "kaleidoscope_bountiful_vineyard:" + p).toList();
        assertEquals(expected, tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList());
        // Index 28 is the first wine, since the grapes and buckets fill indices 0 to 27. This is
        // the iron wine, and its tab stack carries brew level 5.
        ItemStack ironWine = new ArrayList<>(tab.getDisplayItems()).get(28);
        assertEquals(5, ironWine.get(ModDataComponents.BREW_LEVEL.get()));
        assertEquals("Bountiful Vineyard", tab.getDisplayName().getString());
        assertEquals(ModItems.DIAMOND_GRAPE.get(), tab.getIconItem().getItem());
    }
}
