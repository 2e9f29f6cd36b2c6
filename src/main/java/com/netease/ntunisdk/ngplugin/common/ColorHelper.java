/*
 * Static color helpers: a lightness test by luminance, theme color lookups from a Context or a
 * View, alpha blending and scaling, and a debug logger that tags messages with the caller's
 * position. Both theme lookups share one rule: a non-zero resourceId is loaded through
 * ContextCompat, otherwise the raw data is the color.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.Locale;

public final class ColorHelper implements EmptyMarker7 {

    public static boolean isColorLight(@ColorInt int color) {
        // Fully transparent black (0) is never light; otherwise luminance above 0.5 on the 0..1
        // scale counts as light, so mid grey 0x808080, at about 0.22, is dark.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }

    @ColorInt
    public static int resolveThemeColor(@NonNull Context context, @AttrRes int colorAttributeResId, @ColorInt int defaultColorInt) {
        // A null TypedValue means the attribute did not resolve, and the default is returned; a
        // non-zero resourceId points at a color resource to load, otherwise data already holds the
        // color int.
        TypedValue colorValue = ThemeAttrUtils.resolveThemeAttr(context, colorAttributeResId);
        return colorValue != null
                ? (colorValue.resourceId != 0
                    ? ContextCompat.getColor(context, colorValue.resourceId)
                    : (colorValue.data))
                : defaultColorInt;
    }

    @ColorInt
    public static int blendColors(@FloatRange(from = 0.0, to = 1.0) float ratio, @ColorInt int colorInt1, @ColorInt int colorInt2) {
        // Colour 2's alpha is scaled by ratio and colour 2 is drawn over colour 1: with ratio 0.25
        // and an opaque colour 2 the alpha becomes round(63.75) = 64, so colour 1 mostly shows.
        return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(colorInt2, Math.round(ratio * Color.alpha(colorInt2))), colorInt1);
    }

    @ColorInt
    public static int applyAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        int originalAlpha = Color.alpha(color);
        // Scales the existing alpha instead of replacing it: alpha 128 with 200 gives 128 * 200 /
        // 255 = 100 after integer division.
        return ColorUtils.setAlphaComponent(color, (originalAlpha * alpha) / 255);
    }

    @ColorInt
    public static int resolveViewThemeColor(@AttrRes int theParAttrRes, @NonNull View theParView) {
        Context theVarContext = theParView.getContext();
        TypedValue theVarTValue = ThemeAttrUtils.requireThemeAttr(theParView.getContext(), theParAttrRes, theParView.getClass().getCanonicalName());
        return (theVarTValue.resourceId != 0) ? ContextCompat.getColor(theVarContext, theVarTValue.resourceId) : theVarTValue.data;
    }

    // The log tag carries the calling class, method, file and line.
    public static void logDebug(String message) {
        // A fixed frame index is read, so which caller is reported depends on how many calls sit
        // between it and this method; a class name with no dot stays whole, because lastIndexOf
        // returns -1.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
        String clsName = stackTraceElement.getClassName();
        int dotIdx = clsName.lastIndexOf(".");
        PluginLogger.d(ErrorLogger.concat("CameraScan|", String.format(Locale.getDefault(), "%s.%s(%s:%d)", clsName.substring(dotIdx + 1), stackTraceElement.getMethodName(), stackTraceElement.getFileName(), stackTraceElement.getLineNumber())), String.valueOf(message));
    }
}
