package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;

import androidx.annotation.RequiresApi;

/**
 * Holds fill, stroke and clip paths for one outline. Requires API 21.
 */
@RequiresApi(21)
public final class ShapePaths {
    public final Path fillPath = new Path();
    public final PaintStyle paintConfig = PaintStyle.Holder.INSTANCE;
    public final Path strokePath = new Path();
    public final Path clipPath = new Path();
    public ShapeModel outline;

}
