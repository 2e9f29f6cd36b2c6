package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.base.BaseActivity
import com.netease.kolcommon.usage.KolUsage

/**
 * Base of the app's newer activities: status bar helpers, a loading dialog, and the page-view
 * report on resume (as BaseUsageFragment does for fragments). It is a BaseActivity, so the ones
 * that the Dagger component binds (Splash, Privacy, Web, ...) are injected as DaggerAppCompatActivity.
 */
open class BaseActivity2 : BaseActivity() {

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

    fun setTransparentStatusBar() {
        setTranslucentStatus()
    }

    /** Transparent status bar; [darkIcons] picks dark status bar icons (for light content). */
    fun setImmersiveMode(darkIcons: Boolean) {
        setupStatusBar(darkIcons)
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

    override fun onDestroy() {
        dismissLoading()
        loadingDialog = null
        super.onDestroy()
    }
}
