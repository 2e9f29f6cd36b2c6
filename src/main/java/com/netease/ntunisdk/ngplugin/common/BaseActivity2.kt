package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.netease.kolcommon.usage.KolUsage

/**
 * Base of the app's newer activities: status bar helpers, a loading dialog, and the page-view
 * report on resume (as BaseUsageFragment does for fragments).
 */
open class BaseActivity2 : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun onResume() {
        super.onResume()
        if (shouldReportUsage()) {
            reportUsage()
        }
        onResumed()
    }

    /** Called at the end of every onResume. */
    open fun onResumed() {
    }

    open fun getUsageInfo(): KolPageVisitBean? = null

    open fun shouldReportUsage(): Boolean = true

    fun reportUsage() {
        getUsageInfo()?.let {
            KolUsage.trackPageView(it.title, it.screenName, it.otherParams)
        }
    }

    /** Lays the content out under a transparent status bar. */
    fun setTransparentStatusBar() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Transparent status bar; [darkIcons] picks dark status bar icons (for light content). */
    fun setImmersiveMode(darkIcons: Boolean) {
        setTransparentStatusBar()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }

    fun showLoading() {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }
}
