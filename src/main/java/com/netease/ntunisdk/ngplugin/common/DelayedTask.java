package com.netease.ntunisdk.ngplugin.common;

// Work posted after a delay; which selects it. 9: a pulled-down record list reloads from page 1
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int which;

    public DelayedTask(Object target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public void run() {
        switch (which) {
            case 9: {
                // the same restart as RecordListFragment.onResume: page 1, loaded items emptied
                RecordListFragment fragment = (RecordListFragment) target;
                fragment.pageIndex = 1;
                fragment.loadedItems.clear();
                fragment.requestLastPage();
                return;
            }
            default:
                return;
        }
    }
}
