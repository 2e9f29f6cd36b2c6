/*
 * Helpers for camera code: one builds an unfinished StringBuilder from a prefix, a long and a
 * suffix; the other fails a future completer.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraUtils {
    /**
     * Returning the builder lets callers keep appending; e.g. ("exposure=", 2, " steps") holds
     * "exposure=2 steps".
     */
    public static StringBuilder joinWithLong(String prefix, long setting, String other) {
        return new StringBuilder(prefix).append(setting).append(other);
    }

    /**
     * Fails the future with OperationCanceledException whose message is the given message.
     */
    public static void cancelCompleter(String message, CallbackToFutureAdapter.Completer completer) {
        completer.setException(new CameraControl.OperationCanceledException(message));
    }
}
