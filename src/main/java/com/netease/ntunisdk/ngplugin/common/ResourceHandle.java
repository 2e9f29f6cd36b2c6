package com.netease.ntunisdk.ngplugin.common;

/**
 * Callers obtain a SentryHubFacade and create sessions against a given hub.
 */
public interface ResourceHandle {

    SentryHubFacade get();

    SessionResult createSession(SentryHubFacade sentryHub);

    void releaseResources();

    void close();
}
