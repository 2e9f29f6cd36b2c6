/*
 * Binds AwardListBean rows into one of two row layouts, chosen from listType and each item's
 * awardType, and for status rows picks the button style, label and action code. getItemViewType
 * returns 101 only for awardType 1 items when listType is 1002, and onCreateViewHolder turns 100
 * into AwardStatusHolder and any other type into AwardInfoHolder. onBindViewHolder reads the
 * constructor's listType and detail (rewardStatus, endTime) together with the item's fields.
 * Clicks go to TaskRewardActionClick, to AddressDialogClick or straight to awardListener.
 * styleFilledButton and styleOutlineButton are the two shared button looks, applied before the
 * label is set.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.AppPlatformDetail
import com.netease.kol.vo.AwardListBean
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ConstraintTextDataBinding
import com.netease.ntunisdk.ngplugin.common.TextViewsBinding2
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable
import com.netease.ntunisdk.ngplugin.common.setOnClick
import kotlin.jvm.internal.Ref

internal class TaskRewardAdapter(
    val listType: Int,
    val detail: AppPlatformDetail?,
    val awardListener: AwardActionListener
) : BaseListAdapter<AwardListBean>() {

    class AwardStatusHolder internal constructor(val binding: TextViewsBinding2) :
        BaseVH(binding)

    class AwardInfoHolder internal constructor(val binding: ConstraintTextDataBinding) :
        BaseVH(binding)

    interface AwardActionListener {
        fun onPrimaryAction(bean: AwardListBean)
        fun onSecondaryAction(bean: AwardListBean)
        fun onTertiaryAction(bean: AwardListBean)
        fun onIndexedAction(actionCode: Int, bean: AwardListBean)
    }

    /**
     * Example: with listType 1002, an awardType 1 item gets 101 and becomes an AwardInfoHolder.
     * With listType 1001 the same item gets 100 and is bound as a status row through the else
     * branch below.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (this.listType == 1002 && item.awardType == 1) {
            101
        } else {
            100
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val holder2 = holder as BaseVH
        val item = items[position]
        if (holder2 is AwardStatusHolder) {
            val inner = holder2.binding
            // In listType 1001 the top line shows awardTitle and the second line shows awardName.
            // In any other list the top line shows awardName and the second shows the creation
            // time, and a null createTime is formatted as 0L.
            inner.actionText.text = if (this.listType == 1001) {
                item.awardTitle
            } else {
                item.awardName
            }
            inner.subtitleText.text = if (this.listType == 1001) {
                item.awardName
            } else {
                SourceBuffers.formatDateTime(item.createTime ?: 0L)
            }
            // A recycled view may still carry 0.3 alpha from an earlier row, so full opacity is
            // restored before the awardType 4 branch can dim it again.
            inner.titleText.alpha = 1.0f
            // Action code handed to the listener when the button is clicked
            val action = Ref.IntRef()
            // Code 1000 is kept by awardType 6/7 rows whose sendStatus is not 1, and by the else
            // branch unless the item is awardType 1 with an empty address.
            action.element = DETAIL_SEND_STATUS
            when (item.awardType) {
                2 -> {
                    styleFilledButton(inner.titleText)
                    inner.titleText.text = inner.titleText.context.getString(R.string.title_text_text_0628)
                    // Example: listType 1001 with rewardStatus 0 gives 1006 whatever the awardCode
                    // is. With rewardStatus 1, an empty awardCode gives 1004 and a present one
                    // gives 1003. A null detail compares null with 0, so it never counts as
                    // inactive. Under listType 1002, rewardStatus is not consulted.
                    action.element =
                        if (this.listType == 1002) {
                            if (item.awardCode.isNullOrEmpty()) 1004 else 1003
                        } else {
                            val awardInactive = this.detail?.rewardStatus == 0
                            if (awardInactive) 1006 else if (item.awardCode.isNullOrEmpty()) 1004 else 1003
                        }
                }

                4 -> {
                    if (item.gameId.isNullOrEmpty()) {
                        styleFilledButton(inner.titleText)
                        inner.titleText.text = inner.titleText.context.getString(R.string.title_text_text_06d6)
                        // 1006 is possible only in listType 1001 with rewardStatus 0. Every other
                        // empty-gameId row sends 1001.
                        val awardInactive2 = this.listType == 1001 && this.detail?.rewardStatus == 0
                        action.element = if (awardInactive2) 1006 else DETAIL_REWARD
                        // Dimming only lowers alpha and leaves the action code unchanged. A null
                        // detail passes 0L to isWithinWeek.
                        if (this.listType == 1002 && !SourceBuffers.isWithinWeek(this.detail?.endTime ?: 0L)) {
                            inner.titleText.alpha = 0.3f
                        }
                    } else {
                        // A non-empty gameId gets its own background and text colour instead of
                        // either shared style, and sends 1002.
                        inner.titleText.setShapeDrawable(
                            null,
                            ContextCompat.getColor(inner.titleText.context, R.color.container_color), 24, null, null
                        )
                        inner.titleText.setTextColor(ContextCompat.getColor(inner.titleText.context, R.color.mcn_view_color))
                        inner.titleText.text = inner.titleText.context.getString(R.string.title_text_text_06d5)
                        action.element = 1002
                    }
                }

                6, 7 -> {
                    // Only sendStatus 1 gets the filled look and code 1007. Any other value shows
                    // the outline look and keeps 1000.
                    if (item.sendStatus == 1) {
                        styleFilledButton(inner.titleText)
                        inner.titleText.text = inner.titleText.context.getString(R.string.mcn_view_text)
                        action.element = 1007
                    } else {
                        styleOutlineButton(inner.titleText)
                        inner.titleText.text = inner.titleText.context.getString(R.string.title_text_text)
                    }
                }

                else -> {
                    styleOutlineButton(inner.titleText)
                    // awardType 1 reaches this branch only when listType is not 1002, because
                    // getItemViewType sends those rows to AwardInfoHolder. A null or empty address
                    // switches the code to 1005.
                    inner.titleText.text = if (item.awardType == 1) {
                        val addr = item.addresseeAddress
                        if (addr.isNullOrEmpty()) {
                            action.element = 1005
                            inner.titleText.context.getString(R.string.string_0588)
                        } else {
                            inner.titleText.context.getString(R.string.string_0586)
                        }
                    } else if (item.sendStatus == 1) {
                        inner.titleText.context.getString(R.string.string_05c4)
                    } else {
                        inner.titleText.context.getString(R.string.title_text_text)
                    }
                }
            }
            // The listener reads action.element when the click happens. By then every branch above
            // has finished writing it, so the click gets the final code.
            inner.titleText.setOnClick(TaskRewardActionClick(action, this, item))
            return
        }
        // Only listType 1002 rows with awardType 1 get this holder.
        if (holder2 is AwardInfoHolder) {
            val inner = holder2.binding
            inner.footer.text = item.awardName
            inner.subtitle.text = SourceBuffers.formatDateTime(item.createTime ?: 0L)
            // Reset because the dimming below may have left 0.3 on a recycled view.
            inner.title.alpha = 1.0f
            // A non-null addressId shows the chosen address (AddressInfoDialog), and null sends
            // clicks to onTertiaryAction. Both branches set text, background and colour, so a recycled view
            // keeps none of the earlier style.
            if (item.addressId != null) {
                inner.title.text = inner.title.context.getString(R.string.title_text_095a)
                inner.title.setShapeDrawable(
                    null,
                    ContextCompat.getColor(inner.title.context, R.color.container_color), 24, null, null
                )
                inner.title.setTextColor(ContextCompat.getColor(inner.title.context, R.color.title_color_0124))
                inner.title.setOnClick(AddressDialogClick(inner.title, item))
            } else {
                inner.title.text = inner.title.context.getString(R.string.title_text_0933)
                inner.title.setShapeDrawable(
                    null,
                    ContextCompat.getColor(inner.title.context, R.color.title_color_0124), 24, null, null
                )
                inner.title.setTextColor(ContextCompat.getColor(inner.title.context, R.color.title_color))
                // Same dimming rule as the awardType 4 branch. It applies only to rows that have
                // no addressId.
                if (this.listType == 1002 && !SourceBuffers.isWithinWeek(this.detail?.endTime ?: 0L)) {
                    inner.title.alpha = 0.3f
                }
                inner.title.setOnClick { awardListener.onTertiaryAction(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Any viewType other than 100, not just 101, builds the info layout.
        return if (100 == viewType) {
            val binding = TextViewsBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            AwardStatusHolder(binding)
        } else {
            val binding = ConstraintTextDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            AwardInfoHolder(binding)
        }
    }

    /**
     * Passes 1 and a second colour where styleFilledButton passes null for both, and sets its own
     * text colour.
     */
    fun styleOutlineButton(view: TextView) {
        view.setShapeDrawable(
            null,
            ContextCompat.getColor(view.context, R.color.color_011b), 24, 1,
            ContextCompat.getColor(view.context, R.color.color_002f)
        )
        view.setTextColor(ContextCompat.getColor(view.context, R.color.view_color_0095))
    }

    companion object {
        /**
         * Sent for awardType 4 rows with an empty gameId unless the reward is inactive.
         */
        private const val DETAIL_REWARD = 1001
        /**
         * Starting value of every status row's action code.
         */
        private const val DETAIL_SEND_STATUS = 1000

        @JvmStatic
        fun styleFilledButton(view: TextView) {
            view.setShapeDrawable(
                null,
                ContextCompat.getColor(view.context, R.color.mcn_view_color), 24, null, null
            )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.title_color))
        }
    }
}
