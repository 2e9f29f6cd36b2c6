package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.fragment.home.ApplyPaperFragment;

/**
 * Work posted to a view to run later, chosen by type; target must be the class that case casts to.
 */
public final class DelayedRefreshTask implements Runnable {

    public final Object target;
    public final int type;

    public DelayedRefreshTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 5:
                // Reloads the paper list from its first page when the page becomes visible.
                ((ApplyPaperFragment) this.target).refreshList();
                return;
            default:
                return;
        }
    }
}
