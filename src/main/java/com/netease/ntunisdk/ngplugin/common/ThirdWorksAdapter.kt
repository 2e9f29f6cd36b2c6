/*
 * Lists ThirdWorksItem rows in three kinds picked by each item's type. getItemViewType passes that
 * type to onCreateViewHolder, which builds a holder per kind. onBindViewHolder fills each row by
 * checking the holder's class. Clicks go to ThirdWorkClickListener or MediaClickListener with this
 * adapter, while the add entry calls listener.onSelect.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.ThirdWorksItem
import com.netease.kolcommon.ext.dpToPx
import java.io.File
import java.io.FileNotFoundException

class ThirdWorksAdapter(
    val listener: ThirdWorksActionListener
): BaseListAdapter<ThirdWorksItem>() {
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        // 1000: third-party work, 1001: local media file, anything else: the add entry
        val holder = when (viewType) {
            1000 -> {
                val binding = ThirdWorkItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                ThirdWorkViewHolder(binding)
            }
            1001 -> {
                val binding = MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                MediaViewHolder(binding)
            }
            else -> {
                // Inflated without attaching to parent; the root is then cast to ImageView, so the
                // layout's root must be one.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_third_works_adapter, parent, false)
                    ?: throw NullPointerException("rootView")
                val binding = AddItemBinding(view as ImageView)
                AddViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val holder = holder as BaseVH
        val item = items[position]
        if (holder is ThirdWorkViewHolder) {
            // A type-1000 item with null thirdWorkData throws NullPointerException here.
            val thirdWorkData = item.thirdWorkData!!
            val binding = holder.binding
            val res = binding.root.resources
            ImageLoader.loadImageNoTransform(binding.ivIcon, thirdWorkData.cover ?: "")
            // A null or empty title shows the default name string.
            binding.tvTitle.text = if (thirdWorkData.title.isNullOrEmpty()) res.getString(R.string.works_title_default_name) else thirdWorkData.title
            val ivSelect = if (thirdWorkData.hasSelect) R.drawable.ic_layer2 else R.drawable.ic_layer1
            binding.ivSelect.setImageResource(ivSelect)
            // A null createTime leaves an empty string in the time template; otherwise
            // formatDotDate supplies it.
            binding.tvTime.text = res.getString(R.string.third_works_time_format, thirdWorkData.createTime?.let { SourceBuffers.formatDotDate(it) } ?: "")
            // The position is captured when the row is bound, and it is passed with the data, 0
            // and this adapter.
            binding.root.setOnClickListener(ThirdWorkClickListener(position, thirdWorkData, 0, this))
        } else if (holder is MediaViewHolder) {
            val binding = holder.binding
            val res = binding.root.resources
            try {
                val file = File(item.filePath)
                binding.tvName.text = file.name
                val formatIndex = item.filePath.lastIndexOf(".")
                // The format is the text after the last dot, used only when that dot is past index
                // 1: "/a/b.mp4" has its dot at 4 and gives "mp4", while "a.png" has its dot at 1
                // and gives "other".
                val format = if (formatIndex > 1) item.filePath.substring(formatIndex + 1, item.filePath.length) else "other"
                var isImage = false
                var placeholderId = R.drawable.bg_photo_select_holder1
                // A format matching the video string ignoring case gets the video placeholder and
                // still loads through the image loader. A match with the picture string keeps the
                // photo placeholder. Any other format shows the placeholder alone.
                if (res.getString(R.string.str_media_type_video).equals(format, ignoreCase = true)) {
                    placeholderId = R.drawable.file_type_video
                    isImage = true
                } else {
                    if (res.getString(R.string.str_media_type_pic).equals(format, ignoreCase = true)) {
                        isImage = true
                    }
                }
                if (isImage) {
                    ImageLoader.loadRoundedImageWithPlaceholder(binding.ivDocIcon, item.filePath, 4f.dpToPx().toInt(), placeholderId)
                } else {
                    binding.ivDocIcon.setImageResource(placeholderId)
                }
            } catch (exception: IndexOutOfBoundsException) {
                exception.printStackTrace()
            } catch (exception: FileNotFoundException) {
                exception.printStackTrace()
            }
            // Upload state is hidden and the action area shown on every bind, so a reused view
            // always starts from this state.
            binding.llUploading.isVisible = false
            binding.llAction.isVisible = true
            // MediaClickListener gets this adapter, the bind-time position and 1.
            val listener = MediaClickListener(this, position, 1)
            binding.llAction.setOnClickListener(listener)
        } else if (holder is AddViewHolder) {
            holder.binding.root.setOnClickListener {
                listener.onSelect()
            }
        }
    }

    class ThirdWorkViewHolder(
        val binding: ThirdWorkItemBinding
    ) : BaseVH(binding, binding.root)

    class MediaViewHolder(
        val binding: MediaItemBinding
    ) : BaseVH(binding, binding.root)

    class AddViewHolder(
        val binding: AddItemBinding
    ) : BaseVH(binding, binding.root)

    /**
     * In this class only onSelect is called directly, from the add entry.
     */
    interface ThirdWorksActionListener {
        fun onSelect()
        fun onUpload()
        fun onRemove()
    }
}
