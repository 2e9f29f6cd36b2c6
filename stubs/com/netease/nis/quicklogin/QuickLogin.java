// Stand-in for the carrier quick-login SDK com.netease.nis.quicklogin.QuickLogin (external SDK,
// served by no registry). Carrier one-pass login needs a SIM and the carrier's mobile network, which
// do not exist here: checkNetWork reports 5 (no usable carrier network, the code CarrierNetworkUtils
// gives for it), and prefetching the number or asking for a token answers the listener's error
// callback at once.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public final class QuickLogin {
    private static final String VERSION = "1.0.0-standin";
    private static final int NETWORK_UNSUPPORTED = 5;
    private static final QuickLogin INSTANCE = new QuickLogin();

    private volatile Context context;
    private volatile String businessId;
    private volatile int prefetchTimeoutSeconds;

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public static QuickLogin getInstance(Context context, String businessId) {
        INSTANCE.context = context;
        INSTANCE.businessId = businessId;
        return INSTANCE;
    }

    public String getSDKVersion() {
        return VERSION;
    }

    public void setPrefetchNumberTimeout(int seconds) {
        prefetchTimeoutSeconds = seconds;
    }

    public int checkNetWork(Context context) {
        return NETWORK_UNSUPPORTED;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (listener != null) {
            listener.onGetMobileNumberError(null, "mobile network unavailable");
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (listener != null) {
            listener.onGetTokenError(null, "mobile network unavailable");
        }
    }
}
