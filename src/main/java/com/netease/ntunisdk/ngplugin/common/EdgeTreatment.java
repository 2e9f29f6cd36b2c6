/*
 * Base edge shape that draws a plain straight edge along the path.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

public class EdgeTreatment {
    public EdgeTreatment() {
    }

    /**
     * True only when this instance is a TriangleEdgeTreatment.
     */
    public boolean oOoooO() {
        return this instanceof TriangleEdgeTreatment;
    }

    /**
     * Adds a straight segment ending at x = f, y = 0.
     */
    public void applyTo(float f, float f2, float f3, @NonNull ArcPathBuilder path) {
        path.lineTo(f, 0.0f);
    }
}
