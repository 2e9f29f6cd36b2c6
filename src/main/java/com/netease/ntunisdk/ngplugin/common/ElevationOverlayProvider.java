/*
 * Tints surface-colored backgrounds by elevation: the constructor reads theme attributes once, and
 * compositeOverlay blends the overlay color in by a fraction that grows logarithmically with
 * elevation in dp.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;

public final class ElevationOverlayProvider {
    /**
     * Rounds 5.1 to 5, the alpha given to the accent color before it is composited.
     */
    public static final int DEFAULT_ALPHA = (int)Math.round(5.1000000000000005);
    public final int accentColor;
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(@NonNull Context context) {
        super();
        this.enabled = ThemeAttrUtils.getBooleanThemeAttr(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ColorHelper.resolveThemeColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ColorHelper.resolveThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorHelper.resolveThemeColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    @ColorInt
    public final int compositeOverlay(float elevation, @ColorInt int color) {
        if(!this.enabled) {
            return color;
        }
        // Only colors whose opaque form equals the theme surface color get an overlay; the
        // original alpha is restored at the end.
        if(ColorUtils.setAlphaComponent(color, 0xFF) != this.surfaceColor) {
            return color;
        }
        // Converts elevation to dp first: 8 px at density 2 gives 4 dp, log1p(4)≈1.609,
        // ×4.5+2≈9.24, so fraction≈0.092. Zero or negative density or elevation gives 0, and the
        // result is capped at 1.
        float fraction = !(this.displayDensity <= 0.0f) && !(elevation <= 0.0f) ? Math.min((((float)Math.log1p(elevation / this.displayDensity)) * 4.5f + 2.0f) / 100.0f, 1.0f) : 0.0f;
        int alpha = Color.alpha(color);
        int blended = ColorHelper.blendColors(fraction, ColorUtils.setAlphaComponent(color, 0xFF), this.overlayColor);
        if(fraction > 0.0f && this.accentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, this.DEFAULT_ALPHA), blended);
        }
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
