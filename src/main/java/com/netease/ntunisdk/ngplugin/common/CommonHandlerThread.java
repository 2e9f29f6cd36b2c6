/*
 * HandlerThread named CommonHandlerThread that starts itself on construction; instance is a static
 * slot for holding a shared one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.HandlerThread;

public final class CommonHandlerThread extends HandlerThread {

    public static CommonHandlerThread instance;

    public CommonHandlerThread() {
        super("CommonHandlerThread");
        start();
    }
}
