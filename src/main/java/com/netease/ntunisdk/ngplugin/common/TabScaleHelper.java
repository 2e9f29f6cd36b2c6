/*
 * Adjusts one tab of a SlidingScaleTabLayout as a swipe progresses, driven by an offset fraction
 * and a tab index. Both update methods clamp the index to one below layout.e, take that child of
 * layout.b and find a fixed view id in it. They return quietly when the tab, the view or its
 * drawable is absent. Icon widths change at once, while title scaling is posted to run later.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

public final class TabScaleHelper {
    public final SlidingScaleTabLayout tabLayout;
    public final float scaleFactor;
    public final float maxScale;
    public final int iconViewId;
    public final int titleViewId;
    public final boolean animated;

    public TabScaleHelper(SlidingScaleTabLayout tabLayout, float scaleFactor, float maxScale,
                          int iconViewId, int titleViewId, boolean animated) {
        this.tabLayout = tabLayout;
        this.scaleFactor = scaleFactor;
        this.maxScale = maxScale;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.animated = animated;
    }

    public final void updateIconWidth(float positionOffset, int position) {
        final SlidingScaleTabLayout layout = tabLayout;
        final int tabCount = layout.e;
        if (position >= tabCount) {
            // Only the upper end is clamped; a negative index passes on, and if layout.e is 0 the
            // index becomes -1.
            position = tabCount - 1;
        }
        View tabView = layout.b.getChildAt(position);
        final ImageView titleLabel = tabView == null ? null : tabView.findViewById(R.id.tv_tab_title_dmg);
        if (titleLabel == null) {
            return;
        }
        if (titleLabel.getDrawable() == null) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = titleLabel.getLayoutParams();
        final float minWidth = titleLabel.getMinimumWidth();
        // Linear interpolation from minimum to maximum width: min 40, max 100 and offset 0.5 give
        // 70.
        final int width = (int) (minWidth + positionOffset * (titleLabel.getMaxWidth() - titleLabel.getMinimumWidth()));
        // Layout params are reset only on a change, which avoids a relayout for an unchanged
        // width.
        if (layoutParams.width != width) {
            layoutParams.width = width;
            titleLabel.setLayoutParams(layoutParams);
        }
    }

    public final void updateTitleScale(float positionOffset, int position) {
        final SlidingScaleTabLayout layout = tabLayout;
        final int tabCount = layout.e;
        if (position >= tabCount) {
            position = tabCount - 1;
        }
        View tabView = layout.b.getChildAt(position);
        final TextView titleLabel = tabView == null ? null : tabView.findViewById(R.id.tv_tab_title);
        if (titleLabel == null) {
            return;
        }
        titleLabel.post(new ScaleRunnable(this, positionOffset, titleLabel));
    }
}
