// Stand-in for the UniSDK host entry com.netease.ntunisdk.base.SdkMgr (external SDK, served by no
// registry). Only the host's part: it holds the channel that the app's own code creates (any
// SdkBase subclass registers itself when constructed) and hands it out through getInst(). Until a
// channel exists getInst() returns null, which every caller in the app checks for.
package com.netease.ntunisdk.base;

public final class SdkMgr {
    private static final String BASE_VERSION = "1.0.0-standin";
    private static volatile SdkBase inst;

    private SdkMgr() {
    }

    /** The current channel, or null when the app has set none up. */
    public static SdkBase getInst() {
        return inst;
    }

    public static String getBaseVersion() {
        return BASE_VERSION;
    }

    /** Called by SdkBase's constructor: the channel made last is the one the host holds. */
    static void setInst(SdkBase channel) {
        inst = channel;
    }
}
