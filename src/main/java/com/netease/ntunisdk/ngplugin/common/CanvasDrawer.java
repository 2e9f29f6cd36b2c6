/*
 * Named node that draws onto a Canvas under a Matrix and alpha, and maps its bounds into a RectF.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawer extends NamedNode {

    void draw(Canvas canvas, Matrix matrix, int alpha);

    void mapBounds(RectF rectF, Matrix matrix, boolean pre);
}
