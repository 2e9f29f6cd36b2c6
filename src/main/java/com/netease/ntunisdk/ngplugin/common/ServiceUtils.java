/*
 * Small helpers: a fixed one-entry service list, float arithmetic and string building.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceUtils {

    public static void warmUp() {
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the list is reported as a ServiceConfigurationError.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static float computeScaledOffset(float value, float scale, float offset, float factor) {
        // Scales, adds the offset, then multiplies: 2, 3, 1 and 0.5 give (6 + 1) * 0.5 = 3.5.
        return (value * scale + offset) * factor;
    }

    public static StringBuilder newStringBuilder(String prefix, int first, String separator, int second, String suffix) {
        // For example, "(", 1, ",", 2, ")" builds (1,2).
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
