/*
 * Registers the condenser menu type. IMenuTypeExtension.create builds it around
 * CondenserMenu::fromNetwork, which the client calls with the extra buffer data the server writes
 * when it opens the menu.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(BuiltInRegistries.MENU, "kaleidoscope_bountiful_vineyard");

    public static final Supplier<MenuType<CondenserMenu>> CONDENSER = MENU_TYPES.register("condenser",
            () -> IMenuTypeExtension.create(CondenserMenu::fromNetwork));
}
