package com.netease.ntunisdk.ngplugin.common;

/** What runs when the unisdk reports a finished init (ActionLogger.FinishInitHandler); the tree has nothing to run there yet. */
public final class SdkInitHooks {

    public static void onSdkInitialized() {
    }
}
