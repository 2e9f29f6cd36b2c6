package com.netease.kol.activity.task

/** Loads a non-empty URL into the web view. */
class TaskDetailWebUrlObserver(private val activity: TaskDetailActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        // Empty strings are skipped, so the current page stays loaded.
        if (url.isNotEmpty()) {
            activity.mBinding.webView.loadUrl(url)
        }
    }
}
