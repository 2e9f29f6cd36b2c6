/*
 * Input filter that drops inserted text equal to exactly one space by returning an empty string.
 * It accepts any other input unchanged by returning null.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

public final class SpaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Only a lone space matches, so text such as "a b" or two spaces passes through.
        if (" ".contentEquals(source)) {
            return "";
        }
        return null;
    }
}
