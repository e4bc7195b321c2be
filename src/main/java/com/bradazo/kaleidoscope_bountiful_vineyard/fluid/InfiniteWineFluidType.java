/*
 * A wine fluid whose tint cycles through the hue wheel instead of holding a fixed colour. It
 * passes white as the parent's tint and replaces the client extensions with its own textures and a
 * time-based colour. The textures follow the same Create check as the parent.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.fluid;

import java.awt.Color;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

public class InfiniteWineFluidType extends WineFluidType {
    public InfiniteWineFluidType(String modId, String name) {
        super(modId, name, 0xFFFFFF);
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return CREATE_LOADED ? POTION_STILL : ResourceLocation.fromNamespaceAndPath(modId, "block/infinite_grape_juice_still");
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return CREATE_LOADED ? POTION_FLOW : ResourceLocation.fromNamespaceAndPath(modId, "block/infinite_grape_juice_flow");
            }

            // 彩虹色：~3秒一个周期，HSB 遍历，H=0 为红，0.166 黄，0.33 绿，0.5 青，0.66 蓝，0.83 紫
            @Override
            public int getTintColor() {
                // The hue sweeps from 0 to 1 every 3000 ms. At 1500 ms into a cycle the hue is
                // 0.5. Saturation stays at 0.85 and brightness at 0.95.
                float hue = (System.currentTimeMillis() % 3000L) / 3000.0F;
                int rgb = Color.HSBtoRGB(hue, 0.85F, 0.95F);
                // Keeps only the RGB bits from the conversion and forces full alpha.
                return 0xFF000000 | (rgb & 0x00FFFFFF);
            }
        });
    }
}
