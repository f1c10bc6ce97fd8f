/*
 * Holds the mod id used as the registry namespace, the display name and the shared logger.
 */
package com.welleno.luminouswool;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Constants {

    public static final String MOD_ID = "lumiwool";
    public static final String MOD_NAME = "Luminous Wool";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    private Constants() {}
}
