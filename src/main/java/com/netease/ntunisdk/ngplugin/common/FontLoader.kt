/*
 * Loads a font resource as a Typeface through Resources.getFont, which needs API 26; @DoNotInline
 * keeps that call in its own method.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
object FontLoader {
    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun loadFont(context: Context, resourceId: Int): Typeface =
        context.resources.getFont(resourceId)
}
