/*
 * Builds an item's hover tooltip in two parts. First come gray translated lines, one per key given
 * at construction and in that order. Then, if the stack has food properties with at least one
 * effect, a blank separator line follows, with one line per effect showing its name, level and
 * duration, colored by the effect's category.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * 带动态翻译 Tooltip 的 Item
 */
public class TooltipItem extends Item {
    /**
     * Translation keys shown as tooltip lines; with no keys passed the array is empty and only the
     * food-effect section can add lines.
     */
    private final String[] tooltipKeys;

    public TooltipItem(Properties properties, String... tooltipKeys) {
        super(properties);
        this.tooltipKeys = tooltipKeys;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag flag) {
        for (String key : tooltipKeys) {
            tooltipComponents.add(Component.translatable(key).withStyle(ChatFormatting.GRAY));
        }

        // 食物效果追加
        FoodProperties food = stack.get(DataComponents.FOOD);
        // Checking isEmpty keeps the blank separator line from appearing for food that has no
        // effects.
        if (food != null && !food.effects().isEmpty()) {
            tooltipComponents.add(Component.empty());
            for (FoodProperties.PossibleEffect possibleEffect : food.effects()) {
                MobEffectInstance effectInstance = possibleEffect.effect();
                MutableComponent effectName = Component.translatable(effectInstance.getDescriptionId());
                // Amplifier 0 is shown as the plain name, so only higher amplifiers get a potency
                // suffix; e.g. amplifier 1 looks up potion.potency.1 and wraps the name with
                // potion.withAmplifier.
                if (effectInstance.getAmplifier() > 0) {
                    effectName = Component.translatable("potion.withAmplifier",
                            effectName,
                            Component.translatable("potion.potency." + effectInstance.getAmplifier()));
                }
                // The effect's category decides the color, applied to the name here and again to
                // the whole duration line below.
                effectName = effectName.withStyle(effectInstance.getEffect().value().getCategory().getTooltipFormatting());

                // formatDuration gets a 1.0 multiplier and 20 ticks per second, turning the
                // effect's tick duration into a readable time inside potion.withDuration.
                tooltipComponents.add(Component.translatable("potion.withDuration",
                        effectName,
                        MobEffectUtil.formatDuration(effectInstance, 1.0F, 20.0F))
                        .withStyle(effectInstance.getEffect().value().getCategory().getTooltipFormatting()));
            }
        }
    }
}
