/*
 * Serves two roles: as a player listener event it forwards the stored flag to
 * onSkipSilenceEnabledChanged, and as a Sentry options callback it sets the DSN, a user id tag, an
 * event filter, ANR settings and sampling. The same flag halves both sample rates during
 * configuration.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

public final class SentryConfigurer implements ListenerSet.Event, Sentry.OptionsConfiguration<SentryOptions> {

    public final boolean reduceSampling;

    public SentryConfigurer(boolean reduceSampling) {
        this.reduceSampling = reduceSampling;
    }

    @Override
    public final void invoke(Object listener) {
        ((com.google.android.exoplayer2.Player.Listener) listener).onSkipSilenceEnabledChanged(this.reduceSampling);
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        String dsn;
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        boolean noGodModel = true;
        String godModel = SettingsStore.getString("key_god_model", "");
        if (godModel != null && godModel.length() != 0) {
            noGodModel = false;
        }
        // No stored value, "2" or "3" selects the second DSN; any other value, such as "1",
        // selects the first.
        if (noGodModel || kotlin.jvm.internal.Intrinsics.areEqual("2", godModel) || kotlin.jvm.internal.Intrinsics.areEqual("3", godModel)) {
            dsn = "https://DSN_KEY_2@sentry.example/2";
        } else {
            dsn = "https://DSN_KEY_1@sentry.example/1";
        }
        sentryAndroidOptions.setDsn(dsn);
        sentryAndroidOptions.setEnableSystemEventBreadcrumbs(false);
        sentryAndroidOptions.setTag("kol-userid", String.valueOf(SettingsStore.getUserId()));
        sentryAndroidOptions.setBeforeSend(new SentryEventFilter());
        sentryAndroidOptions.setEnablePerformanceV2(true);
        sentryAndroidOptions.setAttachAnrThreadDump(true);
        sentryAndroidOptions.setAnrEnabled(false);
        sentryAndroidOptions.setAnrTimeoutIntervalMillis(10000L);
        boolean reduced = this.reduceSampling;
        // Both sample rates are 0.5 when reduceSampling is set and 1.0 otherwise, so half of the
        // events and traces, or all of them, are kept.
        sentryAndroidOptions.setSampleRate(reduced ? Double.valueOf(0.5d) : Double.valueOf(1.0d));
        sentryAndroidOptions.setTracesSampleRate(reduced ? Double.valueOf(0.5d) : Double.valueOf(1.0d));
    }
}
