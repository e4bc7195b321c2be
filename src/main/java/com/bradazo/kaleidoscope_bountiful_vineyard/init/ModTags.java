/*
 * Declares the block tag "kaleidoscope_bountiful_vineyard:heat_sources". The tag's members come
 * from data pack tag files, not from this code.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface ModTags {
    TagKey<Block> HEAT_SOURCES = blockTag("heat_sources");

    /**
     * Builds a block-registry tag key in this namespace from a bare path.
     */
    static TagKey<Block> blockTag(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("kaleidoscope_bountiful_vineyard", name));
    }
}
