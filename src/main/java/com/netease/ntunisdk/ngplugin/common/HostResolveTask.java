/*
 * Callable whose job depends on mode. Mode 0 resolves a canonical host name into a HostNameHolder
 * and sets its expiry time; any other mode returns the byte length of an EnvelopeItem.CachedBytes.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.Callable;

public final class HostResolveTask implements Callable {
    public final int mode;
    public final Object value;

    public HostResolveTask(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                HostNameHolder holder = (HostNameHolder) this.value;
                // Throws NullPointerException at once if the holder is null.
                holder.getClass();
                try {
                    holder.hostName = holder.addressLookup.call().getCanonicalHostName();
                    // Expiry is counted from the moment the lookup finishes, for example 1000 +
                    // 60000 gives 61000 ms.
                    holder.expiresAt = System.currentTimeMillis() + holder.cacheDurationMs;
                    return null;
                } finally {
                    // Clearing the flag in finally means it does not stay set after a failed
                    // lookup.
                    holder.updating.set(false);
                }
            default:
                EnvelopeItem.CachedBytes cachedBytes = (EnvelopeItem.CachedBytes) this.value;
                return cachedBytes.getBytes().length;
        }
    }
}
