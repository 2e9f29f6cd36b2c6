/*
 * Builds a camera2 output configuration from a surface size and surface class, before any actual
 * surface exists.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class OutputConfigHelper {

    public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class klass) {
        return new OutputConfiguration(surfaceSize, klass);
    }
}
