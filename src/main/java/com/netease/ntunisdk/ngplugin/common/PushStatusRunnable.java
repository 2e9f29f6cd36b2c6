/*
 * Builds a status of 1 or 0 and wraps it in a jsToNativeCallback script tagged with the request's
 * callback id. It then loads that script into the activity's web view, which delivers the answer
 * to the page.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kol.vo.js.JsDataStatus;

/**
 * Posted by WebActivity.getPushStatus (the page's getPushStatus bridge call): answers the page's
 * callback with 1 when notifications are enabled, else 0.
 */
public final class PushStatusRunnable implements Runnable {
    public final int type;
    public final WebActivity activity;
    public final JSToNative request;

    public PushStatusRunnable(int type, WebActivity activity, JSToNative request) {
        this.type = type;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        JsDataStatus status = new JsDataStatus(DimensionUtils.isNotificationEnabled(activity) ? 1 : 0);
        // The request's jsCallbackId routes the answer to the page callback that is waiting for
        // it.
        String url = JsBridge.buildBridgeTemplateWithCallbackId("jsToNativeCallback", status, request.jsCallbackId);
        // WebView calls belong on the thread that owns the view, which is why this runs as a
        // posted Runnable.
        activity.binding.webView.loadUrl(url);
    }
}
