/*
 * Posts a Runnable to run on a later animation frame after the given delay, through
 * View.postOnAnimationDelayed, which is available from API 16.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
object ViewPostHelper {

    @DoNotInline
    @JvmStatic
    fun postOnAnimationDelayed(view: View, action: Runnable, delayMillis: Long) {
        view.postOnAnimationDelayed(action, delayMillis)
    }
}
