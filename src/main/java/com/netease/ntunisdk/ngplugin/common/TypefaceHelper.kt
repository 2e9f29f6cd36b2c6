package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(26)
internal object TypefaceHelper {
    /**
     * DoNotInline keeps the API 26 getFont call out of callers on older versions.
     */
    @DoNotInline
    @RequiresApi(26)
    fun loadFont(context: Context, resource: Int): Typeface {
        return context.resources.getFont(resource)
    }
}
