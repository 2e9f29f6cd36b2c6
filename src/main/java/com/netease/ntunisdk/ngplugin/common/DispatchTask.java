package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.SessionConfig;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToNative;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.UserProtocolCallback;

/**
 * Runs one of several unrelated actions chosen by opcode, with target as the receiver and argument
 * as the value passed to it. Any opcode outside 0–4 takes the default branch.
 */
public final class DispatchTask implements Runnable {
    public final Object argument;
    public final int opcode;
    public final Object target;

    public DispatchTask(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Each opcode fixes the types of target and argument. A mismatch throws ClassCastException
        // when run() executes, not when the task is built.
        switch (i) {
            case 0:
                ((SessionConfig.ErrorListener) obj2).onError((SessionConfig) obj, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                return;
            case 3:
                ((WebActivity) obj2).pendingNative = (JSToNative) obj;
                ActionLogger.trackOtherPage();
                return;
            case 4:
                MpaySdkManager.saveProtocolConfirm((UserProtocolCallback) obj2, (String) obj);
                return;
        }
    }
}
