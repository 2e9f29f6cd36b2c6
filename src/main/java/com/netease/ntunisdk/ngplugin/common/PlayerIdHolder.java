/*
 * Holds an optional SessionIdWrapper around a LogSessionId. The no-arg constructor stores null and
 * its state check requires an SDK below S; the LogSessionId constructor requires S or higher; the
 * wrapper constructor accepts either.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import android.media.metrics.LogSessionId;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class PlayerIdHolder {
    @Nullable
    public final PlayerIdHolder.SessionIdWrapper sessionIdHolder;

    static {
        // Reading noneValue, which is assigned in a static block and so is no compile-time
        // constant, initializes SessionIdWrapper; that happens only on S and above.
        if (Util.SDK_INT < Build.VERSION_CODES.S) {
            new PlayerIdHolder();
        } else {
            int noneValue = SessionIdWrapper.noneValue;
        }
    }

    public PlayerIdHolder() {
        this((PlayerIdHolder.SessionIdWrapper) null);
        Assertions.checkState(Util.SDK_INT < Build.VERSION_CODES.S);
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public PlayerIdHolder(LogSessionId logSessionId) {
        this(new PlayerIdHolder.SessionIdWrapper(logSessionId));
    }

    public PlayerIdHolder(@Nullable PlayerIdHolder.SessionIdWrapper sessionIdHolder) {
        this.sessionIdHolder = sessionIdHolder;
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public static final class SessionIdWrapper {
        public static final int noneValue;
        public final LogSessionId logSessionId;

        static {
            noneValue = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionIdWrapper(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
