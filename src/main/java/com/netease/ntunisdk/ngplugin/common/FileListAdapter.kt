/*
 * Shows a list of CommonFileBean items, each with a type icon or image preview, its file name and
 * an optional delete control. onCreateViewHolder inflates the row and builds FileItemBinding,
 * throwing a NullPointerException that names the first missing view. onBindViewHolder picks the
 * icon from the file extension and wires up the delete control. Clicks on the delete control go to
 * a BeanClickListener built from the position, 0, this adapter and the bean.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.CommonFileBean
import com.netease.kolcommon.ext.dpToPx

//  FileListAdapter
@StabilityInferred(parameters = 0)
class FileListAdapter(
    val onItemClick: (CommonFileBean) -> Unit
) : BaseListAdapter<CommonFileBean>() {
    /**
     * This flag is read on every bind, so changing it affects rows bound afterwards; rows already
     * on screen keep their visibility until they are rebound.
     */
    var showDelete = true

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseVH {
        val view: View = LayoutInflaterUtils.inflateLayout(viewGroup, R.layout.layout_file_list_adapter, viewGroup, false)
        val ivFile: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_file)
        return if (ivFile != null) {
            val llDelete: LinearLayout? = ViewBindings.findChildViewById(view, R.id.ll_delete)
            if (llDelete != null) {
                val tvName: TextView? = ViewBindings.findChildViewById(view, R.id.tv_name)
                if (tvName != null) {
                    val root = view as LinearLayout
                    return FileViewHolder(
                        FileItemBinding(root, ivFile, llDelete, tvName)
                    )
                }
                val resourceName = view.resources.getResourceName(R.id.tv_name)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val resourceName = view.resources.getResourceName(R.id.ll_delete)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val resourceName = view.resources.getResourceName(R.id.iv_file)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onBindViewHolder(holder: BaseVH, i: Int) {
        val viewHolder = holder as FileViewHolder
        val bean: CommonFileBean = items[i] as CommonFileBean
        val binding: FileItemBinding = viewHolder.binding
        val context: Context = binding.root.context
        // Any exception while setting the name or icon is printed and swallowed, so the delete
        // control below is still bound.
        try {
            binding.tvName.setText(bean.fileName)
            // The suffix is the text after the last dot, but only when that dot is not the first
            // character: "report.PDF" gives "PDF", ".nomedia" stays "other", and "notes." gives an
            // empty suffix.
            var suffix = "other"
            val fileName = bean.fileName
            if (fileName != null && fileName.isNotEmpty()) {
                val indexOf = fileName.lastIndexOf(".")
                if (indexOf > 0) {
                    suffix = fileName.substring(indexOf + 1, fileName.length)
                }
            }
            // Only video and picture files get a preview loaded from their path
            var loadPreview = false
            val docType = context.getString(R.string.doc_type)
            // The suffix is compared case-insensitively against the string resources in the order
            // doc, video, audio, picture; anything else gets the other icon.
            val drawable: Int = if (docType.equals(suffix, ignoreCase = true)) {
                R.mipmap.ic_board_wps
            } else {
                val videoType = context.getString(R.string.video_type)
                if (videoType.equals(suffix, ignoreCase = true)) {
                    loadPreview = true
                    R.mipmap.ic_board_video
                } else {
                    val audioType = context.getString(R.string.audio_type)
                    if (audioType.equals(suffix, ignoreCase = true)) {
                        R.mipmap.ic_board_audio
                    } else {
                        val picType = context.getString(R.string.pic_type)
                        if (picType.equals(suffix, ignoreCase = true)) {
                            loadPreview = true
                            R.mipmap.ic_board_picture
                        } else {
                            R.mipmap.ic_board_other
                        }
                    }
                }
            }
            if (loadPreview) {
                val ivFile = viewHolder.binding.ivFile
                var filePath = bean.filePath
                // A null path is passed as an empty string, and the type icon and a 4dp corner
                // radius go along with it.
                if (filePath == null) {
                    filePath = ""
                }
                ImageLoader.loadRoundedImageWithPlaceholder(ivFile, filePath, dpToPx(4f).toInt(), drawable)
            } else {
                viewHolder.binding.ivFile.setImageResource(drawable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val llDelete = viewHolder.binding.llDelete
        // GONE rather than INVISIBLE, so a hidden delete control takes no space in the row.
        llDelete.setVisibility(if (showDelete) View.VISIBLE else View.GONE)
        llDelete.setOnClickListener(BeanClickListener(i, 0, this, bean))
    }

    @StabilityInferred(parameters = 0)
    class FileViewHolder(
        val binding: FileItemBinding
    ) : BaseVH(binding)
}
