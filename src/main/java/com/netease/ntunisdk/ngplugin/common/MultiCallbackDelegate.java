package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.ImageCapture;
import androidx.core.widget.NestedScrollView;

import com.netease.kol.activity.trade.TradeOrderDetailActivity;
import com.netease.kol.view.dialog.McnServiceInstructionsDialog;
import com.netease.kol.vo.trade.TradeOrderDetailBean;
import com.netease.kolcommon.policy.ShuYiLog;

/**
 * Each interface method casts target to a different type. An instance only works for the callback
 * whose type matches its target; others throw ClassCastException.
 */
public final class MultiCallbackDelegate implements ImageCapture.h.b, ListenerEvents.Event, ListenerEvents.FlagsEvent,
        ActionCallbacks.Callback, NestedScrollView.OnScrollChangeListener, io.sentry.util.d.oOoooO {
    public final Object target;

    @Override
    public final void invoke(Object obj) {
        // Forwards the device info held in target to the listener passed in.
        com.google.android.exoplayer2.h deviceInfo = (com.google.android.exoplayer2.h) this.target;
        ((com.google.android.exoplayer2.w.b) obj).onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final Object OOOooO() {
        return ((io.sentry.cache.oOoooO) this.target).oooooO.getSerializer();
    }

    @Override
    public final void oOoooO() {
        TradeOrderDetailActivity activity = (TradeOrderDetailActivity) this.target;
        int initialIndex = TradeOrderDetailActivity.INITIAL_INDEX;
        ParamChecks.checkParamNotNull(activity, "this$0");
        ShuYiLogCompanion companion = ShuYiLog.Companion;
        TradeOrderDetailBean orderDetail = activity.orderDetail;
        // Logs the order's activity id, or null while the order detail has not been loaded.
        ShuYiLog.d(orderDetail != null ? orderDetail.getActivityId() : null, null);
    }

    @Override
    public final void oooOoo(Object obj, BooleanSparseSet booleanSparseSet) {
        com.google.android.exoplayer2.j player = (com.google.android.exoplayer2.j) this.target;
        com.google.android.exoplayer2.w.b listener = (com.google.android.exoplayer2.w.b) obj;
        int i = com.google.android.exoplayer2.j.g0;
        player.getClass();
        // Wraps the flag set so it can be handed to the listener's onEvents.
        listener.onEvents(player.oooooO, new com.google.android.exoplayer2.w.a(booleanSparseSet));
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        McnServiceInstructionsDialog mcnServiceInstructionsDialog = (McnServiceInstructionsDialog) this.target;
        int initialIndex = McnServiceInstructionsDialog.INITIAL_INDEX;
        ParamChecks.checkParamNotNull(mcnServiceInstructionsDialog, "this$0");
        ParamChecks.checkParamNotNull(nestedScrollView, "v");
        // This fires only when the view is scrolled exactly to the bottom. For example, 1500 px of
        // content in a 600 px view is at the bottom at scrollY 900.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            ScrollableListBinding scrollableListBinding = mcnServiceInstructionsDialog.mBinding;
            if (scrollableListBinding != null) {
                // The header is made fully opaque once the bottom is reached and is not dimmed
                // again here.
                scrollableListBinding.headerText.setAlpha(1.0f);
            } else {
                // If the binding is unset, this throws instead of skipping the update.
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            }
        }
    }

    public MultiCallbackDelegate(Object obj) {
        this.target = obj;
    }
}
