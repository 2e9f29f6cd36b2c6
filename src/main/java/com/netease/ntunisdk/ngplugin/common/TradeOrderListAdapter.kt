/*
 * Shows a trade order list that mixes order rows with other entries. Each TradeOrderItemBean gets
 * view type 0 and a full order row; anything else gets type 1 and a plain TextView placeholder
 * that binding leaves alone. onCreateViewHolder inflates the row layout and checks every required
 * child before it builds a TradeOrderItemBinding. onBindViewHolder fills in the title, game,
 * image, platforms, content types, price and end date from the bean and sends row clicks to
 * onItemClick.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.trade.TradeOrderItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality

class TradeOrderListAdapter(
    val onItemClick: ((TradeOrderItemBean) -> Unit),
) : BaseListAdapter<Any>() {

    /**
     * Any item that is not a bean, including null, gets type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is TradeOrderItemBean) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Every type other than 1 builds an order row, so only the placeholder type reaches the
        // second branch.
        if (viewType != 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_trade_order_adapter_0212, parent, false)
            // Every required child must be present; the first missing id is reported
            var missingId = R.id.iv_pic
            val ivPic = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_pic)
            if (ivPic != null) {
                // id_031a here and id_0cbf below must be present, but they are not kept in the
                // binding; the lookups only confirm that the layout has them.
                missingId = R.id.id_031a
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_031a) != null) {
                    missingId = R.id.tv_end_time
                    val tvEndTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_end_time)
                    if (tvEndTime != null) {
                        missingId = R.id.tv_game_name
                        val tvGameName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_name)
                        if (tvGameName != null) {
                            missingId = R.id.tv_media_type
                            val tvMediaType = ViewBindings.findChildViewById<TextView>(view, R.id.tv_media_type)
                            if (tvMediaType != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                if (tvTitle != null) {
                                    missingId = R.id.tv_platform
                                    val tvPlatform = ViewBindings.findChildViewById<TextView>(view, R.id.tv_platform)
                                    if (tvPlatform != null) {
                                        missingId = R.id.tv_price
                                        val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price)
                                        if (tvPrice != null) {
                                            missingId = R.id.tv_price_unit
                                            val tvPriceUnit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price_unit)
                                            if (tvPriceUnit != null) {
                                                missingId = R.id.id_0cbf
                                                if (ViewBindings.findChildViewById<View>(view, R.id.id_0cbf) != null) {
                                                    val binding = TradeOrderItemBinding(
                                                        view as LinearLayout,
                                                        ivPic,
                                                        tvEndTime,
                                                        tvGameName,
                                                        tvMediaType,
                                                        tvTitle,
                                                        tvPlatform,
                                                        tvPrice,
                                                        tvPriceUnit,
                                                    )
                                                    return ItemViewHolder(binding)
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
            // This is reached when any lookup returns null. missingId then holds the id that
            // failed, so a layout without tv_price reports tv_price's resource name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_trade_order_adapter_0213, parent, false)
            ?: throw NullPointerException("rootView")
        // The placeholder layout's root must itself be a TextView, or the cast throws.
        return PlaceholderViewHolder(
            PlaceholderBinding(view as TextView)
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // A placeholder holder matches no branch, so its TextView keeps whatever the layout gives
        // it.
        when (holder) {
            is ItemViewHolder -> {
                val binding = holder.binding
                val context = binding.root.context

                // The cast holds because only bean items are given the type that builds an
                // ItemViewHolder.
                val data = items[position] as TradeOrderItemBean
                binding.tvTitle.text = data.activityTitle
                binding.tvGameName.text = data.gameName
                val url = data.activityImg
                // A null or empty URL hides the picture with GONE. Otherwise it is shown and
                // loaded with 4dp rounded corners, using the URL returned by withWebpQuality for a
                // 60dp size. Both branches set visibility because a reused row may still carry the
                // other state.
                val isHide = url == null || url.isEmpty()
                binding.ivPic.apply {
                    if (isHide) {
                        this.visibility = View.GONE
                    } else {
                        this.visibility = View.VISIBLE
                        ImageLoader.loadRoundedImage(
                            this,
                            withWebpQuality(60f.dpToPx().toInt(), data.activityImg),
                            4f.dpToPx().toInt(),
                        )
                    }
                }

                val platformStringBuilder = StringBuilder()
                // Partner names are joined in list order, so names A, B and C give "A、B、C"; a null
                // or empty list leaves the builder empty and hides the view.
                data.partnerConfigList?.forEachIndexed { index, bean: UserThirdAuthPlatformInfo ->
                    platformStringBuilder.append(bean.partnerName)
                    // The separator goes after every name except the last, so there is no trailing
                    // mark.
                    if (index < data.partnerConfigList.size - 1) {
                        platformStringBuilder.append("、")
                    }
                }
                val showPlatformText = platformStringBuilder.isNotEmpty()
                binding.tvPlatform.apply {
                    if (showPlatformText) {
                        this.text = platformStringBuilder.toString()
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }

                val mediaTypeStringBuilder = StringBuilder()
                // Codes 1 and 2 each have their own string, and every other code gets the third.
                // So [1, 5] gives the first string, "、", then the third; a null or empty list
                // hides the view.
                data.contentTypes?.forEachIndexed { index, bean ->
                    val typeText = when (bean.toInt()) {
                        // str_video
                        1 -> DimensionUtils.getString(R.string.tv_category_text_0a80)
                        // str_live_broadcast
                        2 -> DimensionUtils.getString(R.string.tv_category_text_07b6)
                        // str_image_text
                        else -> DimensionUtils.getString(R.string.tv_category_text_077b)
                    }
                    mediaTypeStringBuilder.append(typeText)
                    if (index < data.contentTypes.size - 1) {
                        mediaTypeStringBuilder.append("、")
                    }
                }
                val showMediaTypeText = mediaTypeStringBuilder.isNotEmpty()
                binding.tvMediaType.apply {
                    if (showMediaTypeText) {
                        this.text = mediaTypeStringBuilder.toString()
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }

                // quoteType 1 shows a range, so quotePrice 100 and quotePriceTop 200 give
                // "100-200"; type 3 shows a fixed string; any other type shows quotePrice alone.
                val price = when (data.quoteType) {
                    1 -> "${data.quotePrice}-${data.quotePriceTop}"
                    3 -> DimensionUtils.getString(R.string.string_0ba5)
                    else -> "${data.quotePrice}"
                }
                binding.tvPrice.text = price
                // Type 3 clears the unit to go with its fixed text; other types show a prefix
                // string, "/" and priceUnit, so priceUnit "X" gives the prefix followed by "/X".
                val priceUnit = if (data.quoteType == 3) {
                    ""
                } else {
                    context.getString(R.string.string_0b39) + "/" + data.priceUnit
                }
                binding.tvPriceUnit.text = priceUnit

                // Only the date part (first 10 characters) of the end time is shown
                val endTimeStr = if (!data.reportEndTime.isNullOrEmpty() && data.reportEndTime.length > 10) {
                    data.reportEndTime.substring(0, 10)
                } else {
                    data.reportEndTime
                }
                // end_time is a format string that takes the date text as its one argument.
                val endTime = context.getString(R.string.end_time, endTimeStr)
                binding.tvEndTime.text = endTime

                // The listener is set on every bind, so a reused row reports the item it now
                // shows.
                binding.root.setOnClickListener {
                    onItemClick(data)
                }
            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can fill its views.
     */
    class ItemViewHolder(
        val binding: TradeOrderItemBinding,
    ) : BaseVH(binding)

    /**
     * Keeps no binding field, because nothing is bound into the placeholder.
     */
    class PlaceholderViewHolder(
        binding: PlaceholderBinding,
    ) : BaseVH(binding)
}
