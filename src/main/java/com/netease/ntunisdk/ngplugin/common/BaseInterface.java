package com.netease.ntunisdk.ngplugin.common;

/** Lifecycle listener of image targets and connectivity sources: start, stop and destroy. */
public interface BaseInterface {
    void onStart();

    void onStop();

    void onDestroy();
}
