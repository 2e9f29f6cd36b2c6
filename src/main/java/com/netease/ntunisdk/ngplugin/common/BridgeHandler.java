package com.netease.ntunisdk.ngplugin.common;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The "biliInject" object WebViewBridge adds to the page: a message
 * {"method": "namespace.action", "data": {..., "callbackId": ...}} goes to the handler the
 * registry imported for the namespace.
 */
public final class BridgeHandler {
    public final WebViewBridge3 nativeBridge;
    public final JsBridgeRegistry registry;

    public BridgeHandler(WebViewBridge3 nativeBridge, JsBridgeRegistry registry) {
        this.nativeBridge = nativeBridge;
        this.registry = registry;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        JSONObject json = JSON.parseObject(message);
        String method = json == null ? null : json.getString("method");
        int dot = method == null ? -1 : method.indexOf('.');
        if (dot <= 0) return;
        JsBridgeHandler handler = (JsBridgeHandler) registry.importedBridges.get(method.substring(0, dot));
        if (handler == null) return;
        JSONObject data = json.getJSONObject("data");
        handler.handle(method.substring(dot + 1), data, data == null ? null : data.getString("callbackId"));
    }
}
