/*
 * Fixes ShadowLayout's defaults for one button style: radius and distance come from its dimension
 * resources, the color from a color resource, the angle is 90 degrees and shadowing is on. These
 * methods run inside the ShadowLayout constructor, so they rely only on the inherited resources
 * field.
 */
package com.netease.mpay.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.mpay.R;
import com.netease.mpay.widget.UiUtils;

public class ShadowLayoutType01 extends ShadowLayout {

    public ShadowLayoutType01(Context context) {
        super(context);
    }

    public ShadowLayoutType01(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayoutType01(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float defaultShadowRadius() {
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_btn_01_landscape_radius);
    }

    @Override
    public float defaultShadowDistance() {
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_btn_01_landscape_y_distance);
    }

    @Override
    public float defaultShadowAngle() {
        // 90 degrees makes the X offset about 0 and the Y offset the full distance, so the shadow
        // sits directly below the content.
        return 90.0f;
    }

    @Override
    public int defaultShadowColor() {
        return UiUtils.getColor(resources, R.color.netease_mpay__shadow_btn_01);
    }

    @Override
    public boolean getIsShadowed() {
        return true;
    }

}
