/*
 * Reports whether a throwable is the platform's DRM denied-by-server or not-provisioned exception;
 * both checks use instanceof, so a null cause yields false.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * API level 18 is the minimum for calling these helpers.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class DrmErrorUtil {

    @DoNotInline
    public static boolean isDeniedByServer(@Nullable Throwable cause) {
        return cause instanceof DeniedByServerException;
    }

    @DoNotInline
    public static boolean isNotProvisioned(@Nullable Throwable cause) {
        return cause instanceof NotProvisionedException;
    }
}
