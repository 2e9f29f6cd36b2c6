/*
 * Feeds a RecyclerView with paper task rows followed by one footer tip row. getItemViewType picks
 * the standard row, the long-quote row or the footer; the long-quote row is used only outside
 * individual mode, when the getQuoteText result is longer than ten characters. onCreateViewHolder
 * inflates the matching binding and loads the content type name array the first time a task row is
 * created. onBindViewHolder takes the same set of views from either task holder and fills them
 * from the item. isIndividualMode and isEnded are read during typing and binding, so changing them
 * only shows after a rebind; attach and detach forward task row positions to the exposure tracker.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.ApplyPaperHomeListBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality

/**
 * Items are stored as Any, but every position below getDataCount() is cast to
 * ApplyPaperHomeListBean.PaperHomeBean while typing and binding, so any other item type throws
 * ClassCastException.
 */
class PaperApplyAdapter(private val itemActionListener: ItemActionListener, private val exposureTracker: ExposureTracker) : BaseListAdapter<Any>() {
    /**
     * onCreateViewHolder compares against this value, so it must stay different from 0 and from
     * footerViewType (1).
     */
    private val longTitleViewType = 2
    /**
     * Changes the quote text, the view type choice and most labels; these are read at bind time,
     * so the list needs a full refresh after toggling.
     */
    var isIndividualMode: Boolean = true
    /**
     * Only picks which footer tip string is shown.
     */
    var isEnded: Boolean = false

    /**
     * Stays null until the first task row holder is created; while it is null, the non-individual
     * bind leaves mediaTypeText as it was.
     */
    var contentTypeNames: Array<String>? = null
    /**
     * A quoteType of 3 or a quoteDetailType of 4 shows the custom content, detail type 1 shows a
     * range such as min 100 and max 500 as "100-500", and detail type 3 shows the negotiable
     * string. Any other case shows one number: the minimum in individual mode and the maximum
     * otherwise, or "" when it is null. getItemViewType also calls this, so its length decides the
     * layout.
     */
    fun getQuoteText(it: ApplyPaperHomeListBean.PaperHomeBean): String {
        return if (it.quoteType == 3) {
            //自定义
            it.quoteCustomContent
        } else {
            if (it.quoteDetailType == 1) {
                //区间
                "${it.quoteMinNum}-${it.quoteMaxNum}"
            } else if (it.quoteDetailType == 3) {
                DimensionUtils.getString(R.string.negotiable)
            } else if (it.quoteDetailType == 4) {
                //自定义
                it.quoteCustomContent
            } else {
                if (isIndividualMode) {
                    it.quoteMinNum ?: ""
                } else {
                    it.quoteMaxNum ?: ""
                }
            }
        }
    }

