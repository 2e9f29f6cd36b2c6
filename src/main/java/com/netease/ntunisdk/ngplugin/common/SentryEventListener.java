/*
 * Single-method callback interface that hands implementers a Sentry IScope.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface SentryEventListener {
    void onEvent(io.sentry.IScope event);
}
