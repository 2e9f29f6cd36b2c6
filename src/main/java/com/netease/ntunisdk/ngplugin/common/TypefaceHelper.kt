/*
 * Loads a font resource with Resources.getFont, which exists only from API 26.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
internal object TypefaceHelper {
    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun loadFont(context: Context, resource: Int): Typeface {
        return context.resources.getFont(resource)
    }
}
