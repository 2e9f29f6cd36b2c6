/*
 * Splits a tab swipe's scroll offset between the current tab and the next through
 * TabScaleHelper.updateIconWidth. The current tab gets 1 minus the offset and the next gets the
 * offset. For example, offset 0.25 at position 1 gives tab 1 0.75 and tab 2 0.25.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TabScrollRunnable implements Runnable {
    public final TabScaleHelper tabLayout;
    public final float positionOffset;
    public final int position;

    public TabScrollRunnable(float positionOffset, int position, TabScaleHelper tabLayout) {
        this.tabLayout = tabLayout;
        this.positionOffset = positionOffset;
        this.position = position;
    }

    @Override
    public final void run() {
        float positionOffset = this.positionOffset;
        TabScaleHelper tabScaleHelper = this.tabLayout;
        int i = this.position;
        tabScaleHelper.updateIconWidth(1.0f - positionOffset, i);
        // Skips the next tab when position is the last; with 3 tabs and position 2, only tab 2 is
        // updated.
        if (i + 1 < tabScaleHelper.tabLayout.getTabCount()) {
            tabScaleHelper.updateIconWidth(positionOffset, i + 1);
        }
    }
}
