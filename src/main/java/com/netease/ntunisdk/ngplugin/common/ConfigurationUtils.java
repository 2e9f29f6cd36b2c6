/*
 * Writes the given colorMode straight into the Configuration's public field, changing the passed
 * object in place.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.Configuration;

public final class ConfigurationUtils {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
