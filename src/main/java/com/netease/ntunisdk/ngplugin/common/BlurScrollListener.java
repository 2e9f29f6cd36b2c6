package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.procreator.ProductAuthActivity;

public final class BlurScrollListener implements View.OnScrollChangeListener {
    public final ProductAuthActivity activity;

    public BlurScrollListener(ProductAuthActivity productAuthActivity) {
        this.activity = productAuthActivity;
    }

    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int state = ProductAuthActivity.$stable;
        ProductAuthActivity productAuthActivity = this.activity;
        ParamChecks.checkParamNotNull(productAuthActivity, "this$0");
        ActivityProductAuthBinding binding = productAuthActivity.mBinding;
        // An unset binding throws instead of letting the scroll pass silently.
        if (binding == null) {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
        }
        boolean z;
        View blurView = binding.blurView;
        ParamChecks.checkNotNullWithSuffix(blurView, "mBinding.blurView");
        // The blur view is shown only while scrollY is above 0. At 0 or below it is GONE (8),
        // otherwise VISIBLE (0).
        if (i2 > 0) {
            z = true;
        } else {
            z = false;
        }
        blurView.setVisibility(z ? 0 : 8);
    }
}
