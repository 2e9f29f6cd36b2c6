/*
 * Forwards matrix operations to the View methods of the same name. After the first
 * NoSuchMethodError from a method, that method becomes a no-op for the rest of the process.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class ViewMatrixHelper extends ViewMatrixHelperBase{
    /**
     * Static, so one failure disables the call for every instance; each flag covers only its own
     * method.
     */
    public static boolean animationMatrixAvailable = true;
    public static boolean transformToGlobalAvailable = true;
    public static boolean transformToLocalAvailable = true;

    @SuppressLint("NewApi")
    public void setAnimationMatrix(@NonNull View view, @Nullable Matrix matrix) {
        if (animationMatrixAvailable) {
            try {
                view.setAnimationMatrix(matrix);
            } catch (NoSuchMethodError e) {
                animationMatrixAvailable = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        if (transformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                transformToGlobalAvailable = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        if (transformToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformToLocalAvailable = false;
            }
        }
    }
}
