/*
 * Scroll listener tied to a TradeWorkBoardActivity. Each time the watched view scrolls, it toggles
 * the blur view in the activity's work board binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.netease.kol.activity.trade.TradeWorkBoardActivity;

public final class WorkBoardScrollListener implements View.OnScrollChangeListener {
    public final TradeWorkBoardActivity activity;

    public WorkBoardScrollListener(TradeWorkBoardActivity tradeWorkBoardActivity) {
        this.activity = tradeWorkBoardActivity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Kotlin null check on the captured activity, so a null activity throws before the binding
        // is read.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        TradeWorkBoardBinding tradeWorkBoardBinding = this.activity.binding;
        // A scroll event that arrives before the activity's binding field is assigned throws an
        // uninitialized property exception naming mBinding, rather than a plain null pointer
        // exception.
        if (tradeWorkBoardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The blur view is VISIBLE once scrollY is above 0 and GONE back at the top.
        tradeWorkBoardBinding.blurView.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
    }
}
