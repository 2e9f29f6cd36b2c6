/*
 * Declares access to a SentryHubFacade, lifecycle tokens for a hub, and release of resources.
 */
package com.netease.ntunisdk.ngplugin.common;
import io.sentry.ISentryLifecycleToken;

public interface ResourceHandle {

    SentryHubFacade get();

    ISentryLifecycleToken createSession(SentryHubFacade sentryHub);

    void releaseResources();

    void close();
}