    /**
     * An empty list returns 0, so no footer is shown alone; otherwise the footer takes the extra
     * last slot, e.g. 5 items give 6 rows with the footer at position 5.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 0) {
            getDataCount() + 1 // 多加一项底部提示
        } else 0
    }

    private val footerViewType = 1

    /**
     * Outside individual mode, a quote of "1000-20000" (10 characters) stays type 0 and
     * "10000-200000" (12 characters) gets longTitleViewType; in individual mode every task row is
     * type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < this@PaperApplyAdapter.getDataCount()) {
            if (isIndividualMode) {
                0
            } else {
                // Same cast as in onBindViewHolder; it fails if the list holds anything other than
                // PaperHomeBean.
                val item = items[position] as ApplyPaperHomeListBean.PaperHomeBean
                if (getQuoteText(item).length > 10) {
                    longTitleViewType
                } else {
                    0
                }
            }
        } else {
            footerViewType
        }
    }

    /**
     * Any view type other than 0 and longTitleViewType, footerViewType included, gets the footer
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (viewType == 0) {
            val layout: PaperApplyItemBinding = PaperApplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = PaperViewHolder(layout, layout.root)
            // Loaded once from the parent's resources; later holder creations reuse the cached
            // array.
            if (contentTypeNames == null) {
                contentTypeNames = parent.context.resources.getStringArray(R.array.recommend_item_task_content_type_names)
            }
            viewHolder
        } else if (viewType == longTitleViewType) {
            val layout: LongTitlePaperItemBinding = LongTitlePaperItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = LongTitlePaperViewHolder(layout, layout.root)
            if (contentTypeNames == null) {
                contentTypeNames = parent.context.resources.getStringArray(R.array.recommend_item_task_content_type_names)
            }
            viewHolder
        } else {
            val layout = FooterBinding.inflate(LayoutInflater.from(parent.context), parent)
            FooterTipViewHolder(layout)
        }
    }

    /**
     * Task holders have every view fetched by casting to whichever holder class matched, so both
     * bindings must expose the same view ids with compatible types.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as BaseVH
        var isLongTitleViewHolder = false
        // isLongTitleViewHolder becomes true only for PaperViewHolder, while isBindViewHolder is
        // true for either task holder; each cast in the view lookups below depends on this
        // pairing.
        val isBindViewHolder = if (viewHolder is PaperViewHolder) {
            true.also { isLongTitleViewHolder = it }
        } else viewHolder is LongTitlePaperViewHolder
        if (isBindViewHolder) {
            val rootLayout: View = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.root
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.root
            }
            val gapLine: View = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.gapLine
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.gapLine
            }
            val titleText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.titleText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.titleText
            }
            val picImage: ImageView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.picImage
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.picImage
            }
            val mediaTypeText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.mediaTypeText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.mediaTypeText
            }
            val pocketIcon: ImageView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.pocketIcon
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.pocketIcon
            }
            val platformText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.platformText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.platformText
            }
            val gameNameText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.gameNameText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.gameNameText
            }
            val endDateText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.endDateText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.endDateText
            }
            val prizeText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.prizeText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.prizeText
            }
            val prizeUniteText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.prizeUniteText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.prizeUniteText
            }
            val companyTypeText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.companyTypeText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.companyTypeText
            }
            val companyTypeLine: View = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.companyTypeLine
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.companyTypeLine
            }
            val mcnInfoLayout: LinearLayout = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.mcnInfoLayout
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.mcnInfoLayout
            }
            val budgetText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.budgetText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.budgetText
            }
            val incomeText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.incomeText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.incomeText
            }
            val mcnLabelText: TextView = if (isLongTitleViewHolder) {
                (viewHolder as PaperViewHolder).binding.mcnLabelText
            } else {
                (viewHolder as LongTitlePaperViewHolder).binding.mcnLabelText
            }

            val item = items[position] as ApplyPaperHomeListBean.PaperHomeBean
            // The listener captures the item bound now, so a click reports this taskId until the
            // row is rebound.
            rootLayout.setOnClickListener {
                itemActionListener.onItemClick(item.taskId)
            }

            // Passed together with the cover URL to withWebpQuality when the image request is
            // built.
            val picSize = 60f.dpToPx().toInt()
            // Hides the divider under the last data row, the one directly above the footer.
            gapLine.visibility = if (position == getDataCount() - 1) View.GONE else View.VISIBLE
            val resources = rootLayout.context.resources
            titleText.text = item.taskName
            Logger3.d("paperApplyAdapterName:${item.taskName}")

            val picUrl = item.coverUrl
            // A null or empty cover hides the image. Holders are recycled, so visibility is set in
            // both branches.
            if (picUrl.isNullOrEmpty()) {
                picImage.visibility = View.GONE
            } else {
                picImage.visibility = View.VISIBLE
                val radius = 4f.dpToPx().toInt()
                ImageLoader.loadRoundedImage(
                    picImage,
                    withWebpQuality(picSize, picUrl),
                    radius
                )
            }
            if (isIndividualMode) {
                val contentSb = StringBuilder()
                // Individual mode maps code 1 to video, code 2 to live broadcast and any other
                // code to image-text, joined with "、"; e.g. [1, 3] gives "video、image-text". A
                // null or empty list leaves the builder empty and hides the text.
                item.contentTypeList?.forEachIndexed { index: Int, contentType: Int ->
                    var typeString = when (contentType) {
                        1 -> DimensionUtils.getString(R.string.str_video)
                        2 -> DimensionUtils.getString(R.string.str_live_broadcast)
                        else -> DimensionUtils.getString(R.string.str_image_text)
                    }
                    contentSb.append(typeString)
                    if (index < item.contentTypeList!!.size - 1) {
                        contentSb.append("、")
                    }
                }
                if (contentSb.isNotEmpty()) {
                    mediaTypeText.visibility = View.VISIBLE
                    mediaTypeText.text = contentSb.toString()
                } else {
                    mediaTypeText.visibility = View.GONE
                }
            } else {
                if (contentTypeNames != null) {
                    // Content codes start at 1, so code 3 maps to index 2. A null or empty list
                    // gives 7 - 1 = 6, the same mixed entry used when there is more than one type.
                    val contentUIIndex = (item.contentTypeList?.firstOrNull() ?: 7) - 1
                    // More than one code always shows entry 6, whatever the first code is. A
                    // single code whose index is outside the array leaves the text unset.
                    if ((item.contentTypeList?.size ?: 0) > 1) {
                        mediaTypeText.text = contentTypeNames!![6] // 多种混合
                    } else {
                        if (contentUIIndex < contentTypeNames!!.size) {
                            mediaTypeText.text = contentTypeNames!![contentUIIndex]
                        }
                    }
                }
            }
            // The money icon is set first and then replaced for quoteType 2 or 3, so a recycled
            // holder never keeps the icon from an earlier item.
            pocketIcon.setImageResource(R.drawable.lv_item_label_quote_pocket_icon_money)
            when (item.quoteType) {
                2 -> pocketIcon.setImageResource(R.drawable.lv_item_label_quote_pocket_icon_offer)
                3 -> pocketIcon.setImageResource(R.drawable.lv_item_label_quote_pocket_icon_custom)
                else -> {}
            }
            // Partner names are joined with "、" like the content types; a null or empty list hides
            // the view.
            if (isIndividualMode) {
                val platformSb = StringBuilder()
                item.partnerConfigList?.forEachIndexed { index, partnerConfigListBean ->
                    platformSb.append(partnerConfigListBean.partnerName)
                    if (index < item.partnerConfigList!!.size - 1) {
                        platformSb.append("、")
                    }
                }
                if (platformSb.isNotEmpty()) {
                    platformText.visibility = View.VISIBLE
                    platformText.text = platformSb.toString()
                } else {
                    platformText.visibility = View.GONE
                }
            } else {
                // Non-individual mode shows the single partnerName and does not change the view's
                // visibility.
                val platformName = item.partnerName
                platformText.text = platformName
            }
            val gameName = item.gameName
            gameNameText.text = gameName
            if (isIndividualMode) {
                // endTime is passed as the format argument; only the template string differs
                // between the modes.
                endDateText.text = resources.getString(R.string.end_date_individual, item.endTime)
            } else {
                endDateText.text = resources.getString(R.string.end_date_price, item.endTime)
            }
            val quoteText = getQuoteText(item)
            prizeText.text = quoteText
            // The unit suffix for individual mode is empty only for negotiable quotes (detail type
            // 3); every other case gets year_up followed by "/" and the unit.
            prizeUniteText.text = if (isIndividualMode) {
                // 奖励单位
                if (item.quoteDetailType == 3) {
                    ""
                } else {
                    "${resources.getString(R.string.year_up)}/${item.quoteUnit}"
                }
            } else {
                // quoteType 1 uses year_up and quoteType 2 uses month_up, and both are empty for
                // detail types 3 and 4. Any other quoteType, the custom type 3 included, gets only
                // "/" plus the unit.
                when (item.quoteType) {
                    1 -> if (item.quoteDetailType == 3 || item.quoteDetailType == 4) "" else "${resources.getString(R.string.year_up)}/${item.quoteUnit}"
                    2 -> if (item.quoteDetailType == 3 || item.quoteDetailType == 4) "" else "${resources.getString(R.string.month_up)}/${item.quoteUnit}"
                    else -> "/${item.quoteUnit}"
                }
            }
            // Codes 1 to 3 map to their labels; any other value falls back to the brand task
            // label.
            companyTypeText.text = when (item.publishUnit) {
                1 -> resources.getString(R.string.full_platform)
                2 -> resources.getString(R.string.private_task)
                3 -> resources.getString(R.string.checkin_task)
                else -> resources.getString(R.string.brand_task) // 品牌任务
            }
            // The company label and its divider are hidden in individual mode, whatever
            // publishUnit is.
            companyTypeText.visibility = if (isIndividualMode) View.GONE else View.VISIBLE
            companyTypeLine.visibility = if (isIndividualMode) View.GONE else View.VISIBLE

            // taskType 2 shows the MCN layout and label; budget and income are filled only then,
            // with null amounts shown as "0".
            mcnInfoLayout.visibility = if (item.taskType == 2) View.VISIBLE else View.GONE
            mcnLabelText.visibility = if (item.taskType == 2) View.VISIBLE else View.GONE
            if (item.taskType == 2) {
                budgetText.text =
                    resources.getString(R.string.budget_placers, (item.budgetNum?.toLong()?:0L).toString())
                incomeText.text =
                    resources.getString(R.string.predict_income, (item.singleMaxNum?.toLong()?:0L).toString())
            }
        } else if (viewHolder is FooterTipViewHolder) {
            // 底部提示文案随结束状态切换
            val tipRes = if (isEnded) R.string.tip_res_063f else R.string.tip_res
            // The tip text is set on every bind, so a change to isEnded shows once the footer is
            // rebound.
            val footerBinding = viewHolder.binding
            footerBinding.tipText.text = footerBinding.root.context.resources.getString(tipRes)
        }
    }

    /**
     * The footer is never reported. The position comes from absoluteAdapterPosition at the moment
     * of attach.
     */
    override fun onViewAttachedToWindow(viewHolder: BaseVH) {
        val holder = viewHolder as BaseVH
        super.onViewAttachedToWindow(holder)
        if (holder !is FooterTipViewHolder) {
            exposureTracker.postExposure(holder.absoluteAdapterPosition, holder.itemView)
        }
    }

    /**
     * Resets the same position key that postExposure received when the row attached, skipping the
     * footer in the same way.
     */
    override fun onViewDetachedFromWindow(viewHolder: BaseVH) {
        val holder = viewHolder as BaseVH
        super.onViewDetachedFromWindow(holder)
        if (holder !is FooterTipViewHolder) {
            exposureTracker.resetExposure(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Receives the taskId of the clicked task row; the adapter does nothing else on a click.
     */
    interface ItemActionListener {
        fun onItemClick(taskId: Long)
    }

    /**
     * Keeps the typed binding so onBindViewHolder can reach its views; the root layout is passed
     * on to BaseVH.
     */
    class PaperViewHolder(val binding: PaperApplyItemBinding, rootLayout: LinearLayout) : BaseVH(binding, rootLayout)

    class LongTitlePaperViewHolder(val binding: LongTitlePaperItemBinding, rootLayout: LinearLayout) : BaseVH(binding, rootLayout)
}
