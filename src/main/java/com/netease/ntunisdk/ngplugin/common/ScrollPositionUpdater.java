/*
 * Three-argument callback that copies the last completely visible item position from the owning
 * fragment's layout manager into that fragment's pendingPosition. Its arguments are ignored, and
 * it always returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommon.widget.LinearCompletelyLayoutManager;

public final class ScrollPositionUpdater implements kotlin.jvm.functions.Function3 {
    public final BannerFragment owner;

    public ScrollPositionUpdater(BannerFragment communityFragment) {
        this.owner = communityFragment;
    }

    // Remembers the last completely visible item once the list reports a change.
    @Override
    public final Object invoke(Object recyclerView, Object dx, Object dy) {
        BannerFragment communityFragment = this.owner;
        LinearCompletelyLayoutManager layoutManager = communityFragment.mainLayoutManager;
        // Without a layout manager, the previous pendingPosition is kept.
        if (layoutManager != null) {
            communityFragment.pendingPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        }
        return null;
    }
}
