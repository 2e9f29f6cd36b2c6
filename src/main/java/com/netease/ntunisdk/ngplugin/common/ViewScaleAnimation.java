/*
 * Zero-length animation that stays applied after it ends and sets an alpha and a scale about the
 * view's center on each transformation pass. The constructor attaches the animation to the
 * FingerDragHelper view but keeps only a weak reference to it. Once that view is collected,
 * applyTransformation does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import cc.shinichi.library.view.helper.FingerDragHelper;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewScaleAnimation extends Animation {
    public static final boolean isLegacySdk;
    public final WeakReference<View> viewRef;
    public final float alpha = 1.0f;
    public final float scaleX = 1.0f;
    public final float scaleY = 1.0f;

    /**
     * Weak keys let views be collected without their entries being removed first.
     */
    public static final WeakHashMap<View, ViewScaleAnimation> animationsByView;

    static {
        // Build.VERSION.SDK is a string, so it is parsed before being compared with API level 11.
        isLegacySdk = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;
        animationsByView = new WeakHashMap<>();
    }

    public ViewScaleAnimation(FingerDragHelper helper) {
        super();
        new Camera();
        new RectF();
        new RectF();
        new Matrix();
        setDuration(0L);
        // A duration of 0 with fill-after makes the transformation apply at once and persist.
        setFillAfter(true);
        helper.setAnimation(this);
        this.viewRef = new WeakReference<>(helper);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        View view = this.viewRef.get();
        if (view != null) {
            final float alpha = this.alpha;
            t.setAlpha(alpha);
            final Matrix matrix = t.getMatrix();
            final float width = (float) view.getWidth();
            final float height = (float) view.getHeight();
            final float x = width / 2.0f;
            final float y = height / 2.0f;
            final float scaleX = this.scaleX;
            final float scaleY = this.scaleY;
            if (scaleX != 1.0f || scaleY != 1.0f) {
                matrix.postScale(scaleX, scaleY);
                // The translation keeps the center fixed: width 200 and scaleX 1.5 give (300 -
                // 200) * -(100 / 200) = -50.
                matrix.postTranslate((scaleX * width - width) * -(x / width), (scaleY * height - height) * -(y / height));
            }
            matrix.postTranslate(0, 0);
        }
    }
}
