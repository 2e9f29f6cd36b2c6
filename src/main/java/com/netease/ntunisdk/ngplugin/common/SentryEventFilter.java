package com.netease.ntunisdk.ngplugin.common;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

/**
 * The before-send callback SentryConfigurer installs. Missing from the tree; written from its one
 * caller, which only constructs it. Nothing says what it filters, so every event is sent as is.
 */
public final class SentryEventFilter implements SentryOptions.BeforeSendCallback {
    @Override
    public SentryEvent execute(SentryEvent event, Hint hint) {
        return event;
    }
}
