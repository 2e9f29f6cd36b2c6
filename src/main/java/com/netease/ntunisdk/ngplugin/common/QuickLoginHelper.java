/*
 * Base for quick-login flows. Subclasses supply the pre-mobile request and the token fetch, while
 * requestMobileToken sends a GET to the given url through HttpUtil.doGetRequestByMobileNet and
 * hands the outcome to two hooks.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public abstract class QuickLoginHelper {

    public abstract void requestPreMobile(String action, QuickLoginPreMobileListener listener);

    public abstract void fetchToken(String replace, QuickLoginTokenListener listener);

    public void requestMobileToken(Context context, String url, String action, QuickLoginTokenListener listener) {
        // The callback captures action and listener, so each reply reaches its hook with the same
        // request's arguments.
        HttpUtil.doGetRequestByMobileNet(context, url, new HttpUtil.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                handleTokenSuccess(result, action, listener);
            }

            @Override
            public void onError(int code, String msg) {
                handleTokenError(code, msg, action, listener);
            }
        });
    }

    /**
     * Empty by default, so without an override both replies are dropped and the listener is never
     * called.
     */
    public void handleTokenSuccess(String result, String action, QuickLoginTokenListener listener) {
    }

    public void handleTokenError(int code, String msg, String action, QuickLoginTokenListener listener) {
    }
}
