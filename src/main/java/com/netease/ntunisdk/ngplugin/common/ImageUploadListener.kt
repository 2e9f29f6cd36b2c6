package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.activity.creative.MaterialReportActivity
import com.netease.kol.adapter.creative.ImageUploadAdapter

/** Image grid actions of MaterialReportActivity: add opens the gallery (after the permission check), delete removes the image. */
class ImageUploadListener(private val activity: MaterialReportActivity) : ImageUploadAdapter.ImageUploadListener {

    override fun onAdd() {
        activity.pickerMode = 1
        MaterialReportActivity.checkStoragePermission(activity)
    }

    override fun onDel(position: Int) {
        val adapter = activity.imageUploadAdapter
        adapter.removeData(position, adapter.getDatas()[position])
        adapter.notifyDataSetChanged()
    }
}
