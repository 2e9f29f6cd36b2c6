/*
 * Makes a tapped tab current in a SlidingScaleTabLayout: the tapped view's index among the
 * children of the layout's b is taken as the tab index.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class SlidingScaleTabClickListener implements View.OnClickListener {
    public final SlidingScaleTabLayout tabLayout;

    @Override
    public final void onClick(View view) {
        int indexOfChild = this.tabLayout.b.indexOfChild(view);
        // indexOfChild returns -1 for a view that is not a direct child, and such clicks are
        // ignored.
        if (indexOfChild != -1) {
            this.tabLayout.setCurrentTab(indexOfChild);
        }
    }

    public SlidingScaleTabClickListener(SlidingScaleTabLayout slidingScaleTabLayout) {
        this.tabLayout = slidingScaleTabLayout;
    }
}
