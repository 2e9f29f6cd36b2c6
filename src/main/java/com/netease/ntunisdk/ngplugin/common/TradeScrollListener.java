package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.trade.TradeSelectPlatformActivity;

/**
 * Shows or hides a blur view in TradeSelectPlatformActivity as its content scrolls, reading the
 * activity's binding on each scroll event.
 */
public final class TradeScrollListener implements View.OnScrollChangeListener {
    public final TradeSelectPlatformActivity activity;

    public TradeScrollListener(TradeSelectPlatformActivity tradeSelectPlatformActivity) {
        this.activity = tradeSelectPlatformActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ParamChecks.checkParamNotNull(this.activity, "this$0");
        TradeSelectBinding blurListBinding = this.activity.binding;
        // A null binding means the activity's binding has not been set up yet, and the scroll
        // event fails instead of being ignored.
        if (blurListBinding == null) {
            ParamChecks.throwUninitialized("mBinding");
            // Reached only if throwUninitialized returns, in which case it raises a
            // NullPointerException.
            throw null;
        }
        View blurView = blurListBinding.blurView;
        ParamChecks.checkNotNullWithSuffix(blurView, "mBinding.blurView");
        // Show the blur overlay only once the content has scrolled down
        blurView.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
    }
}
