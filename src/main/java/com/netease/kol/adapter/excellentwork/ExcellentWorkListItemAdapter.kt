/*
 * Shows a list of works in two columns, followed by one trailing footer row. getItemCount adds one
 * row to the data, and getItemViewType marks that last row as the footer. onCreateViewHolder
 * builds the work-row binding by hand and fails if a required child view is absent.
 * onBindViewHolder fills each work row from the shared items list: it sizes the cover to its
 * aspect ratio, then sets the texts, up to three tags, the praise state and the click handlers.
 * The footer only gets its text. Attach and detach events report exposure to the tracker for work
 * rows only.
 */
package com.netease.kol.adapter.excellentwork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.CaseClickListener
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkClickListener
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.ItemExcellentWorkBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The tracker receives an exposure when a work row is attached to the window and a reset for that
 * position when it is detached; footer rows never reach it.
 */
class ExcellentWorkListItemAdapter(val exposureTracker: ExposureTracker) :
    BaseListAdapter<ExcellentWorkItemBean>() {
    var onItemClickListener: ((ExcellentWorkItemBean) -> Unit)? = null
    var onPraiseClickListener: ((ExcellentWorkItemBean) -> Unit)? = null
    /**
     * Read once, on first use, and reused for every later row, so all rows compute their width
     * from the same value.
     */
    private val screenWidth by lazy { getScreenWidth() }
    /**
     * View type codes are 100 for work rows and 101 for the footer; onCreateViewHolder treats any
     * type other than 100 as the footer.
     */
    val itemViewType: Int = 100
    val footerViewType: Int = 101

    /**
     * There is one row beyond the data, for the footer, so an empty list still yields one row: the
     * footer alone. For example, 5 items give 6 rows.
     */
    override fun getItemCount(): Int {
        return getDataCount() + 1
    }

    /**
     * Only the position equal to the data count, which is the last row, is the footer. For
     * example, with 5 items position 5 returns 101 and positions 0 to 4 return 100.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == getDataCount()) {
            footerViewType
        } else {
            itemViewType
        }
    }

    /**
     * Work rows get the cover, text, play count, tags, praise state and click handlers; the footer
     * row only gets its no-more text.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Every holder this adapter creates is a BaseVH; any other holder makes this cast
        // throw.
        val viewHolder = holder as BaseVH
        if (viewHolder is ViewHolder) {
            // The item is read at the holder's binding position; it is never the footer position,
            // because footer holders are a different class and take the other branch.
            val itemBean: ExcellentWorkItemBean = items[viewHolder.bindingAdapterPosition]
            // Two columns share the screen width minus 40dp of spacing. For example, a 1080px
            // screen at density 3 gives (1080 − 120) / 2 = 480px.
            val itemWidth = (screenWidth - dpToPx(40f)) * 1.0 / 2
            // The height keeps the cover's aspect ratio at the column width. For example, a
            // 720×1280 cover at 480px width gives 480 / 720 × 1280 ≈ 853px.
            val coverDisplayHeight = 1f * itemWidth / itemBean.coverWidth * itemBean.coverHeight

            viewHolder.binding.apply {
                val resource = root.resources
                // The height is set before the image loads so the view takes the computed height;
                // toInt truncates it, so 853.33 becomes 853.
                ivCover.layoutParams.height = coverDisplayHeight.toInt()
                // Requests an image sized to the column width, drawn with corners rounded to 8dp.
                ImageLoader.loadRoundedImage(ivCover, 
                    withWebpQuality(
                        itemWidth.toInt(),
                        itemBean.cover
                    ), dpToPx(8f).toInt()
                )

                //标题
                tvContent.text = itemBean.title
                //用户头像
                ImageLoader.loadImageNoTransform(ivUserIcon, itemBean.headImg ?: "")
                //用户昵称
                tvName.text = itemBean.nickName
                // Below 10000 the raw count is shown; from 10000 up it is shown in units of 10000
                // with one decimal and a W suffix. For example, 12345 becomes "1.2W".
                // String.format uses the default locale, so the decimal separator follows it.
                tvPlayNum.text = if (itemBean.playNum < 10000) {
                    itemBean.playNum.toString()
                } else {
                    "${
                        String.format(
                            "%.1f",
                            (itemBean.playNum / 10000f)
                        )
                    }W"
                }

                //标签
                val isTagEmpty = itemBean.tags.isNullOrEmpty()
                // A null tag list and an empty one both hide the whole tag row.
                if (isTagEmpty) {
                    flexLayout.visibility = View.GONE
                } else {
                    flexLayout.visibility = View.VISIBLE
                    // At most three tags are shown, because there are only three tag views; any
                    // further tags are dropped.
                    val tagList = if (itemBean.tags.size > 3) itemBean.tags.subList(0, 3)
                    else itemBean.tags
                    // All three tag views are hidden first because holders are recycled, and a
                    // previous item may have shown more tags than this one.
                    tvTag1.visibility = View.GONE
                    tvTag2.visibility = View.GONE
                    tvTag3.visibility = View.GONE
                    val qianshanteseColor = resource.getColor(R.color.qiansettese)
                    // Each tag shown gets a color from its serialNum: values 1 to 4 map to fixed
                    // colors and any other value uses the fallback color. That color goes to both
                    // the text and the outline.
                    tagList.forEachIndexed { index, it ->
                        val color = when {
                            it.serialNum == 1 -> resource.getColor(R.color.xuanranse)
                            it.serialNum == 2 -> resource.getColor(R.color.honglise)
                            it.serialNum == 3 -> resource.getColor(R.color.qiansettese)
                            it.serialNum == 4 -> resource.getColor(R.color.bianhuangse)
                            else -> resource.getColor(R.color.shenshanhuangse)
                        }
                        // The index picks the tag view; since the list is capped at three, the
                        // else branch is not reached.
                        when (index) {
                            0 -> {
                                tvTag1.visibility = View.VISIBLE
                                tvTag1.setTextColor(color)
                                tvTag1.text = tagList[index].run { name }
                                tvTag1.setShapeDrawable(0, null, 4, 1, color)
                            }
                            1 -> {
                                tvTag2.visibility = View.VISIBLE
                                tvTag2.setTextColor(color)
                                tvTag2.text = tagList[index].run { name }
                                tvTag2.setShapeDrawable(0, null, 4, 1, color)
                            }
                            2 -> {
                                tvTag3.visibility = View.VISIBLE
                                tvTag3.setTextColor(color)
                                tvTag3.text = tagList[index].run { name }
                                tvTag3.setShapeDrawable(0, null, 4, 1, color)
                            }
                            else -> {

                            }
                        }
                    }
                }

                //点赞按钮
                flPraise.setShapeDrawable(0, resource.getColor(R.color.zhuyaohuise), 30, null, null)
                // The praise state is shown as a static Lottie frame: 0 shows the start frame and
                // any other value shows the end frame.
                if (itemBean.topicIsPraise == 0) {
                    lottiePraise.progress = 0f
                } else {
                    lottiePraise.progress = 1f
                }

                // Both listeners are set again on every bind, so a recycled holder never keeps the
                // previous item's handler.
                flPraise.setOnClickListener(
                    ExcellentWorkClickListener(
                        viewHolder,
                        this@ExcellentWorkListItemAdapter,
                        itemBean
                    )
                )
                root.setOnClickListener(
                    CaseClickListener(
                        1,
                        this@ExcellentWorkListItemAdapter,
                        itemBean
                    )
                )
            }
        } else if (viewHolder is ViewBindingHolder) {
            // For the footer holder, only the text is refreshed.
            viewHolder.binding.noMoreText.text =
                AppUtils.getString(R.string.no_more_paper)
        }
    }

    class ViewHolder(val binding: ItemExcellentWorkBinding) : BaseVH(
        binding
    )

    /**
     * Builds the work-row binding by hand from the inflated layout; every other view type gets the
     * footer binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (itemViewType == viewType) {
            //绑定条目视图，缺少必需的子视图时抛出异常
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_excellent_work, parent, false)
            // missingId is updated before each lookup, so when a lookup returns null it holds the
            // id of the first missing child, which the exception below reports.
            var missingId = R.id.fl_praise
            val flPraise = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_praise)
            if (flPraise != null) {
                missingId = R.id.flex_layout
                val flexLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.flex_layout)
                if (flexLayout != null) {
                    missingId = R.id.iv_cover
                    val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
                    if (ivCover != null) {
                        missingId = R.id.iv_user_icon
                        val ivUserIcon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_user_icon)
                        if (ivUserIcon != null) {
                            // The layout root must be a LinearLayout, or this cast throws.
                            val root = view as LinearLayout
                            missingId = R.id.lottie_praise
                            val lottiePraise = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_praise)
                            if (lottiePraise != null) {
                                missingId = R.id.tvContent
                                val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
                                if (tvContent != null) {
                                    missingId = R.id.title_view_09d1
                                    val tvPlayNum = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09d1)
                                    if (tvPlayNum != null) {
                                        missingId = R.id.tvName
                                        val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
                                        if (tvName != null) {
                                            missingId = R.id.tv_tag1
                                            val tvTag1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tag1)
                                            if (tvTag1 != null) {
                                                missingId = R.id.tv_tag2
                                                val tvTag2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tag2)
                                                if (tvTag2 != null) {
                                                    missingId = R.id.tv_tag3
                                                    val tvTag3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tag3)
                                                    if (tvTag3 != null) {
                                                        val binding = ItemExcellentWorkBinding(
                                                            root, flPraise, flexLayout, ivCover, ivUserIcon,
                                                            lottiePraise, tvContent, tvPlayNum, tvName,
                                                            tvTag1, tvTag2, tvTag3
                                                        )
                                                        return ViewHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child was not found; the resource name makes the
            // failing id readable in the error message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = ItemBottomNoMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ViewBindingHolder(binding)
    }

    /**
     * In a staggered grid, footer rows are made full span so they cover every column; under
     * another layout manager the as? cast yields null and nothing changes. Work rows instead
     * report exposure with their absolute position and view.
     */
    override fun onViewAttachedToWindow(holder: BaseVH) {
        val viewHolder = holder as BaseVH
        super.onViewAttachedToWindow(viewHolder)
        if (viewHolder is ViewBindingHolder) {
            (viewHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
                it.isFullSpan = true
            }
        } else {
            exposureTracker.postExposure(viewHolder.absoluteAdapterPosition, viewHolder.itemView)
        }
    }

    /**
     * Only work rows are reset, which matches the attach path that posts exposure only for them.
     */
    override fun onViewDetachedFromWindow(holder: BaseVH) {
        val viewHolder = holder as BaseVH
        super.onViewDetachedFromWindow(viewHolder)
        if (viewHolder !is ViewBindingHolder) {
            exposureTracker.resetExposure(viewHolder.absoluteAdapterPosition)
        }
    }

}
