/*
 * Cue text sizing helpers. clearSizeSpans resets an ExoPlayer cue builder's size to unset and
 * strips absolute and relative size spans from its text. scaleValue converts a size according to
 * its type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Objects;

public final class SpanSizeUtils {
    public static void clearSizeSpans(com.google.android.exoplayer2.text.Cue.Builder cueBuilder) {
        // -3.4028235E38f is -Float.MAX_VALUE. Together with Integer.MIN_VALUE as the type, these
        // are ExoPlayer's unset size markers.
        cueBuilder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        CharSequence originalText = cueBuilder.getText();
        if (originalText instanceof Spanned) {
            // Read-only Spanned text is first copied into a SpannableString so its spans can be
            // removed. Plain non-Spanned text skips span removal entirely.
            if (!(originalText instanceof Spannable)) {
                cueBuilder.setText(SpannableString.valueOf(originalText));
            }
            CharSequence text = cueBuilder.getText();
            Objects.requireNonNull(text);
            Spannable spannable = (Spannable) text;
            for (Object span : spannable.getSpans(0, spannable.length(), Object.class)) {
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * An unset value stays unset. Type 0 multiplies by baseForType0, type 1 by baseForType1, and
     * type 2 returns the value unchanged. Any other type returns the unset marker. For example,
     * type 0 with value 0.5 and baseForType0 40 gives 20.0.
     */
    public static float scaleValue(int sizeType, float value, int baseForType1, int baseForType0) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (sizeType == 0) {
            return value * baseForType0;
        }
        if (sizeType != 1) {
            return sizeType != 2 ? -3.4028235E38f : value;
        }
        return value * baseForType1;
    }
}
