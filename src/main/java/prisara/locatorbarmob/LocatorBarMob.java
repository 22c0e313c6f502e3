/*
 * Defines the mod id and a logger named after it as public constants shared by other classes, and
 * logs one greeting line when the mod initializes.
 */
package prisara.locatorbarmob;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocatorBarMob implements ModInitializer {
    public static final String MOD_ID = "locator-bar-mob";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
