/*
 * Supplies ShadowLayout defaults for a drop-down list: radius and distance come from the list-drop
 * dimension resources, while the color reuses the list-user color resource. The angle is 90
 * degrees and shadowing is on, and the base constructor reads all of these before this class's
 * constructors finish.
 */
package com.netease.mpay.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.mpay.R;
import com.netease.mpay.widget.UiUtils;

public class ShadowLayoutTypeDropList extends ShadowLayout {

    public ShadowLayoutTypeDropList(Context context) {
        super(context);
    }

    public ShadowLayoutTypeDropList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayoutTypeDropList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float defaultShadowRadius() {
        // getDimensionPixelSize rounds the dimension to whole pixels before it becomes the float
        // radius, which ShadowLayout then raises to at least 0.1.
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_drop_landscape_radius);
    }

    @Override
    public float defaultShadowDistance() {
        return resources.getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_drop_landscape_y_distance);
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
