/*
 * Binds the condenser menu type to CondenserScreen on the client side only. When a condenser menu
 * opens, the client builds this screen from the menu, the player inventory and the title.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.client;

import com.bradazo.kaleidoscope_bountiful_vineyard.client.gui.screen.CondenserScreen;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModMenuTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "kaleidoscope_bountiful_vineyard", value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.<CondenserMenu, CondenserScreen>register(ModMenuTypes.CONDENSER.get(),
                (menu, playerInv, title) -> new CondenserScreen(menu, playerInv, title));
    }
}
