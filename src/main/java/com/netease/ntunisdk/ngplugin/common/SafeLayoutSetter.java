/*
 * Sets a view's bounds through setLeftTopRightBottom, and gives up for good once that method turns
 * out to be missing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class SafeLayoutSetter extends ViewMatrixHelper {
    /**
     * This flag is static and shared by every instance. After the first NoSuchMethodError, every
     * later call skips the attempt and leaves the view's bounds unchanged.
     */
    public static boolean layoutSupported = true;

    @SuppressLint({"NewApi"})
    public void setBoundsSafely(@NonNull View view, int left, int top, int right, int bottom) {
        if (layoutSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                layoutSupported = false;
            }
        }
    }
}
