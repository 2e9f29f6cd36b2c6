/*
 * Builds a Typeface whose weight is shifted by the configuration's fontWeightAdjustment on Android
 * 12 and later, and returns null when no shift applies.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.math.MathUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontWeightAdjuster {
    /**
     * Returns a {@link android.graphics.Typeface}, adjusted by the given configuration's
     * fontWeightAdjustment.
     *
     * <p>Returns {@code null} if a font weight adjustment cannot be applied.
     */
    @Nullable
    public static Typeface createWeightAdjustedTypeface(@NonNull Configuration config,
                                                        @NonNull Typeface traditionalTypeface) {
        // The result is null when the device is older than S, when the adjustment is undefined or
        // 0, or when the typeface is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && config.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && config.fontWeightAdjustment != 0
                && traditionalTypeface != null) {
            int oldWeight = traditionalTypeface.getWeight();
            // Example: weight 400 with an adjustment of 300 gives 700, while weight 900 with 300
            // would be 1200 and clamps to 1000. The italic flag carries over.
            return Typeface.create(traditionalTypeface,
                    MathUtils.clamp(config.fontWeightAdjustment + oldWeight, 1, 1000),
                    traditionalTypeface.isItalic());
        }
        return null;
    }
}
