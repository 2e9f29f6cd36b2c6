/*
 * Drives an upload list whose rows carry one of three type codes: 1000 for the add entry, 1001 for
 * local files and 1002 for attached works. Type 1000 inflates AddFileItemBinding and forwards
 * clicks to listener.onAddFile, while the other codes share ActionItemBinding. File rows show the
 * file name and an icon chosen from the extension. Work rows show a label, cover and action built
 * from platform and workType. Both of these kinds switch between innerLayout and contentLayout by
 * isUploading and report taps on the content through listener.onFileRemove. The three getters let
 * the caller read back file and work items by type.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.kol.R
import com.netease.kol.vo.DateReclamationWork
import com.netease.kol.vo.PaperUploadFile
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.ActionItemBinding
import com.netease.ntunisdk.ngplugin.common.AddFileItemBinding
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.ViewBindingAdapters
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.visible
import java.io.File
import java.io.FileNotFoundException

class ItemUploadFileAdapter(val listener: UploadFileListener): BaseListAdapter<PaperUploadFile>() {

    override fun getItemViewType(position: Int): Int {
        // A null type is treated as 1001 when choosing the layout.
        return items[position].type?:1001
    }

    class AddFileViewHolder(binding: AddFileItemBinding, layout: ConstraintLayout)
        : BaseVH(binding, layout) {
        /**
         * root is exposed so the bind can put the add-file click on the whole item.
         */
        val root: View = layout
    }
    class UploadFileViewHolder(val binding: ActionItemBinding, layout: LinearLayout)
        : BaseVH(binding, layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        /**
         * Only view type 1000 gets the add-file layout; 1001, 1002 and any other value use
         * ActionItemBinding.
         */
        return if (1000 == viewType) {
            AddFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                AddFileViewHolder(this, this.root)
            }
        } else {
            ActionItemBinding.inflate(LayoutInflater.from(parent.context), parent).run {
                UploadFileViewHolder(this, this.rootView)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val data = items[position]
        if (data.type == 1000) {
            (holder as AddFileViewHolder).root.onClick {
                listener.onAddFile()
            }
        } else if (data.type == 1001) {
            (holder as UploadFileViewHolder).binding.run {
                val context = root.resources
                try {
                    val file = File(data.filePath)
                    val fileName = file.name
                    (holder).binding.titleText.text = fileName
                    // Extension example: for /sdcard/a/clip.mp4 the last dot sits at index 14, so
                    // type is mp4; no dot, or a dot at index 0 or 1, gives other.
                    val type = data.filePath.lastIndexOf(".").let {
                        if (it > 1) {
                            data.filePath.substring(it + 1, data.filePath.length)
                        }else {
                            "other"
                        }
                    }
                    // isImage is set on the video and picture matches; those rows load the file
                    // itself into the badge with the type icon as placeholder, while others show
                    // only the static icon.
                    var isImage = false
                    // str_media_type_doc / _video / _audio / _pic
                    val icon = when {
                        context.getString(R.string.doc_type).equals(type, true) -> {
                            R.mipmap.ic_board_wps
                        }
                        context.getString(R.string.video_type).equals(type, true) -> {
                            isImage = true
                            R.mipmap.ic_board_video
                        }
                        context.getString(R.string.audio_type).equals(type, true) -> {
                            R.mipmap.ic_board_audio
                        }
                        context.getString(R.string.pic_type).equals(type, true) -> {
                            isImage = true
                            R.mipmap.ic_board_picture
                        }
                        else -> R.mipmap.ic_board_other
                    }
                    if (isImage) {
                        ImageLoader.loadRoundedImageWithPlaceholder(
                            (holder).binding.badge,
                            data.filePath,
                            4f.dpToPx().toInt(),
                            icon
                        )
                    } else {
                        (holder).binding.badge.setImageResource(icon)
                    }
                } catch (e: FileNotFoundException) {
                    // A failure is only logged; the visibility and click setup below still runs
                    // for the row.
                    e.printStackTrace()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
                // Exactly one of innerLayout and contentLayout is visible: innerLayout while
                // uploading, contentLayout otherwise.
                ViewBindingAdapters.setVisible(innerLayout, data.isUploading)
                ViewBindingAdapters.setVisible(contentLayout, !data.isUploading)
                // The listener captures the position and item of this bind and hands both to
                // onFileRemove.
                contentLayout.setOnClickListener {
                    listener.onFileRemove(position, data)
                }
            }
        } else if (data.type == 1002) {
            (holder as UploadFileViewHolder).binding.run {
                val context = root.resources
                // With null workData nothing in the row is set.
                data.workData?.let { work ->
                    val platformCode = work.platformCode
                    val workType = work.workType
                    val text = StringBuilder(AppUtils.getString(R.string.text_063d))
                    if (platformCode != null) {
                        // Same label composition as the board adapter: workType 1 adds the
                        // string_0b83 prefix, then a non-empty partner name and a hyphen go in
                        // front of it.
                        if (1 == workType) {
                            text.insert(0, AppUtils.getString(R.string.string_0b83))
                        }
                        val platformName = ThirdAuthPlatformHelper.getPartnerName(platformCode)
                        if (platformName.isNotEmpty()) {
                            text.insert(0, "$platformName-")
                        }
                    }
                    titleText.text = text.toString()
                    val empty = work.workTitle.isNullOrEmpty()
                    val isNormalTitle = !empty
                    val weiLabel = tvHint
                    // The hint shows the work title only when the title is non-empty and workType
                    // is 1.
                    if (isNormalTitle && 1 == work.workType.toInt()) {
                        weiLabel.visible()
                        weiLabel.text = work.workTitle
                    }else {
                        weiLabel.gone()
                    }
                    // Cover order for other types: first cover URL, then the first image waiting
                    // to upload, then the partner icon.
                    val cover = if (1 == work.workType.toInt()) {
                        ThirdAuthPlatformHelper.getPartnerIcon(work.platformCode)
                    } else {
                        val workCover = work.workCoverUrlList
                        if (!workCover.isNullOrEmpty()) {
                            workCover[0]
                        }else if (work.toBeUploadImageList.isNotEmpty()) {
                            work.toBeUploadImageList[0]
                        } else {
                            ThirdAuthPlatformHelper.getPartnerIcon(work.platformCode)
                        }
                    }
                    ImageLoader.loadRoundedImage(badge, cover, 4f.dpToPx().toInt())
                    ViewBindingAdapters.setVisible(innerLayout, false)
                    // workType 1 gets the delete icon and string_0648 text; other types get the
                    // edit icon and tv_submit_text.
                    val actionRes = if (1 == work.workType.toInt()) {
                        R.mipmap.ic_upload_del
                    } else {
                        R.mipmap.ic_upload_edit
                    }
                    actionImage.setImageResource(actionRes)
                    val btnText = context.getString(
                        if (1 == work.workType.toInt()) R.string.string_0648 else R.string.tv_submit_text
                    )
                    tvAction.text = btnText
                    ViewBindingAdapters.setVisible(innerLayout, data.isUploading)
                    ViewBindingAdapters.setVisible(contentLayout, !data.isUploading)
                    contentLayout.onClick {
                        listener.onFileRemove(position, data)
                    }
                }
            }
        }
    }

    /**
     * Returns the type 1001 items in list order; items with a null type are left out even though
     * they use the file layout.
     */
    fun getImageFiles(): ArrayList<PaperUploadFile> {
        val files = arrayListOf<PaperUploadFile>()
        items.forEach {
            if (1001 == it.type) {
                files.add(it)
            }
        }
        return files
    }

    /**
     * Returns the type 1002 items in list order.
     */
    fun getDocumentFiles(): ArrayList<PaperUploadFile> {
        val files = arrayListOf<PaperUploadFile>()
        items.forEach {
            if (1002 == it.type) {
                files.add(it)
            }
        }
        return files
    }

    /**
     * For each type 1002 item with workData, copies worksId into thirdWorkId on that same object
     * before adding it, so the adapter's own items change too.
     */
    fun getReclamationWorks(): ArrayList<DateReclamationWork> {
        val works = arrayListOf<DateReclamationWork>()
        items.forEach {
            if (1002 == it.type) {
                it.workData?.let { work ->
                    work.thirdWorkId = work.worksId
                    works.add(work)
                }
            }
        }
        return works
    }

    interface UploadFileListener {
        /**
         * Called from the add-file row; onFileRemove is called from the content area of file and
         * work rows.
         */
        fun onAddFile()

        fun onFileRemove(position: Int, data: PaperUploadFile?)

        fun onFileClick(position: Int, data: PaperUploadFile?)
    }
}
