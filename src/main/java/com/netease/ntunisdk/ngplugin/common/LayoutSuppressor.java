/*
 * Suppresses or resumes layout on a ViewGroup. From Android 10 it calls suppressLayout directly;
 * on older releases it tries the same call.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public final class LayoutSuppressor {
    public static Method suppressMethod;
    public static boolean suppressEnabled = true;
    public static boolean suppressFailed;

    public static void setLayoutSuppressed(
            @NonNull ViewGroup parent,
            boolean suppressed
    ) {
        // 对于Android 10 及以上使用官方API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parent.suppressLayout(suppressed);
            return;
        }
        // 之前调用失败过则不再尝试
        if (!suppressEnabled) {
            return;
        }
        // A NoSuchMethodError clears the static flag, so every later call, for any view, returns
        // early without trying again.
        try {
            parent.suppressLayout(suppressed);
        } catch (NoSuchMethodError e) {
            // 如果API调用失败，则不再尝试
            suppressEnabled = false;
            return;
        }
    }

}
