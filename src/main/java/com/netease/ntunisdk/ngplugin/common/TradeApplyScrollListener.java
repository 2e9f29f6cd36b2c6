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
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = TradeApplyManageActivity.$stable;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        CommunityPageBinding communityPageBinding = this.activity.mBinding;
        // binding is set up by the activity. A scroll event arriving before that throws.
        if (communityPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The blur view is VISIBLE (0) once scrollY is above 0 and GONE (8) back at the top.
        communityPageBinding.blurView.setVisibility(i2 > 0 ? 0 : 8);
    }
}
