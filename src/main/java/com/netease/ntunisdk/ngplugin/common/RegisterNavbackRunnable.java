package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToNative;

/**
 * Posted by WebActivity.registeNavbackAction: later back presses call the page back with this
 * message's callback id. The same task is TaskRunnable's case 7.
 */
public final class RegisterNavbackRunnable implements Runnable {
    public final int taskType;
    public final WebActivity target;
    public final JSToNative jsToNative;

    public RegisterNavbackRunnable(int taskType, WebActivity target, JSToNative jsToNative) {
        this.taskType = taskType;
        this.target = target;
        this.jsToNative = jsToNative;
    }

    @Override
    public final void run() {
        // Only a non-null message arms the back callback with its id; null changes nothing.
        if (jsToNative != null) {
            target.backCallbackPending = true;
            target.backCallbackId = jsToNative.jsCallbackId;
        }
    }
}
