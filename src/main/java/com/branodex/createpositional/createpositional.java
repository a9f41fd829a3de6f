/*
 * Entry point of the mod: its constructor hooks the mod's recipe serializer registry onto the mod
 * event bus, so both position-aware recipe types become available.
 */
package com.branodex.createpositional;

import com.branodex.createpositional.recipe.ModRecipeSerializers;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(createpositional.MODID)
public class createpositional
{
    /**
     * Namespace for registry names, e.g. "createpositional:dimension_crushing".
     */
    public static final String MODID = "createpositional";
    public static final Logger LOGGER = LogUtils.getLogger();

    public createpositional(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register recipe serializers
        ModRecipeSerializers.SERIALIZERS.register(modEventBus);
    }
}
