/*
 * Starts a service through Context.startForegroundService, which expects that service to call
 * startForeground shortly after it starts.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.Intent;

/**
 * 前台服务启动工具类
 */
public final class ServiceStarter {
    public static void startForegroundService(Context context, Intent intent){
        context.startForegroundService(intent);
    }

}
