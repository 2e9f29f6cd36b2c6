/*
 * Hides or shows a blur view as a scroll position changes: each scroll event reads the owning
 * activity's binding and picks the blur view's visibility from the new vertical offset.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.procreator.ProductAuthActivity;

public final class BlurScrollListener implements View.OnScrollChangeListener {
    public final ProductAuthActivity activity;

    public BlurScrollListener(ProductAuthActivity productAuthActivity) {
        this.activity = productAuthActivity;
    }

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProductAuthActivity productAuthActivity = this.activity;
        // The activity reference is checked before use, so a listener built with a null activity
        // fails here rather than on the binding access below.
        ParamChecks.checkParamNotNull(productAuthActivity, "this$0");
        ActivityProductAuthBinding binding = productAuthActivity.mBinding;
        // The activity's binding must be set before any scroll event reaches this listener; a null
        // binding goes to throwUninitialized and then to throw null, so the method never reaches
        // the blur view.
        if (binding == null) {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
        }
        boolean showBlur;
        View blurView = binding.blurView;
        ParamChecks.checkNotNullWithSuffix(blurView, "mBinding.blurView");
        // The blur view is shown only while scrollY is above 0. At 0 or below it is GONE,
        // otherwise VISIBLE.
        if (scrollY > 0) {
            showBlur = true;
        } else {
            showBlur = false;
        }
        blurView.setVisibility(showBlur ? View.VISIBLE : View.GONE);
    }
}
