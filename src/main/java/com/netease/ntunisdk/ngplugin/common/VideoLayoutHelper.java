/*
 * Adds a view to a RelativeLayout or FrameLayout parent, centred and sized by the player's current
 * show type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public final class VideoLayoutHelper {
    public View view;

    public static void addCentered(View view, ViewGroup viewGroup) {
        // Show type 0 fills the parent. Any other type wraps content.
        int size = GSYVideoType.getShowType() != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        // Each parent class needs its own LayoutParams subclass to centre a child. Any other
        // ViewGroup type gets nothing added and raises no error.
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewGroup.addView(view, layoutParams);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size);
            frameParams.gravity = Gravity.CENTER;
            viewGroup.addView(view, frameParams);
        }
    }
}
