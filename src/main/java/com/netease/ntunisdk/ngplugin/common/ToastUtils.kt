/*
 * Shows toasts through the app-wide context, so callers need no Context of their own; show and
 * showToast both forward to showToastWithIcon with LENGTH_SHORT.
 */
package com.netease.ntunisdk.ngplugin.common

import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun show(msg: String?) {
        showToastWithIcon(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToast(msg: String?) {
        showToastWithIcon(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToastWithIcon(msg: String?, duration: Int) {
        Toast.makeText(AppContextProvider.getAppContext(), msg, duration).show()
    }
}
