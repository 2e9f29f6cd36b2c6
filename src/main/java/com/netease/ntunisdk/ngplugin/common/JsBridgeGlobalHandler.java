/*
 * Answers the BiliJsBridgeCallHandlerGlobal bridge calls from a web page. closeBrowser replies to
 * a non-empty callback and then posts a TypedActionRunnable of kind 2. getContainerInfo replies
 * with the platform, the app package name and the signature the host returns for that package. Any
 * other method gets no reply. HandlerFactory builds handlers bound to the host it was given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.netease.kol.App;

public final class JsBridgeGlobalHandler extends JsBridgeHandler<JsBridgeGlobalHandler.JsBridgeHost> {
    @Override
    @NonNull
    public final String getHandlerName() {
        return "BiliJsBridgeCallHandlerGlobal";
    }

    @Override
    @NonNull
    public final String[] getSupportedActions() {
        // These names must match the strings tested in handle, because any other method
        // returns there without answering.
        return new String[]{"closeBrowser", "getContainerInfo"};
    }

    @Override
    public final void handle(@NonNull String method, @Nullable JSONObject argument, @Nullable String callback) {
        boolean isContainerInfo = method.equals("getContainerInfo");
        JsBridgeHost host;
        if (!isContainerInfo) {
            if (!method.equals("closeBrowser")) {
                return;
            }
            // The callback is answered with an empty result before the runnable is posted, and a
            // missing callback skips only the reply, not the close.
            if (!TextUtils.isEmpty(callback)) {
                sendResult(callback);
            }
            post(new TypedActionRunnable(this, 2));
            return;
        }
        host = super.host;
        // getContainerInfo sends nothing when there is no callback to answer or no host to ask for
        // the signature.
        if (TextUtils.isEmpty(callback) || host == null) {
            return;
        }
        JSONObject info = new JSONObject();
        info.put("platform", "android");
        String packageName = App.appContext.getPackageName();
        info.put("package", packageName);
        // The signature comes from the host for the app's own package name.
        String signature = host.getHandlerNames(packageName);
        info.put("signature", signature);
        sendResult(callback, info);
    }

    public JsBridgeGlobalHandler(@Nullable JsBridgeHost host) {
        super(host);
    }

    public static interface JsBridgeHost extends Startable {
        String getHandlerNames(String packageName);

        void close();
    }

    /**
     * Each getOutput call returns a new JsBridgeGlobalHandler, and every handler it returns uses
     * the same stored host.
     */
    public static final class HandlerFactory implements ResultSource {
        @Nullable
        public final JsBridgeHost host;

        @Override
        @Nullable
        public final JsBridgeHandler getOutput() {
            return new JsBridgeGlobalHandler(host);
        }

        public HandlerFactory(@Nullable ActivityJsBridgeHost host) {
            this.host = host;
        }
    }
}
