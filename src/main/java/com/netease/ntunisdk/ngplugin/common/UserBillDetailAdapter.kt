/*
 * Shows a bill's reward entries as rows of title, amount and status. onCreateViewHolder inflates
 * the row and finds its three text views by id. onBindViewHolder fills them from the item at that
 * position and sends row clicks to onItemClick. BillStatusBinder sets the status text, colour and
 * visibility.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.wallet.UserBillDetailItemBean
import com.netease.kol.vo.wallet.UserBillDetailItemContentBean
import java.math.BigDecimal

class UserBillDetailAdapter(
    bean: UserBillDetailItemBean?,
    val onItemClick: ((UserBillDetailItemContentBean) -> Unit)
) : BaseListAdapter<Any>() {

    class BillItemViewHolder(val binding: StatsBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_user_bill_detail_adapter, parent, false)
        /**
         * missingId follows each lookup, so the exception names the first of the three ids not
         * found; the row root must be a LinearLayout.
         */
        var missingId = R.id.tvActivityName
        val firstTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tvActivityName)
        if (firstTextView != null) {
            missingId = R.id.tv_price
            val secondTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price)
            if (secondTextView != null) {
                missingId = R.id.tv_status
                val thirdTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
                if (thirdTextView != null) {
                    val binding = StatsBinding(view as LinearLayout, firstTextView, secondTextView, thirdTextView)
                    return BillItemViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // items holds Any, so an entry of any other type fails this cast.
        val item = items[position] as UserBillDetailItemContentBean
        with((holder as BillItemViewHolder).binding) {
            firstText.text = if (item.title.isNullOrEmpty()) {
                item.subjectTitle
            } else {
                item.title
            }

            val money = item.money ?: BigDecimal.ZERO  // 若有可能为null，提供默认值
            val moneyText = money.toString()  // 使用默认值转换为字符串
            secondText.text = moneyText

            // 设置第二个文本的颜色
            if (item.rewardStatus == "3") {
                // Only reward status "3", the invalid case, gets status_view_color_00d0 here;
                // every other status falls to color_009c below.
                secondText.setTextColor(DimensionUtils.getColor(R.color.status_view_color_00d0))
            } else {
                secondText.setTextColor(DimensionUtils.getColor(R.color.color_009c))
            }

            BillStatusBinder.bind(thirdText, item)

            // 设置点击事件
            root.setOnClickListener { onItemClick(item) }
        }
    }

    object BillStatusBinder {
        fun bind(view: TextView, bean: UserBillDetailItemContentBean) {
            var status = ""
            var textColor = R.color.status_view_color_00d0


            // Later matches overwrite earlier ones, and textColor stays status_view_color_00d0
            // unless a frozen case changes it.
            if (bean.taxStatus == "0" && bean.payStatus == "1") {
                if (bean.rewardStatus == "1") {
                    if(bean.freezeOperate==0){
                        // 冻结：异常
                        status = DimensionUtils.getString(R.string.string_078c)
                        textColor = R.color.title_text_color
                    }else{
                        // 冻结：申诉
                        status = DimensionUtils.getString(R.string.string_078d)
                        // Reached for any non-zero freezeOperate; for example, isBelongNextBill 1
                        // gives string_078e in the default colour, while any other value keeps
                        // string_078d in title_text_color.
                        if (bean.isBelongNextBill==1) {
                            // 冻结：下期账单
                            status = DimensionUtils.getString(R.string.string_078e)
                        }else{
                            textColor = R.color.title_text_color
                        }
                    }


                }
                if (bean.rewardStatus == "2" &&
                    bean.payStatus == "1"
                ) {  // 已解冻
                    status = DimensionUtils.getString(R.string.string_0790)
                }
            }

            // Checked outside the tax and pay condition, so status "3" always shows string_078f in
            // the default colour, since the status "1" branch cannot also run.
            if (bean.rewardStatus == "3") {       // 无效奖励
                status = DimensionUtils.getString(R.string.string_078f)
            }
            // Any other combination, such as reward status "1" with a taxStatus other than "0",
            // leaves status empty and hides the view; VISIBLE is set back because row views are
            // reused.
            if (status.isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = status
                view.setTextColor(DimensionUtils.getColor(textColor))
            }
        }
    }
}
