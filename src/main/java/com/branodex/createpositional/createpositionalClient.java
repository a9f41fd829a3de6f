/*
 * Client-only companion entry point that registers NeoForge's generic configuration screen for
 * this mod; its client setup handler is subscribed but does nothing.
 */
package com.branodex.createpositional;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, so the screen classes are never touched on a dedicated
 * server.
 */
@Mod(value = createpositional.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = createpositional.MODID, value = Dist.CLIENT)
public class createpositionalClient
{
    /**
     * The constructor reference serves as the factory the loader calls to build the screen on
     * demand.
     */
    public createpositionalClient(ModContainer container)
    {
        // This method is invoked by the NeoForge on mod construction before the lifecycle events.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event)
    {
    }
}
