/*
 * Forwards each animated value to the refresh layout by passing it to v0.oooOoo with false as the
 * second argument.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimatorListener(SmartRefreshLayout refreshLayout)
    {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type fails this cast.
        this.refreshLayout.v0.oooOoo((Integer)animation.getAnimatedValue(), false);
    }
}
