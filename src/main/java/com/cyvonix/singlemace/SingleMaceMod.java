/*
 * Fabric entry point: on initialization it logs a load message and hooks the mace tracker into
 * server ticks.
 */
package com.cyvonix.singlemace;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleMaceMod implements ModInitializer {

    public static final String MOD_ID = "singlemace";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("SingleMace loaded - one mace to rule them all.");
        // Until a mace is crafted the tick listener returns early; afterwards it rechecks
        // ownership every 40 ticks.
        MaceTracker.register();
    }
}
