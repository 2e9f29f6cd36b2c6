package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class LayerTypeHelper extends SafeLayoutSetter {
    public static boolean useNativeLayer = true;

    @Override
    @SuppressLint("NewApi")
    public void setLayerType(int layerType, @NonNull View view) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setLayerType(layerType, view);
        } else if (useNativeLayer) {
            try {
                ViewUtils.setTransitionVisibilityCompat(layerType, view);
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one failure every instance skips the call for the
                // rest of the process.
                useNativeLayer = false;
            }
        }
    }
}
