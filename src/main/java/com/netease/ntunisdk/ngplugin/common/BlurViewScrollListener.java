/*
 * Listens for scroll changes and shows or hides the blur view in the activity's binding: it is
 * visible while the content is scrolled down from its top and GONE, taking no layout space, at
 * scrollY zero.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;

public final class BlurViewScrollListener implements View.OnScrollChangeListener {
    public final TradeSubmitWorkDataActivity activity;

    public BlurViewScrollListener(TradeSubmitWorkDataActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the new vertical offset matters; scrollX and both old offsets are ignored.
     */
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TradeSubmitWorkDataActivity tradeSubmitWorkDataActivity = this.activity;
        ParamChecks.checkParamNotNull(tradeSubmitWorkDataActivity, "this$0");
        TradeSubmitBinding tradeSubmitBinding = tradeSubmitWorkDataActivity.binding;
        // The binding must be set before the first scroll event, or the method throws instead of
        // changing visibility.
        if (tradeSubmitBinding != null) {
            View blurView = tradeSubmitBinding.blurView;
            ParamChecks.checkNotNullWithSuffix(blurView, "mBinding.blurView");
            // Any scrollY above zero, even 1, shows the view.
            blurView.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        ParamChecks.throwUninitialized("mBinding");
        throw null;
    }
}
