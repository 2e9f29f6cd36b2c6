/*
 * Reads one pointer's raw screen coordinates as a Compose Offset. The per-pointer getRawX and
 * getRawY overloads exist only from API 29.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.view.MotionEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.geometry.Offset

@RequiresApi(Build.VERSION_CODES.Q)
object MotionEventOffsetHelper {
  @DoNotInline
  fun getRawOffset(motionEvent: MotionEvent, pointerIndex: Int): Offset {
    return Offset(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex))
  }
}
