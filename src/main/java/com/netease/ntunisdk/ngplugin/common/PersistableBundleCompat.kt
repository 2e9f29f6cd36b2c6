/*
 * Static wrappers that put a boolean or a boolean array into a PersistableBundle under a key. They
 * are marked DoNotInline and require API 22 or higher.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.os.PersistableBundle
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
object PersistableBundleCompat {
    @DoNotInline
    @JvmStatic
    fun putBoolean(bundle: PersistableBundle, key: String?, value: Boolean) {
        bundle.putBoolean(key, value)
    }

    @DoNotInline
    @JvmStatic
    fun putBooleanArray(bundle: PersistableBundle, key: String?, value: BooleanArray) {
        bundle.putBooleanArray(key, value)
    }
}
