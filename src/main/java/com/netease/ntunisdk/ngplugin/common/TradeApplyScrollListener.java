/*
 * Scroll listener tied to a TradeApplyManageActivity. Each time the watched view scrolls, it
 * toggles the blur view in the activity's page binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.netease.kol.activity.trade.TradeApplyManageActivity;

public final class TradeApplyScrollListener implements View.OnScrollChangeListener {
    public final TradeApplyManageActivity activity;

    public TradeApplyScrollListener(TradeApplyManageActivity tradeApplyManageActivity) {
        this.activity = tradeApplyManageActivity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Kotlin null check on the captured activity, so a null activity throws before the binding
        // is read.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        CommunityPageBinding communityPageBinding = this.activity.mBinding;
        // A scroll event that arrives before the activity's binding is assigned throws an
        // uninitialized property exception naming mBinding, rather than a plain null pointer
        // exception.
        if (communityPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The blur view is VISIBLE once scrollY is above 0 and GONE back at the top.
        communityPageBinding.blurView.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
    }
}
