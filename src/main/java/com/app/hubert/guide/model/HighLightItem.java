/*
 * Implements HighLight by returning the rectangle, shape and radius fixed at construction, plus a
 * tip that callers may set afterwards.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.netease.ntunisdk.ngplugin.common.TipInfo;

public final class HighLightItem implements HighLight {
    public final RectF targetRect;
    public final Shape shape;
    public final int radius;
    public TipInfo tipInfo;

    public HighLightItem(@NonNull RectF rectF, @NonNull Shape shape, int radius) {
        this.targetRect = rectF;
        this.shape = shape;
        this.radius = radius;
    }

    @Override
    public final RectF getTargetRect() {
        return this.targetRect;
    }

    @Override
    public final int getRadius() {
        return radius;
    }

    @Override
    public final Shape getShape() {
        return this.shape;
    }

    @Override
    public final float getHalfMinSize() {
        // Half of the shorter side: a 200×80 rectangle gives min(100, 40) = 40. The stored
        // rectangle is read at call time, so later changes to that RectF change this value.
        RectF rectF = this.targetRect;
        return Math.min(rectF.width() / 2.0F, rectF.height() / 2.0F);
    }

    @Override
    public final TipInfo getTipInfo() {
        return this.tipInfo;
    }
}
