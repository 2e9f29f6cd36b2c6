/*
 * Lists uploads as rows with a thumbnail, name, percent progress and a close icon.
 * onCreateViewHolder checks the row's four required children in order and throws with the first
 * missing id; onBindViewHolder picks the thumbnail source from material type and cover fields,
 * fills the texts and gives the close icon an ActionClickListener4 holding the adapter and
 * position. The adapter keeps the given ItemActionListener2, whose one method takes a row
 * position.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.kproduce.roundcorners.RoundImageView
import com.netease.kol.vo.UploadData
import com.netease.mpay.R

class UploadAdapter(val listener: ItemActionListener2) : BaseListAdapter<UploadData>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        // Inflated against the parent for layout params but not attached; RecyclerView adds it
        // itself.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.layout_upload_adapter, parent, false)
        // id of the first required child that is missing, reported below
        var missingId = R.id.iv_close
        val iconView = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
        if (iconView != null) {
            missingId = R.id.iv_icon
            val avatarImage = ViewBindings.findChildViewById<RoundImageView>(root, R.id.iv_icon)
            if (avatarImage != null) {
                missingId = R.id.tv_name
                val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.tv_name)
                if (titleText != null) {
                    missingId = R.id.subtitle_text_0c0d
                    val subtitleText = ViewBindings.findChildViewById<TextView>(root, R.id.subtitle_text_0c0d)
                    if (subtitleText != null) {
                        // The root must be a LinearLayout or this cast throws.
                        val binding = RoundAvatarItemBinding(
                            root as LinearLayout,
                            iconView,
                            avatarImage,
                            titleText,
                            subtitleText
                        )
                        return UploadViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vh = holder as UploadViewHolder
        val binding = vh.binding
        val data = items[position] as UploadData

        // Type 0 loads url directly, a null url becoming an empty string.
        if (data.bean.materialType == 0) {
            ImageLoader.loadImageNoTransform(binding.avatarImage, data.bean.url ?: "")
        } else {
            if (data.bean.coverUrl != null) {
                // The local cover copy wins over the remote cover when both exist.
                val cover = data.bean.coverUrlLocalPath ?: data.bean.coverUrl
                ImageLoader.loadImageNoTransform(binding.avatarImage, cover!!)
            } else {
                // Type 1 without a cover asks Glide for the frame at 1000000 microseconds, one
                // second in, center-cropped; other types without a cover load nothing here.
                if (data.bean.materialType == 1) {
                    Glide.with(binding.avatarImage)
                        .setDefaultRequestOptions(
                            RequestOptions().set(VideoDecoder.TARGET_FRAME, 1000000L).centerCrop()
                        )
                        .load(
                            data.bean.coverUrlLocalPath ?: data.bean.url
                        )
                        .into(binding.avatarImage)
                }
            }
        }
        binding.titleText.text = data.bean.materialName
        // Progress shown as a percent, e.g. 45 becomes 45%.
        val text1 = "${data.progress}%"
        binding.subtitleText.text = text1
        // Captures the position at bind time, so the click stays tied to that index until the row
        // is rebound.
        val listener = ActionClickListener4(this, position, 1)
        binding.iconView.setOnClickListener(listener)
    }

    /**
     * Receiver for row actions, identified by position.
     */
    interface ItemActionListener2 {
        fun onActionClick2(position: Int)
    }


    class UploadViewHolder(val binding: RoundAvatarItemBinding) :
        BaseVH(binding, binding.root)
}
