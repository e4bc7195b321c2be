package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Stand-in for NeoForge 21.1's RegisterMenuScreensEvent: the screen constructor of each menu type, kept for the host to build screens. */
public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
    private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> constructors = new HashMap<>();

    public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(
            MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> screenConstructor) {
        if (constructors.putIfAbsent(menuType, screenConstructor) != null) {
            throw new IllegalStateException("Duplicate registration for " + menuType);
        }
    }

    /**
     * Not in NeoForge's event; the host reads constructors here, where NeoForge hands them to
     * MenuScreens.
     */
    @SuppressWarnings("unchecked")
    public <M extends AbstractContainerMenu> MenuScreens.ScreenConstructor<M, ?> getConstructor(MenuType<M> menuType) {
        return (MenuScreens.ScreenConstructor<M, ?>) constructors.get(menuType);
    }
}
