/*
 * Gets the notch height through reflection on a vendor utility class loaded by the context's class
 * loader. When that fails or gives no positive value, it uses the status bar height instead.
 * hasNotch asks the same class, through reflection, whether the screen has a notch.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.Window;

import com.netease.mpay.widget.UiUtils;

import java.lang.reflect.Method;

public class HuaweiNotchStrategy extends CompatNotchStrategy {

    @Override
    public int computeNotchSize(Context context, Window window) {
        int notchSize = 0;
        try {
            ClassLoader loader = context.getClassLoader();
            Class<?> clazz = loader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = clazz.getMethod("getNotchSize");
            // The class object is passed as the receiver; for a static method, Method.invoke
            // ignores the receiver.
            int[] resultArray = (int[]) method.invoke(clazz);
            // The second element of the returned array is taken as the notch size.
            notchSize = resultArray[1];
        } catch (Throwable e) {
            // vendor API not available
        }
        return (0 < notchSize) ? notchSize : UiUtils.getStatusBarHeight(context, 0);
    }

    /**
     * False whenever the class or method cannot be loaded or invoked, so getInstance moves on to
     * the next candidate.
     */
    @Override
    public boolean hasNotch(Context context) {
        boolean hasNotch = false;
        try {
            ClassLoader loader = context.getClassLoader();
            Class<?> clazz = loader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = clazz.getMethod("hasNotchInScreen");
            hasNotch = (Boolean) method.invoke(clazz);
        } catch (Throwable e) {
            // vendor API not available
        }
        return hasNotch;
    }
}
