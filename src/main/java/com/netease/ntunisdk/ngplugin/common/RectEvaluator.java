/*
 * Animation evaluator that interpolates each edge of a rectangle between a start Rect and an end
 * Rect. The result is written into the one Rect given at construction, and that same instance is
 * returned on every call, so a caller that keeps a frame's value must copy it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class RectEvaluator implements TypeEvaluator {

    public final Rect rect;

    public RectEvaluator(@NonNull Rect rect) {
        this.rect = rect;
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, @NonNull Object startValue, @NonNull Object endValue) {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        int left = startRect.left;
        // Each edge is the start plus the fraction of the difference, truncated toward zero: left
        // 0 to 100 at 0.25 gives 25, and 0 to -10 gives -2.
        int newLeft = ((int) (fraction * (endRect.left - left))) + left;
        int top = startRect.top;
        int newTop = ((int) ((endRect.top - top) * fraction)) + top;
        int right = startRect.right;
        int newRight = ((int) ((endRect.right - right) * fraction)) + right;
        int bottom = startRect.bottom;
        this.rect.set(newLeft, newTop, newRight, ((int) ((endRect.bottom - bottom) * fraction)) + bottom);
        return this.rect;
    }
}
