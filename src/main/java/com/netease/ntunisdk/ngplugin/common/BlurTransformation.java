/*
 * Supplies a Glide blur transform that always uses a radius of 25 with a chosen down-sampling
 * factor. Its equality, hash and disk-cache key depend only on radius and sampling, so Glide
 * treats two instances with the same sampling as the same transform.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    private static final int VERSION = 1;
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_DOWN_SAMPLING = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation."
            + VERSION;

    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int sampling) {
        super(MAX_RADIUS, sampling);
        // The radius field always holds 25 because every constructor passes MAX_RADIUS to the
        // parent.
        this.radius = MAX_RADIUS;
        this.sampling = sampling;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With the default sampling of 1: 737513610 + 25 * 1000 + 1 * 10 = 737538620.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by radius and sampling with no separator; for radius 25 and
        // sampling 1 it ends in ".1251".
        messageDigest
                .update((ID + radius + sampling).getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public String toString() {
        return ComposeAndLogUtils.appendIntAndString(
                new StringBuilder("BlurTransformation(radius=").append(radius).append(", sampling="), sampling,
                ")");
    }
}
