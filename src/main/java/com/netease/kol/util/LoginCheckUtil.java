/*
 * Starts the SDK login flow if the SDK instance exists, and otherwise does nothing.
 */
package com.netease.kol.util;

import com.netease.ntunisdk.base.SdkMgr;

import timber.log.Timber;

/**
 * 登录判断工具
 */
public class LoginCheckUtil {
    public static void login() {
        if (null != SdkMgr.getInst()) {
            SdkMgr.getInst().ntLogin();
            Timber.d("null != SdkMgr.getInst() 2");
        }
    }
}
