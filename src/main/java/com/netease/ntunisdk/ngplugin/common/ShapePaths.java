/*
 * Holds three reusable Path objects for fill, stroke and clip, the shared PaintStyle instance, and
 * an outline model that can be replaced.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ShapePaths {
    public final Path fillPath = new Path();
    public final PaintStyle paintConfig = PaintStyle.Holder.INSTANCE;
    public final Path strokePath = new Path();
    public final Path clipPath = new Path();
    public ShapeModel outline;

}
