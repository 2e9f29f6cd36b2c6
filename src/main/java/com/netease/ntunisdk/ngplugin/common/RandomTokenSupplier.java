/*
 * Supplies a fresh random string on each get: 12 random bytes encoded as URL-safe Base64 without
 * line wraps, which gives 16 characters with no padding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Base64;

public final class RandomTokenSupplier implements Provider {
    @Override
    public final Object get() {
        byte[] buf = new byte[12];
        RandomHolder.random.nextBytes(buf);
        return Base64.encodeToString(buf, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
