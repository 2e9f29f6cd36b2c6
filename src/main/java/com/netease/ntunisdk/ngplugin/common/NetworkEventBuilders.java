/*
 * Returns a fresh android.media.metrics NetworkEvent.Builder for callers to fill in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {
    public static NetworkEvent.Builder newNetworkEventBuilder(){
        return new NetworkEvent.Builder();
    }
}
