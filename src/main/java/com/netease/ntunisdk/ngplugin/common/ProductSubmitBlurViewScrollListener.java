package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.procreator.ProductSubmitDataActivity;

public final class ProductSubmitBlurViewScrollListener implements View.OnScrollChangeListener {
    public final ProductSubmitDataActivity activity;

    public ProductSubmitBlurViewScrollListener(ProductSubmitDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProductSubmitDataActivity activity = this.activity;
        MainBinding mainBinding = activity.mBinding;
        // Fails here if the binding is not yet set, instead of touching a missing view.
        if (mainBinding == null) {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
        }
        // At the top the blur view is GONE and takes no layout space.
        View view = mainBinding.blurView;
        // Show the blur view only while the content is scrolled down
        view.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
    }
}
