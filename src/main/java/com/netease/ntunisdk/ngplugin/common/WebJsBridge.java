/*
 * Handles calls from page scripts for one CustomWebView. A toast call shows its message, and a
 * login call stores the request on the web view and then records a page event.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.netease.kol.view.CustomWebView;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kol.vo.js.JSToToast;

public final class WebJsBridge extends EmptyJsBridgeListener {
    public final CustomWebView webView;

    public WebJsBridge(CustomWebView view) {
        super();
        this.webView = view;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.EmptyJsBridgeListener
    public final void toast(@Nullable JSToToast toast) {
        // A missing payload or missing data is ignored, and no toast is shown.
        if (toast == null || toast.data == null) {
            return;
        }
        SourceBuffers.showToast(toast.data.msg);
    }

    @Override // com.netease.ntunisdk.ngplugin.common.EmptyJsBridgeListener
    public final void webLogin(@Nullable JSToNative jsToNative) {
        // The request is stored on the web view before the sign-in is opened.
        this.webView.jsBridge = jsToNative;
        // Logs after the request is saved. A null argument is still stored, replaces any earlier
        // request, and the event is still logged.
        ActionLogger.trackOtherPage();
    }
}
