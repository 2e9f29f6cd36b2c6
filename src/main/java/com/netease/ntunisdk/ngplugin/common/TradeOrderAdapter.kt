/*
 * Shows each trade-order application as a row with its audit id, apply time, status label and
 * icon, an optional failure reason and a check-more action. Rows are created by checking that
 * every child view exists in the inflated layout before wrapping them in a binding, and are filled
 * from the item at the bound position. StatusStyler maps the numeric status to text, color and
 * icon. For status 2 the row also compares the current time with the order detail's activity end
 * time; once that time has passed, a click opens the activity's apply-table web page instead of
 * calling onItemClick.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.util.KolRouteUtil

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.trade.TradeOrderApplyItemBean
import com.netease.kol.vo.trade.TradeOrderDetailBean
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * 交易订单申请审核列表适配器【en: Trade Order Apply Audit List Adapter】
 */
internal class TradeOrderAdapter(
    private val orderDetail: TradeOrderDetailBean?,
    private val onItemClick: (TradeOrderApplyItemBean) -> Unit,
) : BaseListAdapter<TradeOrderApplyItemBean>() {
    /**
     * The views are looked up one after another, and a holder is returned only when all seven are
     * found, so a layout missing any view fails when the holder is created rather than later
     * during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_trade_order_adapter, parent, false)
        // 依次查找子视图，缺失时用 missingId 报告缺少的视图
        var missingId = R.id.iv_check_more
        val ivCheckMore = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_check_more)
        if (ivCheckMore != null) {
            missingId = R.id.status_icon
            val ivStatus = ViewBindings.findChildViewById<ImageView>(view, R.id.status_icon)
            if (ivStatus != null) {
                missingId = R.id.tvApplyId
                val tvApplyId = ViewBindings.findChildViewById<TextView>(view, R.id.tvApplyId)
                if (tvApplyId != null) {
                    missingId = R.id.tvApplyStatus
                    val tvApplyStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tvApplyStatus)
                    if (tvApplyStatus != null) {
                        missingId = R.id.tvApplyTime
                        val tvApplyTime = ViewBindings.findChildViewById<TextView>(view, R.id.tvApplyTime)
                        if (tvApplyTime != null) {
                            missingId = R.id.tv_check_more
                            val tvCheckMore = ViewBindings.findChildViewById<TextView>(view, R.id.tv_check_more)
                            if (tvCheckMore != null) {
                                missingId = R.id.tv_fail_reason
                                val tvFailReason = ViewBindings.findChildViewById<TextView>(view, R.id.tv_fail_reason)
                                if (tvFailReason != null) {
                                    // The cast requires the layout's top view to be a
                                    // ConstraintLayout; any other root throws ClassCastException.
                                    val binding = TradeOrderApplyItemBinding(
                                        view as ConstraintLayout,
                                        ivCheckMore,
                                        ivStatus,
                                        tvApplyId,
                                        tvApplyStatus,
                                        tvApplyTime,
                                        tvCheckMore,
                                        tvFailReason,
                                    )
                                    return TradeOrderViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. The message names the id held in
        // missingId; e.g. if only iv_check_more was found, it reports status_icon.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast holds because the only holder onCreateViewHolder returns is a
        // TradeOrderViewHolder.
        val vh = holder as TradeOrderViewHolder
        val itemData: TradeOrderApplyItemBean = items[position]
        vh.binding.apply {
            val context = root.context
            // The audit id is wrapped in full-width brackets with a # before it goes into the
            // string; e.g. auditId 15 gives （#15）.
            tvApplyId.text = context.getString(R.string.tv_apply_id_text, "（#${itemData.auditId}）")
            tvApplyTime.text = context.getString(R.string.tv_apply_time_text, itemData.applyTime)
            StatusStyler.applyStatus(context, tvApplyStatus, ivStatus, itemData.status)

            // 状态为 2 且有审核原因时显示失败原因
            val shouldShowFailReason =
                itemData.status == 2 && !itemData.auditReason.isNullOrEmpty()
            tvFailReason.visibility = if (shouldShowFailReason) View.VISIBLE else View.GONE
            // The text is set even when the reason is hidden, so a recycled row never keeps an
            // earlier item's reason.
            tvFailReason.text = context.getString(R.string.tv_fail_reason_text, itemData.auditReason)

            // 状态为 2 且活动已结束时，查看更多改为跳转外站
            val shouldOpenUrl = if (itemData.status == 2) {
                val currentTime = System.currentTimeMillis()
                val endTime = orderDetail?.activityEndTime
                // The pattern is parsed with the device's default locale and time zone.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // This is the fallback when parsing fails, including when endTime is null. Because
                // it is read after currentTime it is never smaller, so a failed parse counts as
                // not ended.
                var endLongTime = System.currentTimeMillis()
                try {
                    endLongTime = format.parse(endTime).time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                currentTime >  endLongTime
            } else false
            // An ended activity hides the arrow icon and swaps the label for the other string.
            ivCheckMore.visibility = if (shouldOpenUrl) View.GONE else View.VISIBLE
            tvCheckMore.text = if (shouldOpenUrl)
                context.getString(R.string.string_0a0f)
            else context.getString(R.string.string_05e3)
            // The listener captures this bind's shouldOpenUrl and item, so a recycled row always
            // acts on its current item.
            root.setOnClickListener {
                if (shouldOpenUrl){
                    KolRouteUtil.openH5(context, ugcUrls.activityApplyTable)
                }else {
                    onItemClick.invoke(itemData)
                }
            }
        }
    }

    /**
     * Exposes the typed binding so onBindViewHolder can reach the views after casting the holder.
     */
    class TradeOrderViewHolder(val binding: TradeOrderApplyItemBinding) : BaseVH(binding)

    object StatusStyler {
        fun applyStatus(
            context: Context,
            statusView: TextView,
            imageView: ImageView,
            status: Int?,
        ) {
            // Statuses 2, 3 and 6 share the fail icon and title color and differ only in text, and
            // 7 and 9 share the finish icon and color. A null or unlisted status falls to else,
            // which uses the same color and review icon as 5.
            when (status) {
                2 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a0c)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
                    imageView.setImageResource(R.mipmap.ic_apply_fail)
                }

                3 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a13)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
                    imageView.setImageResource(R.mipmap.ic_apply_fail)
                }

                4 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a2b)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.status_view_color))
                    imageView.setImageResource(R.mipmap.ic_apply_submit)
                }

                5 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a2a)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color_0129))
                    imageView.setImageResource(R.mipmap.ic_apply_review)
                }

                6 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a29)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
                    imageView.setImageResource(R.mipmap.ic_apply_fail)
                }

                7 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a26)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.send_code_text_color))
                    imageView.setImageResource(R.mipmap.ic_apply_finish)
                }

                8 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a25)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.status_view_color_0090))
                    imageView.setImageResource(R.mipmap.ic_apply_settlement)
                }

                9 -> {
                    statusView.text = context.getString(R.string.status_view_text_0a16)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.send_code_text_color))
                    imageView.setImageResource(R.mipmap.ic_apply_finish)
                }

                else -> {
                    statusView.text = context.getString(R.string.status_view_text_0a23)
                    statusView.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color_0129))
                    imageView.setImageResource(R.mipmap.ic_apply_review)
                }
            }
        }
    }
}
