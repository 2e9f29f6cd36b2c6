package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.netease.kol.view.CustomWebView;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kol.vo.js.JSToToast;

public final class WebJsBridge extends JsBridgeListener {
    public final CustomWebView webView;

    public WebJsBridge(CustomWebView view) {
        super();
        this.webView = view;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.JsBridgeListener
    public final void showToast(@Nullable JSToToast toast) {
        SourceBuffers.showToast(toast.data.msg);
    }

    @Override // com.netease.ntunisdk.ngplugin.common.JsBridgeListener
    public final void webLogin(@Nullable JSToNative jsToNative) {
        // The request is stored on the web view before startLogin is called.
        this.webView.jsToNative = jsToNative;
        LoginHelper.startLogin();
    }
}
