package com.netease.ntunisdk.ngplugin.common;

import com.gardavia.widget.WheelView;

/**
 * Scrolls the given wheel view to a fixed index when run, so the scroll can be queued and done
 * later.
 */
public final class WheelScrollTask implements Runnable {
    public final WheelView wheelView;
    public final int index;

    public WheelScrollTask(WheelView wheelView, int index) {
        this.wheelView = wheelView;
        this.index = index;
    }

    @Override
    public final void run() {
        WheelView view = this.wheelView;
        view.scrollToIndex(this.index);
    }
}
