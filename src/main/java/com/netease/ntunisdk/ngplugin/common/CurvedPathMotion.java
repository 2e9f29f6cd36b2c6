/*
 * Replaces a transition's straight-line motion with a quadratic curve whose control point sits at
 * a corner of the box spanned by the two points. For example, moving up from (0,100) to (50,0)
 * uses the control point (50,100); moving down uses (startX, endY) instead.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.transition.PathMotion;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class CurvedPathMotion extends PathMotion {
    @Override
    public final @NonNull Path getPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        PointF control;
        if (startY > endY) {
            control = new PointF(endX, startY);
        } else {
            control = new PointF(startX, endY);
        }
        path.quadTo(control.x, control.y, endX, endY);
        return path;
    }
}
