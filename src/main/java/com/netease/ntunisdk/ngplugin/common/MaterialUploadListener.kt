package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import com.netease.kol.activity.creative.MaterialUploadActivity

class MaterialUploadListener(private val activity: MaterialUploadActivity) : ImageUploadAdapter.OnItemActionListener {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onAddClick() {
        activity.apply {
            // Remaining slots, clamped at zero so maxSelectNum is never negative, e.g. max 9 with
            // 9 selected gives 0.
            val diff = imageUploadAdapter.maxCount - imageUploadAdapter.selectedCount()
            maxSelectNum = if (diff > 0) {
                diff
            } else {
                0
            }
            // Picking is skipped while uploading or when no slots remain.
            if (!isUploading && imageUploadAdapter.maxCount - imageUploadAdapter.selectedCount() > 0) {
                checkPermissionAndPick()
            }
        }
    }

    override fun onDeleteClick(position: Int) {
        activity.apply {
            if (!isUploading) {
                // Ignored during upload; an out-of-range position makes removeAt throw.
                imageUploadAdapter.dataList.removeAt(position)
                imageUploadAdapter.notifyDataSetChanged()
            }
        }
    }
}
