/*
 * Returns the same resource-backed defaults as ShadowLayoutTypeList01: list-user radius, distance
 * and color, an angle of 90 degrees and shadowing on. These are read from inside the ShadowLayout
 * constructor through the inherited resources field.
 */
package com.netease.mpay.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.mpay.R;
import com.netease.mpay.widget.UiUtils;

public class ShadowLayoutTypeList03 extends ShadowLayout {

    public ShadowLayoutTypeList03(Context context) {
        super(context);
    }

    public ShadowLayoutTypeList03(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayoutTypeList03(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float defaultShadowRadius() {
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_user_landscape_radius);
    }

    @Override
    public float defaultShadowDistance() {
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_user_landscape_y_distance);
    }

    @Override
    public float defaultShadowAngle() {
        // 90 degrees gives an offset of about (0, distance), so the shadow falls straight below
        // the content.
        return 90.0f;
    }

    @Override
    public int defaultShadowColor() {
        return UiUtils.getColor(resources, R.color.netease_mpay__shadow_list_user);
    }

    @Override
    public boolean getIsShadowed() {
        return true;
    }

}
