/*
 * Non-cancelable progress dialog for publishing from the community editor; it starts at 0, and
 * setProgress formats each new value into the same string.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.widget.TextView
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityEditorActivity

class PublishingDialog(activity: CommunityEditorActivity) : BaseMessageDialog(activity) {

    private lateinit var progressText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_editor_publishing)
        setCancelable(false)
        progressText = findViewById<TextView>(R.id.tvProgress)!!
        progressText.text = context.getString(R.string.str_editor_publish_progress, 0)
    }

    /**
     * Needs onCreate to have run first, because progressText is assigned there.
     */
    fun setProgress(progress: Int) {
        progressText.text = context.getString(R.string.str_editor_publish_progress, progress)
    }
}
