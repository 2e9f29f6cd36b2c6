/*
 * Groups several unrelated callbacks in one class: a string joiner, a supplier of a read-only map
 * with a zeroed counter for each discard reason and data category pair, a consumer that calls
 * oooOoo on its argument, and a restorer that rebuilds a q object from a Bundle whose fields sit
 * under base-36 index keys. The methods share no instance state, so they can be called in any
 * order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ExoPlayerBundleParser implements com.google.android.exoplayer2.e.oOoooO, ValueConsumer, io.sentry.util.d.oOoooO {
    /**
     * Builds the text in one pass; e.g. ("w=", 3, ", h=", 4, ";") gives "w=3, h=4;".
     */
    public static String joinParts(String prefix, int int1, String str, int int2, String suffix) {
        return new StringBuilder(prefix).append(int1).append(str).append(int2).append(suffix).toString();
    }

    @Override
    public Object OOOooO() {
        // Every counter is a fresh AtomicLong at zero, so all pairs start with a count of 0.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        DiscardReason[] values = DiscardReason.values();
        int length = values.length;
        int int1 = 0;
        // The outer loop walks reasons and the inner loop walks categories, doing one put per
        // pair; e.g. if there were 3 reasons and 4 categories, that is 12 puts.
        while (int1 < length) {
            DiscardReason discardReason = values[int1];
            for (DataCategory dataCategory : DataCategory.values()) {
                concurrentHashMap.put(new io.sentry.clientreport.b(discardReason.getReason(), dataCategory.getCategory()), new AtomicLong(0L));
            }
            int1++;
        }
        // Callers cannot add or remove keys through the returned view, but each AtomicLong value
        // can still be changed in place, so counts can grow.
        return Collections.unmodifiableMap(concurrentHashMap);
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.a.oOoooO) obj).oooOoo();
    }

    @Override
    public com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        // Keys are field indexes written in base 36, so indexes 0 to 4 become "0" to "4"; a
        // missing id falls back to the empty string.
        String string = bundle.getString(Integer.toString(0, 36), "");
        string.getClass();
        Bundle bundle2 = bundle.getBundle(Integer.toString(1, 36));
        // An absent nested bundle yields the shared default d; otherwise each of the five fields
        // is read under its own key from q.d.oOoooO, with the literal fallbacks shown when a key
        // is missing.
        com.google.android.exoplayer2.q.d liveConfig = bundle2 == null ? com.google.android.exoplayer2.q.d.d : new com.google.android.exoplayer2.q.d(bundle2.getLong(com.google.android.exoplayer2.q.d.oOoooO(0), -9223372036854775807L), bundle2.getLong(com.google.android.exoplayer2.q.d.oOoooO(1), -9223372036854775807L), bundle2.getLong(com.google.android.exoplayer2.q.d.oOoooO(2), -9223372036854775807L), bundle2.getFloat(com.google.android.exoplayer2.q.d.oOoooO(3), -3.4028235E38f), bundle2.getFloat(com.google.android.exoplayer2.q.d.oOoooO(4), -3.4028235E38f));
        Bundle bundle3 = bundle.getBundle(Integer.toString(2, 36));
        // Same pattern: no bundle under "2" gives the static r.E, otherwise the bundle is restored
        // through r.F.
        com.google.android.exoplayer2.r metadata = bundle3 == null ? com.google.android.exoplayer2.r.E : (com.google.android.exoplayer2.r) com.google.android.exoplayer2.r.F.oooooO(bundle3);
        Bundle bundle4 = bundle.getBundle(Integer.toString(3, 36));
        com.google.android.exoplayer2.q.b clipping = bundle4 == null ? ((com.google.android.exoplayer2.q.b) null).e : (com.google.android.exoplayer2.q.b) ((com.google.android.exoplayer2.q.a) null).d.oooooO(bundle4);
        Bundle bundle5 = bundle.getBundle(Integer.toString(4, 36));
        // The third constructor argument is always null; key "4" decides between the default q.g.a
        // and a value restored through q.g.b.
        return new com.google.android.exoplayer2.q(string, clipping, null, liveConfig, metadata, bundle5 == null ? com.google.android.exoplayer2.q.g.a : (com.google.android.exoplayer2.q.g) com.google.android.exoplayer2.q.g.b.oooooO(bundle5));
    }
}
