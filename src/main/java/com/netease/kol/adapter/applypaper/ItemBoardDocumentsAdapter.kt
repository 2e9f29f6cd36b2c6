/*
 * Shows a mixed list of work entries as icon-and-text rows. onCreateViewHolder inflates one row
 * layout and wires its three children into a ConstraintDialogBinding by hand, throwing if any
 * child is absent, and onBindViewHolder branches on each item's runtime class. MultipleWork rows
 * show a title, masked when fpLinkVisibleOpt is 0, and an icon chosen from the file type.
 * DataRecyclerWork rows show a label built from platform and work type, an optional work title and
 * a cover or platform icon, and they toast the label when tapped. Both kinds share holders, so
 * each branch sets or resets the title visibility and the click listener.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ConstraintDialogBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.visible
import java.util.Locale

/**
 * Items are typed Any; only MultipleWork and DataRecyclerWork items get content in
 * onBindViewHolder.
 */
class ItemBoardDocumentsAdapter : BaseListAdapter<Any>() {

    class DocumentViewHolder(val binding: ConstraintDialogBinding, layout: ConstraintLayout)
        : BaseVH(binding, layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_board_documents_adapter, parent, false)
        // id of the child that is looked up, reported if it is missing
        var missingId = R.id.action_image
        /**
         * Each lookup runs only after the previous one found its view, and missingId is updated
         * before it, so the exception names the first child that is absent.
         */
        val ivDocIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.action_image)
        if (ivDocIcon != null) {
            // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            val layout = view as ConstraintLayout
            missingId = R.id.text_view_0b87
            val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0b87)
            if (tvDesc != null) {
                missingId = R.id.title_text_0b8a
                val messageView = ViewBindings.findChildViewById<TextView>(view, R.id.title_text_0b8a)
                if (messageView != null) {
                    val binding = ConstraintDialogBinding(layout, ivDocIcon, tvDesc, messageView)
                    return DocumentViewHolder(binding, layout)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val data = items[position]
        (holder as DocumentViewHolder).binding.run {
            val context = root.resources
            if (data is ApplyPaperDetailBean.FlowWorkVos.Work.MultipleWork) {
                messageView.text = if (data.fpLinkVisibleOpt != 0) data.title else "**********"
                // Hiding the title and clearing the listener undoes what a DataRecyclerWork bind
                // may have left on this recycled holder.
                titleView.gone()
                root.setOnClickListener(null)

                val fileType = data.fileType?.lowercase(Locale.getDefault())?:""
                // str_media_type_doc / _video / _audio / _pic
                val icon = when {
                    // The first string resource that matches the file type, ignoring case, picks
                    // the placeholder icon; anything else gets ic_board_other.
                    context.getString(R.string.doc_type).equals(fileType, true) -> R.mipmap.ic_board_wps
                    context.getString(R.string.video_type).equals(fileType, true) -> R.mipmap.ic_board_video
                    context.getString(R.string.audio_type).equals(fileType, true) -> R.mipmap.ic_board_audio
                    context.getString(R.string.pic_type).equals(fileType, true) -> R.mipmap.ic_board_picture
                    else -> R.mipmap.ic_board_other
                }
                ImageLoader.loadRoundedImageWithPlaceholder(iconView, data.cover ?: "", 4f.dpToPx().toInt(), icon)
            } else if (data is ApplyPaperDetailBean.FlowWorkVos.Work.DataRecyclerWork){
                val platform = data.platformCode
                val type = data.workType
                // Label example: with a platform whose partner name is N and workType 1, both
                // inserts go at index 0, giving N, a hyphen, the string_0b83 text, then the
                // text_063d text; with a null platformCode only the text_063d text remains.
                val text = StringBuilder(AppUtils.getString(R.string.text_063d))
                if (platform != null) {
                    if (1 == type?.toInt()) {
                        text.insert(0, AppUtils.getString(R.string.string_0b83))
                    }
                    val platformName = ThirdAuthPlatformHelper.getPartnerName(platform)
                    if (platformName.isNotEmpty()) {
                        text.insert(0, "$platformName-")
                    }

                }
                val workText = text.toString()

                messageView.text = if (data.fpLinkVisibleOpt != 0) workText else "**********"
                // The title line shows only for a non-empty workTitle when workType is 1; a null
                // workType never counts as 1.
                if (!data.workTitle.isNullOrEmpty() && 1 == data.workType?.toInt()) {
                    titleView.text = data.workTitle
                    titleView.visible()
                } else {
                    titleView.gone()
                }
                // workType 1 always shows the partner icon; other types use the first cover URL
                // and fall back to the partner icon when the list is null or empty.
                ImageLoader.loadRoundedImage(iconView, if (1 == data.workType?.toInt()) {
                    ThirdAuthPlatformHelper.getPartnerIcon(data.platformCode)
                } else {
                    val workCover = data.workCoverUrlList
                    if (!workCover.isNullOrEmpty()) {
                        workCover[0]
                    } else {
                        ThirdAuthPlatformHelper.getPartnerIcon(data.platformCode)
                    }
                }, 4f.dpToPx().toInt())

                // The listener captures this bind's workText, so a rebind replaces it with the new
                // row's label.
                root.onClick {
                    Toast.makeText(root.context, workText, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
