/*
 * Turns Z-ordering on a Canvas on or off through enableZ or disableZ, which exist only from
 * Android Q, hence @RequiresApi; @DoNotInline keeps the call in this method rather than merged
 * into callers.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Canvas
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
object CanvasZHelper {

    @DoNotInline
    fun setZEnabled(canvas: Canvas, enabled: Boolean) {
        if (enabled) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
