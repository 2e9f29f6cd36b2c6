/*
 * Rebuilds a Bundleable from a Bundle, and the kind given to the constructor picks the target.
 * Kind 0 restores a heart rating; any other kind restores a ColorInfo from four keyed fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;

public final class BundleRestorer implements com.google.android.exoplayer2.Bundleable.Creator,
        TextInputLayout.e {
    /**
     * Only 0 is special; every other value takes the ColorInfo branch.
     */
    public final int kind;

    public BundleRestorer(int kind) {
        this.kind = kind;
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                // Keys are field indices written in base 36, so index 0 becomes "0"; the check
                // fails unless the int stored there is 0.
                Assertions.checkState(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                // An unrated bundle gives the no-argument HeartRating; the heart flag is read only
                // when the rated flag is true.
                boolean isRated = bundle.getBoolean(Integer.toString(1, 36), /* defaultValue= */ false);
                if (isRated) {
                    boolean isHeart = bundle.getBoolean(Integer.toString(2, 36), /* defaultValue= */ false);
                    return new com.google.android.exoplayer2.HeartRating(isHeart);
                }
                return new com.google.android.exoplayer2.HeartRating();
            default:
                // Missing int fields default to -1, and a missing byte array comes back as null.
                int colorSpace = bundle.getInt(ColorInfo.keyForField(0), -1);
                int colorRange = bundle.getInt(ColorInfo.keyForField(1), -1);
                int colorTransfer = bundle.getInt(ColorInfo.keyForField(2), -1);
                byte[] hdrStaticInfo = bundle.getByteArray(ColorInfo.keyForField(3));
                return new ColorInfo(colorSpace, colorRange, hdrStaticInfo, colorTransfer);
        }
    }
}
