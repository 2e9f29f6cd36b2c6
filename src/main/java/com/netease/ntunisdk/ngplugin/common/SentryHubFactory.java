/*
 * Picks a delegate factory once, at construction, and forwards each create call to it unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SentryHubFactory implements ComponentFactory {

    public final ComponentFactory delegate;

    public SentryHubFactory() {
        // Only non-Android runtimes on Java 9 or later get InstantTimeSourceFactory; every other
        // case uses ComponentProviderFactory.
        if (!io.sentry.util.Platform.isAndroid() && io.sentry.util.Platform.isJavaNinePlus()) {
            this.delegate = new InstantTimeSourceFactory();
        } else {
            this.delegate = new ComponentProviderFactory();
        }
    }

    @Override
    public TimestampedItem create() {
        return this.delegate.create();
    }

}
