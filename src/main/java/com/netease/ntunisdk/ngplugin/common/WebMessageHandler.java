/*
 * Handler callback that, for any message, passes the stored jsCall string to OOOooO on the held
 * entry and reports the message as handled.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Message;

public final class WebMessageHandler implements Handler.Callback {
    public final com.just.agentweb.b agentWeb;
    public final String jsCall;

    public WebMessageHandler(com.just.agentweb.b entry, String jsCall) {
        this.agentWeb = entry;
        this.jsCall = jsCall;
    }

    @Override
    public final boolean handleMessage(Message message) {
        this.agentWeb.OOOooO(jsCall);
        // Returning true stops the Handler from also running its own handleMessage.
        return true;
    }
}
