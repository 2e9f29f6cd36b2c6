/*
 * Tracks JavaScript bridge factories and the handlers created from them, both keyed by namespace.
 * importBridge creates a handler from a registered factory only when the namespace has not been
 * imported yet. It points the new handler at the shared host and stores it in importedBridges.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.android.log.BLog;

public final class JsBridgeRegistry {
    /**
     * Maps each namespace to the ResultSource whose getOutput produces that namespace's handler.
     */
    public final ConcurrentHashMap factories;
    public final ConcurrentHashMap importedBridges;
    public final WebViewBridge3 host;

    public JsBridgeRegistry(WebViewBridge3 host) {
        this.host = host;
        this.importedBridges = new ConcurrentHashMap<>();
        this.factories = new ConcurrentHashMap<>();
    }

    public final void importBridge(@NonNull String namespace) {
        ResultSource source = (ResultSource) this.factories.get(namespace);
        StringBuilder stringBuilder;
        if (source != null) {
            ConcurrentHashMap concurrentHashMap = this.importedBridges;
            if (!concurrentHashMap.containsKey(namespace)) {
                JsBridgeHandler jsBridgeHandler = source.getOutput();
                if (jsBridgeHandler != null) {
                    jsBridgeHandler.bridge = this.host;
                    concurrentHashMap.put(namespace, jsBridgeHandler);
                } else {
                    stringBuilder = new StringBuilder("Factory create empty js bridge,name: ");
                    stringBuilder.append(namespace);
                    BLog.w("JsBridgeInvocation", stringBuilder.toString());
                }
            } else {
                // Re-importing keeps the existing handler and does not call the factory.
                stringBuilder = new StringBuilder("Duplicated register JsBridgeHandler, namespace: ");
                stringBuilder.append(namespace);
                BLog.w("JsBridgeInvocation", stringBuilder.toString());
            }
        } else {
            BLog.e("JsBridgeInvocation", "Please register first before importing, namespace: " + namespace);
        }
    }
}
