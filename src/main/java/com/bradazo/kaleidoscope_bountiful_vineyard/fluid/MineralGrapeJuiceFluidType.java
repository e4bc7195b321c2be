package com.bradazo.kaleidoscope_bountiful_vineyard.fluid;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

/**
 * Fluid type for grape juices. It has the wine's name scheme ("block.<modId>.<name>") and fluid
 * properties, and its own juice tint. The infinite juice has textures of its own.
 */
public class MineralGrapeJuiceFluidType extends WineFluidType {
    private static final int JUICE_COLOR = 0x6A2C70;

    public MineralGrapeJuiceFluidType(String modId, String name) {
        super(modId, name, JUICE_COLOR);
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        // initializeClient runs inside the FluidType constructor, before name is set, so the
        // texture is chosen when it is asked for.
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return CREATE_LOADED ? POTION_STILL : ResourceLocation.fromNamespaceAndPath(modId, "block/" + texture() + "_still");
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return CREATE_LOADED ? POTION_FLOW : ResourceLocation.fromNamespaceAndPath(modId, "block/" + texture() + "_flow");
            }

            @Override
            public int getTintColor() {
                return 0xFF000000 | tintColor;
            }
        });
    }

    private String texture() {
        return name.equals("infinite_grape_juice") ? "infinite_grape_juice" : "mineral_grape_juice";
    }
}
