package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import tv.danmaku.android.log.BLog;

/**
 * Base of the web bridge handlers (JsBridgeGlobalHandler, BiliAuthHandler): host is the handler's own
 * behaviour, bridge the web view bridge it answers through (set when JsBridgeRegistry imports it).
 */
public abstract class JsBridgeHandler<T extends Startable> {
    @Nullable
    public T host;
    @Nullable
    public WebViewBridge3 bridge;

    public JsBridgeHandler(@Nullable T host) {
        this.host = host;
    }

    @NonNull
    public abstract String getHandlerName();

    @NonNull
    public abstract String[] getSupportedActions();

    public abstract void handle(@NonNull String action, @Nullable JSONObject params, @Nullable String callbackId);

    public String getLogTag() {
        return getHandlerName();
    }

    public void reset() {
        if (host != null) host.reset();
        host = null;
    }

    public boolean isHostDestroyed() {
        return host == null || !host.isEnabled();
    }

    /**
     * Runs the task on the main thread, unless the host is gone by then.
     */
    public void post(@NonNull Runnable task) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isHostDestroyed()) {
                task.run();
            } else {
                BLog.i(getLogTag(), "the host is destroyed before runOnUiThread");
            }
        });
    }

    /**
     * Calls the page's callback receiver with the callback id followed by the results.
     */
    public void sendResult(@Nullable String callbackId, Object... results) {
        WebViewBridge3 bridge = this.bridge;
        if (bridge == null || bridge.webView == null) return;
        StringBuilder script = new StringBuilder(bridge.callbackScript).append('(').append(JSON.toJSONString(callbackId));
        for (Object result : results) {
            script.append(',').append(JSON.toJSONString(result));
        }
        script.append(')');
        String js = script.toString();
        post(() -> bridge.webView.evaluateJavascript(js));
    }
}
