package com.netease.mpay.aas.origin;

import androidx.annotation.Nullable;

// The game's anti-addiction listener, handed to AntiAddiction.init and kept weakly by NtSdkTagParser.
public interface AntiAddictionCallback {

    void onStart();

    void onFinish();

    void onCancel();

    void onReset(int reason, @Nullable String msg);

    void onNotify(boolean closable, boolean force);

    void onTimeLeft(boolean allow, long leftTime);

    void onRelease(boolean closing, boolean save);
}
