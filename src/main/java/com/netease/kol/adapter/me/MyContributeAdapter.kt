/*
 * Shows a list of submitted works in a RecyclerView and adds one trailing "no more" footer row
 * after the data. getItemCount reports the item count plus one when the list is not empty,
 * getItemViewType marks the last position as type 1, and onCreateViewHolder inflates a work panel
 * or the footer to match. onBindViewHolder fills each work row from its approval, appeal,
 * screenshot, publish and source fields. Each bind first hides the reason, appeal and screenshot
 * rows, then the approveStatus branch and the appeal block reveal only what applies to that work.
 * Exposure is reported through attachListener when a work row is attached to the window.
 */
package com.netease.kol.adapter.me

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ClickHandler9
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.ItemClickListener7
import com.netease.ntunisdk.ngplugin.common.PanelBinding
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.StringTransform
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

/**
 * attachListener may be null; in that case onViewAttachedToWindow posts no exposure. The adapter
 * passes itself to GoodWorkItemClick and GoodWorkOperateClick, so those handlers receive this
 * instance together with the bound work.
 */
class MyContributeAdapter(
    val attachListener: ExposureTracker?,
    val fragmentManager: FragmentManager,
    val onWorkOperate: (Int, Long) -> Unit,
    val onWorkIdSelected: (Long) -> Unit
) : BaseListAdapter<QueryGoodWorkReponseList.GoodWork>() {

    var onWorkClick: ((QueryGoodWorkReponseList.GoodWork) -> Unit)? = null
    var onAppealClick: ((QueryGoodWorkReponseList.GoodWork) -> Unit)? = null
    /**
     * This is fixed at false, so categories "1" to "6" below always show the string resource
     * label, never partnerName.
     */
    val partnerMode: Boolean = false

    /**
     * The extra slot holds the footer. For example, 3 items give 4 rows, with the footer at index
     * 3. An empty list gives 0 rows, so no footer is shown either.
     */
    override fun getItemCount(): Int {
        val dataList = this.items
        if (dataList.size > 0) return dataList.size + 1
        return 0
    }

    /**
     * Only the last position is type 1 (the footer). With a count of 4, position 3 maps to 1 and
     * positions 0 to 2 map to 0. The count > 0 guard keeps an empty list from treating position 0
     * as a footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItemCount() > 0 && position >= getItemCount() - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Every holder built in onCreateViewHolder is a BaseVH, so this cast holds for
        // rows from this adapter.
        val baseViewHolder = holder as BaseVH?
        if (baseViewHolder is WorkViewHolder) {
            // Only type-0 positions produce a WorkViewHolder, and those are all below items.size,
            // so this index stays in range.
            val good_work = this.items.get(position)
            val binding = baseViewHolder.binding
            val resources = binding.root.resources
            val context = binding.root.context
            // Tapping anywhere on the card goes to GoodWorkItemClick with this adapter and the
            // bound work.
            binding.container.setOnClick(GoodWorkItemClick(this, good_work))

            // 封面
            ImageLoader.loadRoundedImage(binding.imageView3, good_work.coverImg.orEmpty(), dpToPx(4f).toInt())

            // 标题
            val workTitle = good_work.title
            // A null or empty title falls back to the hint string, so the title view never shows
            // blank.
            if (!workTitle.isNullOrEmpty()) {
                binding.text10.text = good_work.title
            } else {
                binding.text10.text = binding.text10.getString(R.string.fz_delivery_job_tip_hint)
            }

            // 状态arrow
            val status1 = good_work.isAuditDisplay == 1 && good_work.isAppeal == 1 && (good_work.approveStatus == 2 || good_work.approveStatus == 6)
            // status1 is true only for a displayed, appealable rejection (approveStatus 2 or 6).
            // Auto-posted works show the arrow only in that case. Other works also show it when
            // the associated button is on, when the work is pending (0), when it is approved with
            // taskStatus 1, 2, 5 or 6, or when approveStatus is 2, 5 or 6. Example: autoPost 0,
            // approveStatus 1, taskStatus 3 falls through to status1, which is false, so the arrow
            // is hidden.
            val status2 = if (good_work.autoPost == 1) {
                status1
            } else {
                if (good_work.showAssociatedBtn) {
                    true
                } else if (good_work.approveStatus == 0) {
                    true
                } else if (good_work.approveStatus == 1 && (good_work.taskStatus == 1 || good_work.taskStatus == 2 || good_work.taskStatus == 5 || good_work.taskStatus == 6)) {
                    true
                } else if (good_work.approveStatus == 2 || good_work.approveStatus == 5 || good_work.approveStatus == 6) {
                    true
                } else {
                    status1
                }
            }
            binding.imageView1.setVisibility(if (status2) View.VISIBLE else View.GONE)
            // The operate click also carries the adapter position, so the handler knows which row
            // was acted on.
            binding.imageView1.setOnClick(GoodWorkOperateClick(this, good_work, position))

            // 任务名称
            val task_name = good_work.taskName
            // The task name line is hidden when the name is null or empty.
            binding.text1.run {
                text = good_work.taskName
                visibility = if (!task_name.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            // The title view and text6 appear together, and only when selfVisible is 1.
            binding.title.setVisibility(if (good_work.selfVisible == 1) View.VISIBLE else View.GONE)
            binding.text6.setVisibility(if (good_work.selfVisible == 1) View.VISIBLE else View.GONE)
            // The following lines reset every optional part of a recycled holder: the rows are
            // hidden, and text3 has its text and listener cleared and its default color restored.
            // The check after the rejected branch depends on this, because it shows row1 only if
            // text3 received new text during this bind.
            binding.row4.setVisibility(View.GONE)
            binding.row1.gone()
            binding.row1.setBackgroundResource(R.drawable.ntes_kol_bg_i_work_small_fail)
            binding.text3.gone()
            binding.text3.text = ""
            binding.text3.setOnClickListener(null)
            binding.text3.isClickable = false
            binding.text3.setTextColor(ContextCompat.getColor(context, R.color.color_ffFFBF99))
            binding.row2.gone()
            val row3 = binding.row3
            row3.gone()

            // Codes 0 and 5 count as processing, 1 as approved, and 2 and 6 as rejected. Any other
            // value leaves imageView2, text4 and text5 exactly as the previous bind left them.
            when(good_work.approveStatus) {

                0, 5 -> {

                    binding.imageView2.setImageResource(R.mipmap.ntes_kol_work_status_processing)
                    binding.text4.text = context.getString(R.string.fz_delivery_job_tip_processing)
                    binding.text4.setTextColor(ContextCompat.getColor(context, R.color.color_ff666666))

                    binding.row2.show()
                    binding.text5.text = context.getString(R.string.fz_delivery_job_tip_passed)
                    binding.text5.setTextColor(ContextCompat.getColor(context, R.color.color_ff666666))
                }

                // For an approved work, row2 is always shown. The appeal outcome (appealStatus 2)
                // decides both the status line and which remark is used as the reason below.
                1 -> {
                    binding.imageView2.setImageResource(R.mipmap.ntes_kol_work_status_success)
                    binding.text4.text = context.getString(R.string.fz_delivery_job_tip_success)
                    binding.text4.setTextColor(ContextCompat.getColor(context, R.color.color_ff0071ff))

                    // reason
                    binding.row2.show()
                    // After a successful appeal, text5 shows the appeal-success label and row3
                    // becomes visible, with the passed-date label moved into text9.
                    if (2 == good_work.appealStatus) {
                        binding.text5.text = context.getString(R.string.fz_task_appeal_success)
                        binding.row3.show()
                        val originPassedDate = context.getString(R.string.fz_delivery_passed_date)
                        binding.text9.text = originPassedDate
                    } else {
                        binding.text5.text = context.getString(R.string.fz_delivery_passed_date)
                    }
                    binding.text5.setTextColor(ContextCompat.getColor(context, R.color.color_ff0071ff))

                    // reason
                    val show = if (2 == good_work.appealStatus) good_work.appealRemark.isNullOrEmpty() else good_work.content.isNullOrEmpty()
                    // show is true when the chosen remark is missing. So this block runs only when
                    // there is text to display: appealRemark after a successful appeal, otherwise
                    // content.
                    if (!show) {
                        binding.row1.show()
                        binding.row1.setBackgroundResource(R.drawable.shape_rect_ff1bd9be)
                        binding.text3.show()
                        binding.text3.setTextColor(ContextCompat.getColor(context, R.color.color_ff26c1c1))
                        binding.text3.text = if (2 == good_work.appealStatus) good_work.appealRemark else good_work.content
                    }

                    // image
                    if (good_work.pictureScreenshot == 1) {
                        // The screenshot row appears only when pictureScreenshot is 1. Otherwise
                        // it stays hidden by the reset above.
                        binding.row4.visibility = View.VISIBLE
                        val snapshotTipColor: Int = ContextCompat.getColor(context, R.color.color_ff1D1D1D)
                        binding.text7.setTextColor(snapshotTipColor)
                        // If an image link exists, reviewStatus 1 shows the verified-and-upgrade
                        // labels in green, and any other value shows the checked/preview labels.
                        // Without a link, the server-supplied screenshotTips and a red update
                        // button are shown instead.
                        if (!good_work.imageLink.isNullOrEmpty()) {
                            binding.text8.setTextColor(ContextCompat.getColor(context, R.color.color_ff1BD9BE))
                            val imageVerifyResult = good_work.reviewStatus

                            if (imageVerifyResult == 1) {
                                binding.text8.text = resources!!.getString(R.string.fz_work_image_upgrade)
                                binding.text7.text = resources.getString(R.string.fz_work_image_verify_passed)
                                binding.text7.setTextColor(ContextCompat.getColor(context, R.color.color_ff1BD9BE))
                            } else {
                                binding.text7.text = resources!!.getString(R.string.fz_work_image_checked)
                                binding.text8.text = resources.getString(R.string.fz_work_image_preview)
                            }
                            binding.text8.background =
                                ContextCompat.getDrawable(context, R.drawable.fz_delivery_job_good_works_bt_bg2)
                        } else {
                            binding.text7.text = good_work.screenshotTips
                            binding.text8.text = resources!!.getString(R.string.fz_work_image_update)
                            binding.text8.setTextColor(ContextCompat.getColor(context, R.color.color_fff24957))
                            binding.text8.background =
                                ContextCompat.getDrawable(context, R.drawable.fz_delivery_job_good_works_bt_bg1)
                        }
                        // Every screenshot state uses the same click handler, built from 0, the
                        // context and the work.
                        binding.text8.setOnClickListener(ClickHandler9(0, context, good_work))
                    }
                }

                // 已驳回
                2 -> {
                    // For a rejection, the reason is built one way when externalAttr is missing or
                    // isAutoNotPass is not 1, and another way when isAutoNotPass is 1.
                    binding.imageView2.setImageResource(R.mipmap.ntes_kol_work_status_fail)
                    binding.text4.text = context.getString(R.string.fz_delivery_job_tip_overruled)
                    binding.text4.setTextColor(ContextCompat.getColor(context, R.color.color_ffFFBF99))

                    // reason
                    if (good_work.externalAttr == null || 1 != good_work.externalAttr!!.isAutoNotPass) {

                        // The plain case wraps content in the refuse-info format string, and does
                        // so only when content is non-empty.
                        if (!good_work.content.isNullOrEmpty()) {
                            binding.text3.show()
                            binding.text3.text = resources.getString(R.string.fz_work_refuse_info, good_work.content)
                        }
                    } else {
                        // In the automatic-rejection case, content that contains the re_auth
                        // string is rebuilt. The result is the share prefix, then the content up
                        // to the first occurrence of re_auth, then a space plus the tips text.
                        // Example: content "abcXYZ" with re_auth "XYZ" gives index 3, so the text
                        // is prefix + "abc" + " " + tips.
                        val contribute_share_default: String = StringTransform.concat(" ", resources.getString(R.string.ntes_kol_tips_report_view_list5))
                        val contribute_share_prefix: String = resources.getString(R.string.re_auth)
                        // An IndexOutOfBoundsException raised while the text is built is
                        // swallowed. text3 keeps whatever it held before the failing call, and the
                        // emptiness check below decides row1.
                        try {
                            if (!good_work.content.isNullOrEmpty() && good_work.content!!.contains(
                                    contribute_share_prefix
                                )
                            ) {

                                // The bold span covers exactly the last
                                // contribute_share_default.length characters, which is the
                                // appended space and tips text.
                                val contribute_share_des: SpannableStringBuilder =
                                    SpannableStringBuilder()
                                val position: Int =
                                    good_work.content!!.indexOf(contribute_share_prefix)
                                contribute_share_des.append(resources.getString(R.string.ntes_kol_contribute_share_des_prefix))
                                contribute_share_des.append(good_work.content!!.substring(0, position))
                                contribute_share_des.append(contribute_share_default)
                                // the appended suffix is shown in bold
                                contribute_share_des.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    contribute_share_des.toString().length - contribute_share_default.length,
                                    contribute_share_des.toString().length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                binding.text3.text = contribute_share_des

                                binding.text3.show()
                                // Only this rebuilt reason is clickable. The listener gets the
                                // holder, the work and 0.
                                binding.text3.setOnClickListener(
                                    ItemClickListener7(
                                        baseViewHolder,
                                        good_work,
                                        0
                                    )
                                )
                            } else {
                                // Content without the re_auth string falls back to the same
                                // refuse-info format as the plain case.
                                if (!good_work.content.isNullOrEmpty()) {
                                    binding.text3.show()
                                    binding.text3.text =
                                        resources.getString(R.string.fz_work_refuse_info, good_work.content)
                                }
                            }
                        } catch (e: IndexOutOfBoundsException) {
                        }
                    }
                    // row1 becomes visible only if one of the paths above put text into text3.
                    // This works because the reset cleared text3 first.
                    if (!binding.text3.getText().isNullOrEmpty()) {
                        binding.row1.show()
                    }
                }

                // Status 6 skips the externalAttr handling and always uses the refuse-info format
                // for a non-empty content.
                6 -> {
                    binding.imageView2.setImageResource(R.mipmap.ntes_kol_work_status_fail)
                    binding.text4.text = context.getString(R.string.fz_delivery_job_tip_overruled)
                    binding.text4.setTextColor(ContextCompat.getColor(context, R.color.color_ffFFBF99))
                    if (!good_work.content.isNullOrEmpty()) {
                        binding.text3.show()
                        binding.text3.text = resources.getString(R.string.fz_work_refuse_info, good_work.content)
                        binding.row1.show()
                    }
                }

                else -> {}
            }

            // The local named text9 holds binding.text2. It is hidden here so that only a lost
            // appeal with a remark can show it.
            val text9 = binding.text2
            text9.gone()
            // For rejected works, appealStatus 1 (appealing) and 3 (lost) both reveal row2 and
            // overwrite text5. For any other appeal value, row2 stays hidden from the reset, so
            // text5 is not seen.
            if (good_work.approveStatus == 2 || good_work.approveStatus == 6) {
                if (good_work.appealStatus == 1) {
                    binding.row2.show()
                    binding.text5.text = context.getString(R.string.fz_work_appeal_status_appealing)
                    binding.text5.setTextColor(ContextCompat.getColor(context, R.color.color_ffFFBF99))
                } else if (good_work.appealStatus == 3) {
                    binding.row2.show()
                    binding.text5.text = context.getString(R.string.fz_work_appeal_status_lose)
                    binding.text5.setTextColor(ContextCompat.getColor(context, R.color.color_ffFFBF99))
                    if (!good_work.appealRemark.isNullOrEmpty()) {
                        binding.row1.show()
                        text9.show()
                        text9.text = context.getString(R.string.fz_work_appeal_result_fail, good_work.appealRemark)
                    }
                }
            }

            // publish time
            val time = SourceBuffers.formatShortDate(good_work.createTime)
            var publish_tip = ""
            // Both labels format the same short date from createTime. Only isAutoSynced equal to 1
            // selects the auto-published wording.
            if (good_work.externalAttr != null && 1 == good_work.externalAttr!!.isAutoSynced) {
                publish_tip = binding.root.getString(R.string.fz_work_published_auto, time).toString()
            } else {
                publish_tip = binding.root.getString(R.string.fz_work_published, time).toString()
            }
            binding.text11.text = publish_tip
            // text13 and text12 are hidden before the source block. Only category "1" with
            // submitType 4 shows them again.
            binding.text13.gone()
            binding.text12.gone()

            // 任务来源
            val collectCategory = good_work.collectCategory
            // The codes "1" to "6" map to fixed source labels. Any other code, or a null
            // collectCategory, shows partnerName instead.
            if (collectCategory != null) {
                when (collectCategory) {
                    "1" -> {
                        if (good_work.submitType == 4) {
                            binding.text13.show()
                            binding.text14.setText(context.getString(R.string.fz_contribute_type))
                            binding.text12.show()
                        } else {
                            binding.text13.gone()
                            binding.text12.gone()
                            binding.text14.setText(if (partnerMode) good_work.partnerName else context.getString(R.string.fz_contribute_type))
                        }
                    }

                    "2" -> binding.text14.setText(if (partnerMode) good_work.partnerName else context.getString(
                        R.string.fz_resource_info_type
                    ))

                    "3" -> binding.text14.setText(if (partnerMode) good_work.partnerName else context.getString(R.string.fz_invite_type))
                    "4" -> binding.text14.setText(if (partnerMode) good_work.partnerName else context.getString(
                        R.string.fz_extension_type
                    ))

                    "5" -> binding.text14.setText(if (partnerMode) good_work.partnerName else context.getString(
                        R.string.fz_resource_order_type
                    ))

                    "6" -> binding.text14.setText(if (partnerMode) good_work.partnerName else context.getString(
                        R.string.fz_small_task_type
                    ))

                    else -> binding.text14.setText(good_work.partnerName)
                }
            } else {
                binding.text14.setText(good_work.partnerName)
            }
        } else if (baseViewHolder is ViewBindingHolder) {
            // The footer row only sets its no-more text. It has no click or exposure handling.
            baseViewHolder.binding.noMoreText.text = baseViewHolder.binding.root.getString(R.string.fz_no_more)
        }
    }

    /**
     * viewType 0 builds a work panel. Every other value builds the footer holder, which matches
     * the 0/1 split in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val viewHolder: BaseVH
        if (viewType == 0) {
            val binding =
                PanelBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = WorkViewHolder(binding)
        } else {
            val binding =
                ItemBottomNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = ViewBindingHolder(binding)
        }
        return viewHolder
    }

    /**
     * Exposure is posted only for work rows, using the holder's absolute position and its item
     * view, so footer rows are never reported.
     */
    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        if (holder is WorkViewHolder) {
            if (attachListener != null) {
                attachListener.postExposure(holder.absoluteAdapterPosition, holder.itemView)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is WorkViewHolder) {
            if (attachListener != null) {
                holder.absoluteAdapterPosition
            }
        }
    }

    /**
     * The holder's type alone separates work rows from the footer in onBindViewHolder and in the
     * attach and detach callbacks.
     */
    class WorkViewHolder(val binding: PanelBinding) : BaseVH(binding)
}
