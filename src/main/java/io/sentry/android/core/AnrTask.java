/*
 * Runs one ANR report while holding the integration's lock, and skips it if the integration is
 * already flagged closed. The hub is the shared adapter instance, fixed at construction. Any
 * failure, including a checked exception from closing the lock token, reaches the caller of run
 * unchanged.
 */
package io.sentry.android.core;

import com.netease.ntunisdk.ngplugin.common.SentryHubAdapter;
import com.netease.ntunisdk.ngplugin.common.SentryHubFacade;

import org.jetbrains.annotations.NotNull;

public final class AnrTask implements Runnable {

    public final SentryHubFacade hub;
    public final SentryAndroidOptions options;
    public final AnrIntegration integration;

    public AnrTask(
            final @NotNull AnrIntegration integration,
            final @NotNull SentryAndroidOptions options) {
        this.integration = integration;
        this.hub = SentryHubAdapter.INSTANCE;
        this.options = options;
    }

    @Override
    public void run() {
        try (AutoCloseable token = this.integration.lock.acquire()) {
            if (!this.integration.closed) {
                this.integration.report(hub, options);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; this throw only satisfies the compiler, and the
            // original throwable leaves run as it was.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from closing the lock token without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
