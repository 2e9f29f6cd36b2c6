/*
 * Forwards each publish progress value to the publishing dialog, and drops it when there is no
 * dialog.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.R

class ProgressObserver(private val activity: CommunityEditorActivity): (Int)->Unit {
    override fun invoke(it: Int) {
        activity.publishingDialog?.let { dialog ->
            dialog.setProgress(it)
        }
    }
}
