/*
 * Wraps a View behind the ViewOverlay2 interface: setVisibility forwards to the wrapped view, and
 * attach does nothing. The static Method, Class and flag fields hold cached reflection state and
 * start as null and false.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ViewOverlayWrapper implements ViewOverlay2 {
    public static Method removeMethod;
    public static boolean addMethodFetched;
    public static Method addMethod;
    public static boolean removeMethodFetched;
    public static boolean overlayClassFetched;
    public static Class<?> overlayClass;
    public final View view;

    public ViewOverlayWrapper(@NonNull View view) {
        this.view = view;
    }

    @Override
    public void attach(View targetView, ViewGroup container) {
    }

    @Override
    public void setVisibility(int visibility) {
        this.view.setVisibility(visibility);
    }
}
