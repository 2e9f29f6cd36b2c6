package com.netease.ntunisdk.ngplugin.common

import android.view.View

/** The action on a picked media file row (missing from the tree; written from ThirdWorksAdapter, its caller): drops the file, and the listener puts the upload entry back. */
class MediaClickListener(
    private val adapter: ThirdWorksAdapter,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onUpload()
    }
}
