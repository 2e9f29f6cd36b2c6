/*
 * Supplies ShadowLayout defaults from the list-user resources: radius, distance and color, with an
 * angle of 90 degrees and shadowing on. The base constructor calls these methods before this
 * class's constructors finish, so they use only the inherited resources field.
 */
package com.netease.mpay.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.mpay.R;
import com.netease.mpay.widget.UiUtils;

public class ShadowLayoutTypeList01 extends ShadowLayout {

    public ShadowLayoutTypeList01(Context context) {
        super(context);
    }

    public ShadowLayoutTypeList01(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayoutTypeList01(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float defaultShadowRadius() {
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_user_landscape_radius);
    }

    @Override
    public float defaultShadowDistance() {
        // Rounded to whole pixels; the base class adds this distance, plus the radius, as left and
        // right padding.
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_user_landscape_y_distance);
    }

    @Override
    public float defaultShadowAngle() {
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
