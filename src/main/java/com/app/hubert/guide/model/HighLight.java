/*
 * Describes one highlighted screen region by its rectangle, drawing shape, corner radius, half its
 * shorter side and an optional tip.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.common.TipInfo;

public interface HighLight {

    RectF getTargetRect();

    Shape getShape();

    float getHalfMinSize();

    int getRadius();

    @Nullable
    TipInfo getTipInfo();

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
