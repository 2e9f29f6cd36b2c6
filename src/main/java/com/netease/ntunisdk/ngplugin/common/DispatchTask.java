/*
 * Runs one of three callbacks chosen by opcode, casting target and argument to the types that
 * opcode needs. Any other opcode makes run do nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.SessionConfig;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToNative;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.UserProtocolCallback;

public final class DispatchTask implements Runnable {
    public final Object argument;
    public final int opcode;
    public final Object target;

    public DispatchTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object argument = this.argument;
        Object target = this.target;
        switch (opcode) {
            // Passes the session config in argument to the listener, with the surface-needs-reset
            // error.
            case 0:
                ((SessionConfig.ErrorListener) target).onError((SessionConfig) argument, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                return;
            // Stores the JS message on the activity before logging the page visit.
            case 3:
                ((WebActivity) target).pendingNative = (JSToNative) argument;
                ActionLogger.trackOtherPage();
                return;
            case 4:
                // target is the callback and argument is the string passed to saveProtocolConfirm.
                MpaySdkManager.saveProtocolConfirm((UserProtocolCallback) target, (String) argument);
                return;
        }
    }
}
