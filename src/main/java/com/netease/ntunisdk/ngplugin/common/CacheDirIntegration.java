/*
 * Factory contract for building a CacheDirSender from a hub facade and Android options. A static
 * helper checks that a cache path was set.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

public interface CacheDirIntegration {
    CacheDirSender create(final SentryHubFacade sentryHubFacade, final SentryAndroidOptions sentryAndroidOptions);

    /**
     * A null or empty path is logged at INFO and gives false. Any other string gives true, even if
     * no such directory exists.
     */
    static boolean isCacheDirValid(final String s, final ILogger logger) {
        if (s == null || s.isEmpty()) {
            logger.log(SentryLevel.INFO, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }
}
