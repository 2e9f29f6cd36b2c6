// Stand-in for the push-manage (pay-confirm) SDK's manager (outside SDK, served by no registry), as
// DataRequestTask reads it: one instance holding the common request parameters the host may supply.
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public final class PayConfirmManager {
    private static final PayConfirmManager INSTANCE = new PayConfirmManager();

    /** Supplies parameters added to every request; null until the host sets one. */
    public volatile CommonParamsProvider commonParamsProvider;

    public static PayConfirmManager getInstance() {
        return INSTANCE;
    }

    public interface CommonParamsProvider {
        List<NameValuePair> getCommonParams();
    }
}
