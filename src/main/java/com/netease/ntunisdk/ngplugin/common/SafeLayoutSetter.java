package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class SafeLayoutSetter extends ViewMatrixHelper {
    public static boolean layoutSupported = true;

    @SuppressLint({"NewApi"})
    public void setBoundsSafely(@NonNull View view, int i, int i2, int i3, int i4) {
        // The flag is static, so after one NoSuchMethodError every later call on any instance does
        // nothing.
        if (layoutSupported) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                layoutSupported = false;
            }
        }
    }
}
