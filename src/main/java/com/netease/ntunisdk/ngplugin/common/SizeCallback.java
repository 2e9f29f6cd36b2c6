package com.netease.ntunisdk.ngplugin.common;

/** Receives the width and height an image target reports for a load. */
public interface SizeCallback {
    void onSize(int width, int height);
}
