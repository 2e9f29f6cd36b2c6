/*
 * Single-method callback that derives one float measurement from a given rectangle.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface RectMeasurer {
    float measure(@NonNull RectF rectF);
}
