/*
 * Scroll listener that shows the product creator activity's blur view whenever its content is
 * scrolled down and hides it at the top.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.procreator.ProductCreatorActivity;

public final class ProductCreatorScrollListener implements View.OnScrollChangeListener {

    public final ProductCreatorActivity activity;

    public ProductCreatorScrollListener(ProductCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ParamChecks.checkParamNotNull(activity, "this$0");
        // An unset mBinding is reported through throwUninitialized; the following throw null ends
        // the method even if that call returns.
        if (activity.mBinding == null) {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
        }
        // Only the new scrollY is used: 0 hides the view with GONE, freeing its layout space,
        // while any positive value shows it.
        View it = activity.mBinding.blurView;
        ParamChecks.checkNotNullWithSuffix(it, "mBinding.blurView");
        // The blur overlay is only shown once the content has been scrolled down
        it.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);

    }
}
