/*
 * Starts app control of a window insets animation for the given inset types.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public final class WindowInsetsAnimationHelper {

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController,
                                              int types,
                                              CancellationSignal cancellationSignal,
                                              WindowInsetsAnimationControlListener listener) {
        // -1 means no predetermined duration and null means no interpolation curve, so progress is
        // left to the controller handed to the listener.
        windowInsetsController.controlWindowInsetsAnimation(types, -1, null, cancellationSignal, listener);
    }

}
