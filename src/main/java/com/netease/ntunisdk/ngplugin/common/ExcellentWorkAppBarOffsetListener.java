/*
 * On each offset change of the app bar, reads the host activity's binding and toggles its
 * nestedRefresh view based on that offset. The activity's binding must be set before the first
 * offset callback arrives.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;

/**
 * Enables pull-to-refresh only while the app bar is fully expanded.
 */
public final class ExcellentWorkAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ExcellentWorkListActivity activity;

    public ExcellentWorkAppBarOffsetListener(final ExcellentWorkListActivity excellentWorkListActivity) {
        this.activity = excellentWorkListActivity;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        ExcellentWorkListActivity activity = this.activity;
        ParamChecks.checkParamNotNull(activity, "this$0");
        TabsBinding binding = activity.binding;
        // An unset binding is reported through ParamChecks.throwUninitialized, and the throw null
        // that follows ends this branch even if that call returns.
        if(binding == null) {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
        // Any nonzero offset gives false, for example -40 while the bar is collapsing.
        boolean enable = verticalOffset == 0;
        binding.nestedRefresh.setEnabled(enable);
    }
}
