/*
 * Logs each net-lag result and then relays it, on cancel or on finish, to the listener held by the
 * NetConfig singleton at that moment. Nothing more happens when no listener is set.
 */
package com.netease.ntunisdk.ngplugin.common;

import org.json.JSONObject;

public final class NetLagCallback implements NetLagListener {
    @Override
    public final void onCancel(JSONObject result) {
        // result must be non-null, because it is turned into text for the log before any listener
        // check.
        PharosLog.logBanner("NetLag result[cancel]:" + result.toString());
        // The listener is read again on every call, so one registered later still receives later
        // results.
        NetLagListener listen = NetConfig.getInstance().netLagListener;
        if (listen != null) {
            listen.onCancel(result);
        }
    }
    @Override
    public final void onFinish(JSONObject result) {
        PharosLog.logBanner("NetLag result:" + result.toString());

        NetLagListener listen = NetConfig.getInstance().netLagListener;
        if (listen != null) {
            listen.onFinish(result);
        }
    }
}
