/*
 * Needs API 21; builds an AffineMatrix from four edges and three floats, tests a matrix, and fills
 * an output matrix from a RectF and a scale.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface PathShapeProvider {
	void applyBounds(RectF rectF, float pathScale, AffineMatrix outputMatrix);

	AffineMatrix createShape(float left, float top, float right, float bottom, float f, float f2, float f3);

	boolean containsShape(AffineMatrix matrix);
}
