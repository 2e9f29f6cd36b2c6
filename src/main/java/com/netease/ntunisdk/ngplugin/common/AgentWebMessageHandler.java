/*
 * Handler callback that, for a message whose what is 1, passes the stored payload string to
 * agentWeb's OOOoOO. Every message is reported as handled.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Message;

public final class AgentWebMessageHandler implements Handler.Callback {
    public final com.just.agentweb.e agentWeb;
    public final String payload;

    public AgentWebMessageHandler(com.just.agentweb.e agentWeb, String payload) {
        this.agentWeb = agentWeb;
        this.payload = payload;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Any other what value is swallowed: returning true stops further dispatch, so nothing
        // else processes it.
        if (msg.what != 1) {
            return true;
        }
        agentWeb.OOOoOO(payload);
        return true;
    }
}
