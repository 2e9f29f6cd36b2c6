package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Click listener for segment tab layout.
 * Handles both tab selection changes and re-selections of the current tab.
 */
public final class TabClickListener implements View.OnClickListener {
    public final SegmentTabLayout tabLayout;

    public TabClickListener(SegmentTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a null tag throws NullPointerException on unboxing.
        int position = (Integer) v.getTag();

        // When the position differs from tabLayout.b, setCurrentTab runs and onDeselected gets it;
        // otherwise only onSelected runs; both skip a null K.
        if (tabLayout.b != position) {
            tabLayout.setCurrentTab(position);
            if (tabLayout.K != null) {
                tabLayout.K.onDeselected(position);
            }
        } else {
            if (tabLayout.K != null) {
                tabLayout.K.onSelected(position);
            }
        }

    }
}
