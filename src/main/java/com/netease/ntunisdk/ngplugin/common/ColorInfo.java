/*
 * A colour description (space, range, transfer and optional HDR static info) held as a value
 * object. toBundle writes each field under the base-36 text of its index, "0" to "3". equals
 * compares the three ints and the byte contents. hashCode is computed on first use and kept in
 * cachedHashCode.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ColorInfo implements com.google.android.exoplayer2.Bundleable {
    public static final BundleRestorer DEFAULT = new BundleRestorer(1);

    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;

    @Nullable
    public final byte[] hdrStaticInfo;

    public int cachedHashCode;


    public ColorInfo(int colorSpace, int colorRange, @Nullable byte[] hdrStaticInfo, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    /**
     * Base-36 text of an int, so 0 to 3 give the keys "0" to "3".
     */
    public static String toBase36(int value) {
        return Integer.toString(value, 36);
    }

    // The four fields under the keys BundleRestorer reads them back from.
    @Override
    public final android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(toBase36(0), this.colorSpace);
        bundle.putInt(toBase36(1), this.colorRange);
        bundle.putInt(toBase36(2), this.colorTransfer);
        bundle.putByteArray(toBase36(3), this.hdrStaticInfo);
        return bundle;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj != null && ColorInfo.class == obj.getClass()) {
                ColorInfo colorInfo = (ColorInfo) obj;
                // Arrays.equals compares the bytes by content and counts two null arrays as equal.
                if (this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means "not computed yet". A hash that truly comes out as 0 is just recomputed on
        // each call. With all ints 0 and no HDR info: 527·31 = 16337, ·31 = 506447, ·31 =
        // 15699857, plus Arrays.hashCode(null) = 0.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.hdrStaticInfo) + ((((((527 + this.colorSpace) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // Shows only whether HDR info is present, not its bytes.
        return "ColorInfo(" + this.colorSpace + ", " + this.colorRange + ", " + this.colorTransfer + ", " + (this.hdrStaticInfo != null) + ")";
    }
}
