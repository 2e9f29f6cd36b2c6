package com.netease.mpay;

import android.content.pm.ActivityInfo;

import java.io.Serializable;

// The host's settings for one game id, kept by MpaySdkManager and carried in the SDK's intents.
public class MpayConfig implements Serializable {
    public static UserProtocolCallback userProtocolCallback;

    public int mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public static UserProtocolCallback getUserProtocolCallback() {
        return userProtocolCallback;
    }

    // The age check a login may carry: whether it is on, and the age state it gives.
    public interface AgeCheck {
        boolean isEnabled();

        int getAgeState();
    }
}
