/*
 * Registers the client-side screen for the condenser menu: init adds a client-setup listener to
 * the mod event bus, and that listener later binds the condenser menu type to a factory that
 * builds a CondenserScreen.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.client;

import com.bradazo.kaleidoscope_bountiful_vineyard.client.gui.screen.CondenserScreen;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModMenuTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientInit {
    private ClientInit() {
    }

    public static void init(IEventBus modEventBus) {
        // Call init during mod construction so the listener is in place before client setup fires.
        modEventBus.addListener(ClientInit::onClientSetup);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the binding to the main thread, since setup listeners may run in
        // parallel. The cast relies on the CONDENSER type always producing a CondenserMenu.
        event.enqueueWork(() -> MenuScreens.m_96206_(
                ModMenuTypes.CONDENSER.get(),
                (menu, playerInventory, title) ->
                        new CondenserScreen((CondenserMenu) menu, playerInventory, title)
        ));
    }
}
