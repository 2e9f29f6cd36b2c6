/*
 * Wraps Handler.createAsync, available from API 28, so messages posted through the returned
 * Handler are asynchronous and are not held by sync barriers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.P)
public final class AsyncHandlerFactory {

    @DoNotInline
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

}
