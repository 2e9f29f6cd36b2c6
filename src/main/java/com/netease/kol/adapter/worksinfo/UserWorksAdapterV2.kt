/*
 * Shows the user's submitted works, each with a cover, a title, a review status with an icon and a
 * colour, an upload method, a file format and an optional link button. An item whose id is -100
 * becomes a footer row, and that row shows the list_bottom_all text. Taps on a row's more button
 * or link button pass that row's item to UserWorksListListener. The adapter itself changes no
 * data. Each field is set on every bind, including to defaults or empty text, so reused holders
 * never show values left from an earlier item.
 */
package com.netease.kol.adapter.worksinfo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.adapter.commonAdapter.ListBottomHintVH
import com.netease.kol.databinding.ItemListBottomHintBinding
import com.netease.kol.databinding.ItemWorksListV2Binding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserWorksResponse

/**
 * The listener receives the item of whichever row's button was tapped.
 */
class UserWorksAdapterV2(val workListActionListener: UserWorksListListener) :
    BaseAdapter<UserWorksResponse.WorkList>() {

    class UserWorksVH(val binding: ItemWorksListV2Binding) : BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = ItemWorksListV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val bottomBinding = ItemListBottomHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (1 == viewType) {
            UserWorksVH(binding)
        } else {
            ListBottomHintVH(bottomBinding)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is UserWorksVH) {
            holder.apply {
                holder.binding.root.context.resources.apply {
                    val data = this@UserWorksAdapterV2.dataList[position] as UserWorksResponse.WorkList
                    //海报
                    binding.ivWorkCover.loadWithGlide(data.coverImg ?: "")

                    //标题
                    binding.tvWorkTitle.text =
                        if (data.title.isNullOrEmpty()) getString(R.string.str_work_list_no_title) else data.title

                    //关联按钮
                    binding.tvLink.visibility =
                        if (data.showAssociatedBtn) View.VISIBLE else View.GONE

                    //审核状态
                    var drawable: Drawable = getDrawable(R.mipmap.ic_work_list_status_reviewing)
                    // The status text, colour and icon start at their reviewing values, so any
                    // approveStatus not matched below shows as reviewing. Each branch below
                    // replaces all three values together.
                    binding.tvWorkStatus.text = getString(R.string.str_work_list_reviewing)
                    binding.tvWorkStatus.setTextColor(getColor(R.color.color_FF9500))
                    when (data.approveStatus) {
                        1 -> {
                            drawable = getDrawable(R.mipmap.ic_work_list_status_pass)
                            binding.tvWorkStatus.text = getString(R.string.str_work_list_success)
                            binding.tvWorkStatus.setTextColor(getColor(R.color.color_0AB189))
                        }
                        2 -> {
                            drawable = getDrawable(R.mipmap.ic_work_list_status_fail)
                            binding.tvWorkStatus.text = getString(R.string.str_work_list_fail)
                            binding.tvWorkStatus.setTextColor(getColor(R.color.color_FA3253))
                        }
                        3 -> {
                            drawable = getDrawable(R.mipmap.ic_work_list_status_rollback)
                            binding.tvWorkStatus.text = getString(R.string.str_work_list_withdraw_prize)
                            binding.tvWorkStatus.setTextColor(getColor(R.color.color_apply_paper_selector))
                        }
                    }

                    // setCompoundDrawables draws a drawable within its bounds. Without this call
                    // the status icon would have zero size.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                    //上传方式
                    when (data.submitType) {
                        // For any submitType other than 1, 2 or 3, tvUploadType is cleared.
                        1 ->
                            binding.tvUploadType.text =
                                getString(
                                    R.string.upload_type,
                                    getString(R.string.type_file)
                                )
                        2 ->
                            binding.tvUploadType.text =
                                getString(
                                    R.string.upload_type,
                                    getString(R.string.type_link)
                                )
                        3 ->
                            binding.tvUploadType.text =
                                getString(R.string.upload_type, getString(R.string.type_auth))
                        else ->
                            binding.tvUploadType.text = ""
                    }

                    //文件格式
                    binding.tvFileType.text = ""
                    // Clearing the text first matters for reused holders. Without it, a failed
                    // lookup would keep the previous row's format.
                    try {
                        // collectCategory is parsed as an index into this array; for example "2"
                        // picks the third entry. A non-numeric or out-of-range value is caught,
                        // and tvFileType is left empty.
                        val arrays = getStringArray(R.array.str_user_activity_media_array)
                        binding.tvFileType.text =
                            getString(
                                R.string.file_type,
                                arrays[data.collectCategory.toInt()]
                            )
                    } catch (e: NumberFormatException) {
                        // The exception is only logged, and the rest of the row is still bound.
                        e.printStackTrace()
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                    // The icon is attached to the left of the status text after the status has
                    // been chosen above.
                    binding.tvWorkStatus.setCompoundDrawables(drawable, null, null, null)

                    //操作菜单
                    binding.ivDotMore.setOnClickListener {
                        // The item is captured at bind time. Because the listener is replaced on
                        // every bind, a reused row always reports its current item.
                        this@UserWorksAdapterV2.workListActionListener.onItemMoreDotClick(data)
                    }
                    //跳转关联
                    binding.tvLink.setOnClickListener {
                        this@UserWorksAdapterV2.workListActionListener.onItemLinkClick(data)
                    }
                }
            }
        } else if (holder is ListBottomHintVH) {
            holder.apply {
                // Footer rows always show the list_bottom_all text.
                holder.binding.root.context.resources.apply {
                    binding.tvBottomHint.text =
                        getString(R.string.list_bottom_all)
                }
            }
        }
    }

    // An id of -100 marks the list footer item
    override fun getItemViewType(position: Int): Int {
        val itemType = this.dataList[position] as UserWorksResponse.WorkList
        // For example, an id of null or 57 gives type 1, a normal work row, and an id of -100
        // gives type 2, the footer.
        return if (itemType.id == null || itemType.id != -100L) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        return this.getDataCount()
    }

    /**
     * Callbacks for the host screen. onItemLinkClick fires from the link button, which is visible
     * only when showAssociatedBtn is true. onItemMoreDotClick fires from the more button on every
     * work row.
     */
    interface UserWorksListListener {
        fun onItemLinkClick(bean: UserWorksResponse.WorkList)

        fun onItemMoreDotClick(bean: UserWorksResponse.WorkList)
    }
}
