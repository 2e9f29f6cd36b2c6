package com.netease.ntunisdk.ngplugin.common;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Needs API 18 because it refers to the android.media DRM exception classes.
 */
@RequiresApi(18)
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
