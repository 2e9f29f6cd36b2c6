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
        Rect rect = (Rect) startValue;
        Rect rect2 = (Rect) endValue;
        int left = rect.left;
        // Each edge is truncated toward zero; left 0 to 10 at 0.25 gives 2.
        int newLeft = ((int) (fraction * (rect2.left - left))) + left;
        int top = rect.top;
        int newTop = ((int) ((rect2.top - top) * fraction)) + top;
        int right = rect.right;
        int newRight = ((int) ((rect2.right - right) * fraction)) + right;
        int bottom = rect.bottom;
        this.rect.set(newLeft, newTop, newRight, ((int) ((rect2.bottom - bottom) * fraction)) + bottom);
        return this.rect;
    }
}
