package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.Window;

import com.netease.mpay.widget.UiUtils;

import java.lang.reflect.Method;

// Notch detection through vivo's FtFeature (feature 0x20); the notch is as tall as the status bar.
public class ExtraVendorNotchStrategy extends CompatNotchStrategy {

    @Override
    public int computeNotchSize(Context context, Window window) {
        return UiUtils.getStatusBarHeight(context, 0);
    }

    @Override
    public boolean hasNotch(Context context) {
        try {
            Class<?> clazz = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = clazz.getMethod("isFeatureSupport", int.class);
            return (Boolean) method.invoke(clazz, 0x20);
        } catch (Throwable e) {
            return false;
        }
    }
}
