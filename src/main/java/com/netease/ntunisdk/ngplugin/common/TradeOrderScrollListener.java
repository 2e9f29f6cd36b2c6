/*
 * Shows or hides the activity's blur view as its content scrolls, using only the new vertical
 * offset.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.netease.kol.activity.trade.TradeOrderApplyActivity;

public final class TradeOrderScrollListener implements View.OnScrollChangeListener {

    public final TradeOrderApplyActivity activity;

    public TradeOrderScrollListener(TradeOrderApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ActivityTradeOrderApplyBinding mBinding = activity.binding;

        if (mBinding == null) {
            // Raises Kotlin's uninitialized-property error when the binding is missing; the
            // following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // With scrollY 0 the blur is GONE; with scrollY 12 it is VISIBLE.
        View blurView = mBinding.blurView;

        // The blur shows whenever the view is scrolled below the top.
        blurView.setVisibility((scrollY > 0) ? View.VISIBLE : View.GONE);
    }
}
