/*
 * Shows report screenshots as photo tiles plus an add tile. The string "upload" in items marks the
 * add-tile placeholder, and every other string is passed to the image loader. getItemViewType maps
 * the placeholder to TYPE_UPLOAD and all other entries to TYPE_PHOTO, and onCreateViewHolder picks
 * the layout by the sign of that type. Tapping the add tile calls onAddClick. Deleting a photo
 * rebuilds the list from getPhotos, re-adds the placeholder while under maxCount, and passes the
 * result to setItems.
 */
package com.netease.kol.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LayoutCommentReportAddScreenshotsBinding
import com.netease.ntunisdk.ngplugin.common.LayoutCommentReportDisplayScreenshotsBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * maxCount caps the number of photos: it is shown in the counter and decides whether the
 * placeholder is re-added after a delete.
 */
class ReportScreenshotAdapter(
    val maxCount: Int,
    val onAddClick: () -> Unit
) :
    BaseListAdapter<String>() {
    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_UPLOAD = -1
    }

    class AddPhotoViewHolder(val binding: LayoutCommentReportAddScreenshotsBinding) : BaseVH(binding)

    class PhotoViewHolder(val binding: LayoutCommentReportDisplayScreenshotsBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        /**
         * Positive types (TYPE_PHOTO) get the photo layout; zero or negative types, including
         * TYPE_UPLOAD, get the add layout.
         */
        if (viewType > 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_report_screenshot_adapter, parent, false)
            // Tracks which required child is checked, for the error message
            var missingId = R.id.iv_delete
            val ivDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete)
            if (ivDelete != null) {
                missingId = R.id.iv_photo
                val ivPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_photo)
                if (ivPhoto != null) {
                    val binding =
                        LayoutCommentReportDisplayScreenshotsBinding(view as FrameLayout, ivDelete, ivPhoto)
                    return PhotoViewHolder(binding)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_report_screenshot_adapter_01f4, parent, false)
        var missingId = R.id.cl_container
        val clContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_container)
        if (clContainer != null) {
            missingId = R.id.id_02d1
            // This child must exist, but it is not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_02d1) != null) {
                missingId = R.id.title_view_09d1
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09d1)
                if (titleView != null) {
                    val binding =
                        LayoutCommentReportAddScreenshotsBinding(view as FrameLayout, clContainer, titleView)
                    return AddPhotoViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemViewType(position: Int): Int {
        return if (("upload" == items[position])) TYPE_UPLOAD else TYPE_PHOTO
    }

    /**
     * Returns a new list of all entries except "upload" placeholders, in item order; changing it
     * leaves items untouched.
     */
    fun getPhotos(): ArrayList<String> {
        return ArrayList<String>().apply {
            items.forEach { item ->
                if ("upload" != item) {
                    add(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is AddPhotoViewHolder) {
            holder.binding.apply {
                // The counter assumes one placeholder among items: with ["a","b","upload"] and
                // maxCount 3 it reads 2/3.
                titleView.text = "${items.size - 1}/$maxCount"
                clContainer.setOnClick {
                    onAddClick.invoke()
                }
            }

        } else if (holder is PhotoViewHolder) {
            holder.binding.apply {
                ImageLoader.loadRoundedImage(ivPhoto, items[position], dpToPx(6f).toInt())
                ivDelete.setOnClick {
                    val list: ArrayList<String> = getPhotos()
                    // The guard skips removal when position lies past the end of the photo list.
                    // With items ["a","b","upload"], deleting at 0 gives ["b"], which is under
                    // maxCount 3, so the new list is ["b","upload"]. With maxCount 1 and ["a"],
                    // deleting gives [] and then ["upload"].
                    if (list.size > position) {
                        list.removeAt(position)
                    }
                    if (list.size < maxCount) {
                        list.add("upload")
                    }
                    setItems(list)
                }
            }

        }
    }
}
