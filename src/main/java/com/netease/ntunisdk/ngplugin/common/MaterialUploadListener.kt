/*
 * Connects the image upload adapter's add and delete buttons to the upload activity. Both actions
 * are ignored while isUploading is set.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import com.netease.kol.activity.creative.MaterialUploadActivity
import com.netease.kol.adapter.creative.ImageUploadAdapter

class MaterialUploadListener(private val activity: MaterialUploadActivity) : ImageUploadAdapter.ImageUploadListener {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onAdd() {
        activity.apply {
            // This is the number of slots left. For example, max 9 with 3 images gives 6.
            val diff = imageUploadAdapter.maxNumber - imageUploadAdapter.getDataCount()
            // A negative count is clamped to 0, so maxSelectNum is never negative.
            maxSelectNum = if (diff > 0) {
                diff
            } else {
                0
            }
            // The picker opens only when slots remain.
            if (!isUploading && imageUploadAdapter.maxNumber - imageUploadAdapter.getDataCount() > 0) {
                checkPermissionAndPick()
            }
        }
    }

    override fun onDel(position: Int) {
        activity.apply {
            if (!isUploading) {
                imageUploadAdapter.removeIndex(position)
                // The whole list is refreshed because removing an item shifts later positions.
                imageUploadAdapter.notifyDataSetChanged()
            }
        }
    }
}
