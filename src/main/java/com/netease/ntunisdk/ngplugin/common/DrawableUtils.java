/*
 * Static helpers for view drawables: adding the checked state to a state array, stacking one
 * drawable centred over another, and preparing a drawable for tinting. No method keeps state, and
 * each one stands alone.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DrawableUtils {

    // Puts state_checked into the first empty slot, or appends it when there is none.
    @NonNull
    public static int[] addCheckedState(@NonNull int[] states) {
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            // If state_checked comes before any 0 slot, the input array itself is returned. The
            // scan stops at the first 0, so a state_checked after it is not seen.
            if (state == android.R.attr.state_checked) {
                return states;
            }
            if (state == 0) {
                // The clone leaves the caller's array unchanged; for example, {a, 0, 0} becomes
                // {a, state_checked, 0}.
                int[] newStates = states.clone();
                newStates[i] = android.R.attr.state_checked;
                return newStates;
            }
        }
        // With no empty slot and no checked state, the array grows by one; for example, {a, b}
        // becomes {a, b, state_checked}.
        int[] newStates = Arrays.copyOf(states, states.length + 1);
        newStates[states.length] = android.R.attr.state_checked;
        return newStates;
    }

    /**
     * Stacks overlayDrawable centred over baseDrawable. If either one is null, the other is
     * returned unchanged.
     */
    @Nullable
    public static Drawable layerDrawables(@Nullable Drawable baseDrawable, @Nullable Drawable overlayDrawable) {
        if (baseDrawable == null) {
            return overlayDrawable;
        }
        if (overlayDrawable == null) {
            return baseDrawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{baseDrawable, overlayDrawable});
        int intrinsicWidth;
        int intrinsicHeight;
        // An intrinsic size of -1 means the overlay has none of its own, so it takes the base's
        // size.
        if (overlayDrawable.getIntrinsicWidth() != -1 && overlayDrawable.getIntrinsicHeight() != -1) {
            // An overlay larger than the base in either dimension is shrunk to fit inside the base
            // while keeping its aspect ratio; a smaller overlay keeps its own size.
            if (overlayDrawable.getIntrinsicWidth() > baseDrawable.getIntrinsicWidth() || overlayDrawable.getIntrinsicHeight() > baseDrawable.getIntrinsicHeight()) {
                float overlayAspectRatio = (float) overlayDrawable.getIntrinsicWidth() / overlayDrawable.getIntrinsicHeight();
                // A relatively wider overlay is capped by width: a 200x100 overlay on a 100x100
                // base has ratio 2 ≥ 1, giving 100x50. A taller overlay is capped by height:
                // 100x200 gives 50x100.
                if (overlayAspectRatio >= (float) baseDrawable.getIntrinsicWidth() / baseDrawable.getIntrinsicHeight()) {
                    intrinsicWidth = baseDrawable.getIntrinsicWidth();
                    intrinsicHeight = (int) (intrinsicWidth / overlayAspectRatio);
                } else {
                    intrinsicHeight = baseDrawable.getIntrinsicHeight();
                    intrinsicWidth = (int) (intrinsicHeight * overlayAspectRatio);
                }
            } else {
                intrinsicWidth = overlayDrawable.getIntrinsicWidth();
                intrinsicHeight = overlayDrawable.getIntrinsicHeight();
            }
        } else {
            intrinsicWidth = baseDrawable.getIntrinsicWidth();
            intrinsicHeight = baseDrawable.getIntrinsicHeight();
        }
        // Only layer 1, the overlay, gets an explicit size; the base keeps its default bounds.
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
        // Layer 1 is overlayDrawable.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    @Nullable
    public static Drawable wrapForTint(@Nullable Drawable drawable, @Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        // Without a tint list, the drawable is returned as given and is not wrapped. mutate gives
        // the wrapped drawable its own state, so later tint changes do not reach other users of
        // the same source.
        if (colorStateList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        return drawable;
    }
}
