package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class ThemeWrapperHelper {

    /**
     * Order matters: index 0 (android:theme) and index 1 (app theme) are read by position below.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Returns a ContextThemeWrapper using the theme specified by {@code R.attr.materialThemeOverlay}, which
     * overlays the existing theme of the {@code context} that's passed in. Returns the {@code context} itself
     * if no overlay is set or it is already applied.
     */
    @NonNull
    public static Context wrapContext(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // Gets the materialThemeOverlay from the View's styling attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means the overlay attribute is absent or not a resource.
        int themeOverlayId = a.getResourceId(0, 0);
        // Recycled before a is reassigned, so the first array is released.
        a.recycle();

        // If there is a materialThemeOverlay and it hasn't already been applied, create a new
        // ContextThemeWrapper that applies it.
        boolean hasOverlayTheme =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        // Skipping a context whose theme is already this overlay stops the same overlay being
        // wrapped twice.
        if (themeOverlayId != 0 && !hasOverlayTheme) {
            // The wrapper's theme starts from the context's theme with the overlay applied on top.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeOverlayId);

            // If a theme is set on the view, apply it on top of the current theme plus the themeOverlay.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = a.getResourceId(0, 0);
            int appThemeId = a.getResourceId(1, 0);
            a.recycle();

            // Priority is given to the "android:theme" attribute.
            if (themeId == 0) {
                themeId = appThemeId;
            }

            if (themeId != 0) {
                // force=true lets the view's theme values replace those set by the overlay.
                wrapper.getTheme().applyStyle(themeId, true);
            }
            return wrapper;
        }
        return context;
    }
}
