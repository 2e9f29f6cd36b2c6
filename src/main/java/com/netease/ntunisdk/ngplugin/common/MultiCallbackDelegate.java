/*
 * One object serves two unrelated callbacks, and its target is cast to whatever the invoked
 * callback needs. The share action logs an event for a trade order detail screen. The scroll
 * listener works on a service-instructions dialog. The target must match the callback it is
 * registered for, or the cast fails.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.widget.NestedScrollView;

import com.netease.kol.activity.trade.TradeOrderDetailActivity;
import com.netease.kol.view.dialog.McnServiceInstructionsDialog;
import com.netease.kol.vo.trade.TradeOrderDetailBean;
import com.netease.kolcommon.policy.ShuYiLog;

public final class MultiCallbackDelegate implements PhotoSheetDialog.Callback2, NestedScrollView.OnScrollChangeListener {
    public final Object target;

    @Override
    public final void onAction2() {
        TradeOrderDetailActivity activity = (TradeOrderDetailActivity) this.target;
        ParamChecks.checkParamNotNull(activity, "this$0");
        // The order detail may be absent, in which case the activity id is logged as null.
        TradeOrderDetailBean orderDetail = activity.getOrderDetail();
        ShuYiLog.INSTANCE.logUserShareActEvent(orderDetail != null ? orderDetail.getActivityId() : null, null);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        McnServiceInstructionsDialog mcnServiceInstructionsDialog = (McnServiceInstructionsDialog) this.target;
        ParamChecks.checkParamNotNull(mcnServiceInstructionsDialog, "this$0");
        ParamChecks.checkParamNotNull(nestedScrollView, "v");
        // Matches only when the view is scrolled exactly to the bottom, i.e. child height minus
        // viewport height. For example, 1500 − 600 = 900. The alpha is raised to full here and is
        // never lowered again in this listener.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            ScrollableListBinding scrollableListBinding = mcnServiceInstructionsDialog.mBinding;
            if (scrollableListBinding != null) {
                scrollableListBinding.backwardForward.setAlpha(1.0f);
            } else {
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            }
        }
    }

    public MultiCallbackDelegate(Object target) {
        this.target = target;
    }
}
