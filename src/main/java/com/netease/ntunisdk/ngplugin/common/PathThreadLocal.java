/*
 * Gives each thread its own Path, created on that thread's first get.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;

public final class PathThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new Path();
    }
}
