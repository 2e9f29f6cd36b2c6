package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public final class VideoLayoutHelper {
    public View view;

    /**
     * Adds view centred in a RelativeLayout or FrameLayout. For any other parent the view is not
     * added at all.
     */
    public static void addCentered(View view, ViewGroup viewGroup) {
        // Show type 0 fills the parent (-1, MATCH_PARENT). Any other type wraps content (-2,
        // WRAP_CONTENT).
        int i = GSYVideoType.getShowType() != 0 ? -2 : -1;
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i);
            // 13 is RelativeLayout.CENTER_IN_PARENT.
            layoutParams.addRule(13);
            viewGroup.addView(view, layoutParams);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(i, i);
            // 17 is Gravity.CENTER.
            layoutParams2.gravity = 17;
            viewGroup.addView(view, layoutParams2);
        }
    }
}
