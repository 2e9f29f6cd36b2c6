package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToNative;

/**
 * Posted by WebActivity.webLogin: keeps the page's message for the answer after sign-in and opens
 * the sign-in. The same task is DispatchTask's case 3.
 */
public final class WebLoginRunnable implements Runnable {
    public final int opcode;
    public final WebActivity target;
    public final JSToNative argument;

    public WebLoginRunnable(int opcode, WebActivity target, JSToNative argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        target.pendingNative = argument;
        ActionLogger.trackOtherPage();
    }
}
