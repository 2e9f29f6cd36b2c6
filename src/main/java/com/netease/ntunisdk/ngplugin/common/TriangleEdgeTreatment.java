/*
 * Draws a triangular notch on a shape edge as two straight lines that meet at an apex above
 * center, sized from the constructor's radius.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

public final class TriangleEdgeTreatment extends EdgeTreatment {
    public final float radius;

    public TriangleEdgeTreatment(float f) {
        // Slightly smaller than the argument; 10 becomes 9.999.
        this.radius = f - 0.001f;
    }

    @Override
    public void applyTo(float length, float center, float fraction, @NonNull ArcPathBuilder arcPathBuilder) {
        double size = this.radius;
        // For radius r, halfBase is r·√2/2, and rise is √(r² − halfBase²), which equals halfBase.
        // With r = 10, both are about 7.07, the apex y is −(√2·r − r) ≈ −4.14, and the base ends
        // lie at y ≈ 2.93.
        float halfBase = (float) ((Math.sqrt(2.0d) * size) / 2.0d);
        float rise = (float) Math.sqrt(Math.pow(size, 2.0d) - Math.pow(halfBase, 2.0d));
        arcPathBuilder.reset(center - halfBase, ((float) (-((Math.sqrt(2.0d) * size) - size))) + rise, 270.0f, 0.0f);
        arcPathBuilder.lineTo(center, (float) (-((Math.sqrt(2.0d) * size) - size)));
        arcPathBuilder.lineTo(center + halfBase, ((float) (-((Math.sqrt(2.0d) * size) - size))) + rise);
    }
}
