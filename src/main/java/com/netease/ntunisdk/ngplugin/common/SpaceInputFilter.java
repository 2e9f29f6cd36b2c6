package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects input that is exactly one space and accepts all other text unchanged.
 */
public final class SpaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (" ".contentEquals(source)) {
            return "";
        }
        return null;
    }
}
