package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Binding adapters the generated bindings call: visibility, round shapes and circle avatars. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Shows the view when visible is true, otherwise removes it from layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads url into the image view, cropped to a circle. */
    public static void setCircleAvatarUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Sets a rounded rectangle background with corners of cornerRadiusDp: filled with color when
     * strokeWidthDp is null, otherwise an outline of that width in color. The last two arguments
     * are passed as null by every caller and are not used.
     */
    public static void setShapeDrawable(View view, Integer strokeWidthDp, int color, int cornerRadiusDp, Integer unused1, Integer unused2) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadiusDp * density);
        if (strokeWidthDp != null) {
            drawable.setStroke(Math.round(strokeWidthDp * density), color);
        } else {
            drawable.setColor(color);
        }
        view.setBackground(drawable);
    }

    /** The outline form of setShapeDrawable. */
    public static void setStrokeBackground(View view, Integer strokeWidthDp, int color, int cornerRadiusDp, Integer unused1, Integer unused2) {
        setShapeDrawable(view, strokeWidthDp, color, cornerRadiusDp, unused1, unused2);
    }

    /** The same shape background as setShapeDrawable. */
    public static void setShapeBackground(View view, Integer strokeWidthDp, int color, int cornerRadiusDp, Integer unused1, Integer unused2) {
        setShapeDrawable(view, strokeWidthDp, color, cornerRadiusDp, unused1, unused2);
    }
}
