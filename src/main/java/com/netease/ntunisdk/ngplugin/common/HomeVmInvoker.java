package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function0;

import com.netease.kol.viewmodel.HomeActivityVM;

// Passes the fragment's request params to its home view model, if one is attached.
public final class HomeVmInvoker implements Function0 {
    public final BannerFragment host;

    public HomeVmInvoker(BannerFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        BannerFragment host = this.host;
        HomeActivityVM viewModel = host.activityViewModel;
        if (viewModel != null) {
            viewModel.queryActivityList(host.listRequest);
        }
        return null;
    }
}
