package com.netease.ntunisdk.ngplugin.common;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DrawableUtils {

    // Puts state_checked into the first empty slot, or appends it when there is none.
    @NonNull
    public static int[] addCheckedState(@NonNull int[] iArr) {
        // The input array is returned as is when state_checked appears before any 0. Otherwise a
        // copy is changed, never the caller's array. For example, {a, 0} becomes {a, checked} and
        // {a, b} becomes {a, b, checked}.
        for (int i = 0; i < iArr.length; i++) {
            int state = iArr[i];
            if (state == android.R.attr.state_checked) {
                return iArr;
            }
            if (state == 0) {
                int[] iArr2 = (int[]) iArr.clone();
                iArr2[i] = android.R.attr.state_checked;
                return iArr2;
            }
        }
        int[] copyOf = Arrays.copyOf(iArr, iArr.length + 1);
        copyOf[iArr.length] = android.R.attr.state_checked;
        return copyOf;
    }

    /**
     * Stacks drawable2 centred over drawable. If either one is null, the other is returned
     * unchanged.
     */
    @Nullable
    public static Drawable layerDrawables(@Nullable Drawable drawable, @Nullable Drawable drawable2) {
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        int intrinsicWidth;
        int intrinsicHeight;
        // An intrinsic size of -1 means there is none. In that case the overlay takes the base
        // drawable's size.
        if (drawable2.getIntrinsicWidth() != -1 && drawable2.getIntrinsicHeight() != -1) {
            // An overlay larger than the base is scaled down to fit, keeping its aspect ratio. For
            // example, a 100x100 base and a 200x100 overlay give a ratio of 2.0 ≥ 1.0, so the
            // overlay becomes 100x50.
            if (drawable2.getIntrinsicWidth() > drawable.getIntrinsicWidth() || drawable2.getIntrinsicHeight() > drawable.getIntrinsicHeight()) {
                float intrinsicWidth2 = (float) drawable2.getIntrinsicWidth() / drawable2.getIntrinsicHeight();
                if (intrinsicWidth2 >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                    intrinsicWidth = drawable.getIntrinsicWidth();
                    intrinsicHeight = (int) (intrinsicWidth / intrinsicWidth2);
                } else {
                    intrinsicHeight = drawable.getIntrinsicHeight();
                    intrinsicWidth = (int) (intrinsicHeight * intrinsicWidth2);
                }
            } else {
                intrinsicWidth = drawable2.getIntrinsicWidth();
                intrinsicHeight = drawable2.getIntrinsicHeight();
            }
        } else {
            intrinsicWidth = drawable.getIntrinsicWidth();
            intrinsicHeight = drawable.getIntrinsicHeight();
        }
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
        // 17 is Gravity.CENTER; layer 1 is drawable2.
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    @Nullable
    public static Drawable wrapForTint(@Nullable Drawable drawable, @Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        // The drawable is wrapped and mutated only when a tint list is given, so its shared state
        // is not altered for other users. Without a tint list the mode is ignored.
        if (colorStateList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        return drawable;
    }
}
