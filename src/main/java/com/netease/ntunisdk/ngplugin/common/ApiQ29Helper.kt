/*
 * Turns on outline clipping for a view inside an object marked for Android Q, keeping that
 * API-level call out of the caller's own code.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
internal object ApiQ29Helper {

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.Q)
    fun clipToOutline(textureView: View) {
        textureView.clipToOutline = true
    }
}
