/*
 * Rebuilds an m object from a Bundle by filling the builder field by field and passing it to the m
 * constructor. Each scalar or string field is read under the key m.oOOOoo(n) for a fixed n and
 * falls back to the matching field of the shared defaults m.E when absent. Initialization byte
 * arrays use a separate key sequence from m.oooooO(index), read until the first gap. The class
 * also implements a Sentry interface whose OOOooO forwards straight to SentryOptions.oOoooO.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import io.sentry.SentryOptions;

import java.util.ArrayList;

public final class FormatBundleReader implements com.google.android.exoplayer2.e.oOoooO, io.sentry.util.d.oOoooO {

    @Override
    public final Object OOOooO() {
            return SentryOptions.oOoooO();
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        com.google.android.exoplayer2.m.oOoooO builder = new com.google.android.exoplayer2.m.oOoooO();
        if (bundle != null) {
            // Unparcelling uses this class loader, so getParcelable below can instantiate classes
            // such as Metadata and DrmInitData.
            ClassLoader classLoader = BundleClassLoaderSource.class.getClassLoader();
            bundle.setClassLoader(classLoader);
        }
        // Counter for the initialization-data key sequence, starting at key index 0.
        int index = 0;
        String id = bundle.getString(com.google.android.exoplayer2.m.oOOOoo(0));
        com.google.android.exoplayer2.m defaults = com.google.android.exoplayer2.m.E;
        String defaultId = defaults.oooooO;
        // getString returns null for a missing key, so each string field falls back to the value
        // held by m.E.
        builder.oOoooO = id == null ? defaultId : id;
        String label = bundle.getString(com.google.android.exoplayer2.m.oOOOoo(1));
        builder.oooOoo = label == null ? defaults.ooOOoo : label;
        String language = bundle.getString(com.google.android.exoplayer2.m.oOOOoo(2));
        builder.OOOooO = language == null ? defaults.a : language;
        // getInt with a second argument returns that default when the key is absent, so missing
        // numeric fields take their values from m.E.
        builder.OOOoOO = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(3), defaults.b);
        builder.oOOOoo = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(4), defaults.c);
        builder.oooooO = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(5), defaults.d);
        builder.ooOOoo = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(6), defaults.e);
        String codecs = bundle.getString(com.google.android.exoplayer2.m.oOOOoo(7));
        builder.a = codecs == null ? defaults.g : codecs;
        Metadata metadata = (Metadata) bundle.getParcelable(com.google.android.exoplayer2.m.oOOOoo(8));
        builder.b = metadata == null ? defaults.h : metadata;
        String containerMimeType = bundle.getString(com.google.android.exoplayer2.m.oOOOoo(9));
        builder.c = containerMimeType == null ? defaults.i : containerMimeType;
        String sampleMimeType = bundle.getString(com.google.android.exoplayer2.m.oOOOoo(10));
        builder.d = sampleMimeType == null ? defaults.j : sampleMimeType;
        builder.e = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(11), defaults.k);
        // Built fresh on every call and handed to the builder, so each returned object gets its
        // own list.
        ArrayList initializationData = new ArrayList<>();
        // Initialization data entries are stored under consecutive keys until the first missing one.
        while (true) {
            // Example: arrays stored at indexes 0 and 1 but none at 2 give a two-element list; an
            // array at index 3 after that gap is never read.
            byte[] data = bundle.getByteArray(com.google.android.exoplayer2.m.oooooO(index));
            if (data == null) {
                builder.f = initializationData;
                // Unlike most fields, DrmInitData and the byte array under m.oOOOoo(20) have no
                // fallback from m.E, so a missing entry leaves null.
                builder.g = (DrmInitData) bundle.getParcelable(com.google.android.exoplayer2.m.oOOOoo(13));
                builder.h = bundle.getLong(com.google.android.exoplayer2.m.oOOOoo(14), defaults.n);
                builder.i = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(15), defaults.o);
                builder.j = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(16), defaults.p);
                builder.k = bundle.getFloat(com.google.android.exoplayer2.m.oOOOoo(17), defaults.q);
                builder.l = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(18), defaults.r);
                builder.m = bundle.getFloat(com.google.android.exoplayer2.m.oOOOoo(19), defaults.s);
                builder.n = bundle.getByteArray(com.google.android.exoplayer2.m.oOOOoo(20));
                builder.o = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(21), defaults.u);
                Bundle colorInfoBundle = bundle.getBundle(com.google.android.exoplayer2.m.oOOOoo(22));
                // Colour info is decoded from its own nested bundle only when present; otherwise
                // the builder field keeps whatever the builder's constructor set.
                if (colorInfoBundle != null) {
                    builder.p = (VideoColorInfo) VideoColorInfo.CREATOR.oooooO(colorInfoBundle);
                }
                builder.q = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(23), defaults.w);
                builder.r = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(24), defaults.x);
                builder.s = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(25), defaults.y);
                builder.t = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(26), defaults.z);
                builder.u = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(27), defaults.A);
                builder.v = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(28), defaults.B);
                builder.w = bundle.getInt(com.google.android.exoplayer2.m.oOOOoo(29), defaults.C);
                // Reached only once the loop finds the first missing initialization array, so
                // every field is assigned before construction.
                return new com.google.android.exoplayer2.m(builder);
            }
            initializationData.add(data);
            index++;
        }
    }
}
