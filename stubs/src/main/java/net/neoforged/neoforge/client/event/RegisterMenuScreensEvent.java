package net.neoforged.neoforge.client.event;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import org.jetbrains.annotations.Nullable;

/** Stand-in for NeoForge 21.1's RegisterMenuScreensEvent: registers the screen constructor for each menu type. */
public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
    private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> constructors = new HashMap<>();

    public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(
            MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> screenConstructor) {
        if (constructors.putIfAbsent(menuType, screenConstructor) != null) {
            throw new IllegalStateException("Duplicate registration for " + menuType);
        }
    }

    /** Stand-in only: every constructor registered so far, by menu type. */
    public Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> getConstructors() {
        return Collections.unmodifiableMap(constructors);
    }

    /** Stand-in only: the constructor registered for this menu type, or null. */
    public MenuScreens.@Nullable ScreenConstructor<?, ?> getConstructor(MenuType<?> menuType) {
        return constructors.get(menuType);
    }

    /**
     * Stand-in only: builds the screen registered for this menu type, or null when none was. A
     * constructor registered for MenuType&lt;? extends M&gt; takes any menu of that type.
     */
    @SuppressWarnings("unchecked")
    public <M extends AbstractContainerMenu> @Nullable Screen createScreen(MenuType<M> menuType, M menu, Inventory inventory, Component title) {
        MenuScreens.ScreenConstructor<? super M, ?> constructor = (MenuScreens.ScreenConstructor<? super M, ?>) constructors.get(menuType);
        return constructor == null ? null : (Screen) ((MenuScreens.ScreenConstructor<M, ?>) constructor).create(menu, inventory, title);
    }
}
