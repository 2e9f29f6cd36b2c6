package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.procreator.ProductSubmitDataActivity;

public final class BlurViewScrollListener2 implements View.OnScrollChangeListener {
    public final ProductSubmitDataActivity activity;

    public BlurViewScrollListener2(ProductSubmitDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int i = ProductSubmitDataActivity.DEFAULT_POSITION;
        ProductSubmitDataActivity activity = this.activity;
        MainBinding mainBinding = activity.mBinding;
        // Fails here if the binding is not yet set, instead of touching a missing view.
        if (mainBinding == null) {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so at the top the blur view takes no layout
        // space.
        View view = mainBinding.blurView;
        // Show the blur view only while the content is scrolled down
        view.setVisibility(scrollY > 0 ? 0 : 8);
    }
}
