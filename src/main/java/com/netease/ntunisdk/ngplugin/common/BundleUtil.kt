/*
 * Reports clicks on a three-tab selector to analytics, and reads an IBinder out of a Bundle on any
 * API level. Tab positions 0, 1 and 2 map to fixed KolUsage button ids on one dashboard page.
 * getBinder uses the platform getter where it exists; otherwise it uses a reflected getIBinder
 * method that is cached after the first lookup, and it returns null instead of throwing when that
 * path fails.
 */
package com.netease.ntunisdk.ngplugin.common
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import com.netease.kolcommon.usage.KolUsage
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import com.flyco.tablayout.listener.OnTabSelectListener

class BundleUtil : OnTabSelectListener {

    /**
     * Reselecting a tab records nothing; only a change of selection is tracked.
     */
    override fun onTabReselect(position: Int) {}

    override fun onTabSelect(position: Int) {
        // Positions outside 0..2 fall through the when and send no event.
        when (position) {
            0 -> KolUsage.trackButtonClick(
                "\u70b9\u51fb\u3010\u5168\u90e8\u56e2\u5458\u3011tab\u6309\u94ae", "all_member",
                "star_pusher_manage_dashbord", null
            )

            1 -> KolUsage.trackButtonClick(
                "\u70b9\u51fb\u3010\u5f85\u5904\u7406\u3011tab\u6309\u94ae", "is_pending",
                "star_pusher_manage_dashbord", null
            )

            2 -> KolUsage.trackButtonClick(
                "\u70b9\u51fb\u3010\u5df2\u9000\u51fa\u3011tab\u6309\u94ae", "exited",
                "star_pusher_manage_dashbord", null
            )
        }
    }

    companion object {
        @JvmField
        var sharedLong: Long? = null

        @JvmField
        var sharedFlag: Boolean = false

        @JvmField
        var sharedText: String? = null

        @JvmField
        var sharedInt: Int = 0

        @JvmField
        var sharedOtherInt: Int = 0

        @JvmField
        var getIBinderMethod: Method? = null

        @JvmStatic
        fun getBinder(
            bundle: Bundle,
            key: String?
        ): IBinder? {
            // The direct Bundle.getBinder call exists only from API 18 (JELLY_BEAN_MR2), so older
            // devices take the reflective branch.
            if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return bundle.getBinder(key)
            } else {
                if (getIBinderMethod == null) {
                    // The reflective lookup is done once and cached
                    try {
                        getIBinderMethod =
                            Bundle::class.java.getMethod("getIBinder", String::class.java).apply {
                                this.isAccessible = true
                            }
                    } catch (e: NoSuchMethodException) {
                        // A failed lookup returns before anything is cached, so getIBinderMethod
                        // stays null and the next call tries the lookup again.
                        Log.i("BundleUtil", "Failed to retrieve getIBinder method", e)
                        return null
                    }
                }
                try {
                    // A null value from the bundle comes back as null through the cast; each of
                    // the three reflective failures below is logged and ends at the final return
                    // null.
                    return getIBinderMethod!!.invoke(bundle, key) as IBinder?
                } catch (e: InvocationTargetException) {
                    Log.i("BundleUtil", "Failed to invoke getIBinder via reflection", e)
                } catch (e: IllegalAccessException) {
                    Log.i("BundleUtil", "Failed to invoke getIBinder via reflection", e)
                } catch (e: IllegalArgumentException) {
                    Log.i("BundleUtil", "Failed to invoke getIBinder via reflection", e)
                }
            }
            return null
        }
    }
}
