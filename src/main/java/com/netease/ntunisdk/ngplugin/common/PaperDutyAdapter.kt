/*
 * Shows paper duty items in a RecyclerView and adds one bottom hint row whenever the list is not
 * empty. Item count and view type work together: the last position is type 1 (the hint), and every
 * other position is type 0 (a duty row). Duty rows bind each child view by id and fail at once,
 * naming the first missing id. Binding a duty row fills in the title, icon, publisher, time,
 * applicant count and status badge. It also wires the row and its action button to ItemListener.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.kproduce.roundcorners.RoundImageView
import com.netease.kol.vo.PaperDutyListBean

class PaperDutyAdapter(
    val itemListener: ItemListener
) : BaseListAdapter<Any>() {

    /**
     * These are callbacks for a tap on the whole row and a tap on the status action button, and
     * both receive the bound item.
     */
    interface ItemListener {
        fun onItemClick(item: PaperDutyListBean.PaperDutyItem)
        fun onActionClick(item: PaperDutyListBean.PaperDutyItem)
    }

    /**
     * An empty list shows no rows, not even the hint: 0 items give 0 rows, while 5 items give 6.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 0) {
            getDataCount() + 1
        } else {
            getDataCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 items itemCount is 6, so position 5 alone returns 1 and positions 0 to 4 return
        // 0.
        return if (getDataCount() > 0 && position >= itemCount - 1) {
            1  // 底部提示
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_paper_duty_adapter, parent, false)
            // Look up the item's child views; the first missing one is reported by its id
            var missingId = com.netease.mpay.R.id.iv_icon
            val ivIcon = ViewBindings.findChildViewById<RoundImageView>(view, com.netease.mpay.R.id.iv_icon)
            if (ivIcon != null) {
                missingId = R.id.apply_user_text
                val applyUserText = ViewBindings.findChildViewById<TextView>(view, R.id.apply_user_text)
                if (applyUserText != null) {
                    missingId = R.id.tv_duty_title
                    val tvDutyTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_duty_title)
                    if (tvDutyTitle != null) {
                        missingId = R.id.publish_time_text
                        val publishTimeText = ViewBindings.findChildViewById<TextView>(view, R.id.publish_time_text)
                        if (publishTimeText != null) {
                            missingId = R.id.publisher_text
                            val publisherText = ViewBindings.findChildViewById<TextView>(view, R.id.publisher_text)
                            if (publisherText != null) {
                                missingId = com.netease.mpay.R.id.tv_status
                                val statusView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_status)
                                if (statusView != null) {
                                    missingId = R.id.tv_status_action
                                    val tvStatusAction = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status_action)
                                    if (tvStatusAction != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws.
                                        val root = view as LinearLayout
                                        val binding = ItemPaperDutyBinding(
                                            root,
                                            ivIcon,
                                            applyUserText,
                                            tvDutyTitle,
                                            publishTimeText,
                                            publisherText,
                                            statusView,
                                            tvStatusAction
                                        )
                                        // The holder keeps the binding, so onBindViewHolder can
                                        // reach the child views without looking them up again.
                                        return PaperDutyViewHolder(binding, root)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup returned null. Each id is stored just before
            // its own lookup, so missingId names the first view that is absent.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Every view type other than 0 gets the bottom hint row.
        return ItemBottomHintTextBinding.inflate(LayoutInflater.from(parent.context), parent).let {
            BindingViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val baseHolder = holder as BaseVH

        if (baseHolder is PaperDutyViewHolder) {
            // Type 0 positions are below the data count, so the index is in range, but the items
            // must be PaperDutyItem objects or the cast throws.
            val paperDuty = items[position] as PaperDutyListBean.PaperDutyItem
            val resources = baseHolder.binding.root.resources

            paperDuty.let {
                baseHolder.binding.apply {
                    // For taskType 2 the title gets the prefix "mcn ". Characters 0 to 3 (the
                    // three letters, not the space) are then covered by a TextLinkSpan built from
                    // the ic_mcn_tag icon.
                    if (paperDuty.taskType == 2) {
                        val prefix = "mcn "
                        // 使用 SpannableString 来修改文本样式
                        val spannableTitle = SpannableString(prefix + paperDuty.taskName)
                        val span = TextLinkSpan(tvDutyTitle.context, R.mipmap.ic_mcn_tag)
                        spannableTitle.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // 设置 TextView
                        tvDutyTitle.text = spannableTitle
                    }else{
                        tvDutyTitle.text = paperDuty.taskName
                    }



                    // A null icon URL is replaced by an empty string before the image is loaded.
                    ivIcon.loadImageNoTransform(paperDuty.publisherIcon ?: "")
                    publisherText.text = paperDuty.publisher
                    publishTimeText.text = paperDuty.publishTime
                    // The applicant count is converted to text and placed into the string
                    // resource.
                    applyUserText.text = resources.getString(R.string.apply_user_text_text, paperDuty.applyUserNum.toString())

                    var statusText: String
                    var statusBg: Int
                    var statusColor: Int
                    // The action button is hidden only for status 2, and every other code, unknown
                    // ones included, leaves it visible.
                    tvStatusAction.setVisibility(if (paperDuty.status != 2) View.VISIBLE else View.GONE)
                    // These defaults hold for any status other than 1 or 2, so such rows show the
                    // applying badge and the default action text.
                    statusText = resources.getString(R.string.title_text_text_0677) // str_duty_status_applying
                    statusBg = resources.getColor(R.color.color_014d)
                    statusColor = resources.getColor(R.color.color_014e)
                    tvStatusAction.text = resources.getString(R.string.tv_status_action_text)

                    // The listeners are set again on every bind, so a recycled holder reports the
                    // item it currently shows rather than an earlier one.
                    tvStatusAction.setOnClickListener {
                        itemListener.onActionClick(paperDuty);
                    }
                    baseHolder.binding.root.setOnClickListener {
                        itemListener.onItemClick(paperDuty);
                    }
                    when(paperDuty.status){

                        1 -> {
                            statusText = resources.getString(R.string.string_0679) // str_duty_status_working
                            statusBg = resources.getColor(R.color.color_0151)
                            statusColor = resources.getColor(R.color.color_0152)
                            tvStatusAction.text = resources.getString(R.string.tv_status_action_text_0672)
                        }
                        // Status 2 keeps the default action text, but the button was already
                        // hidden above.
                        2 -> {
                            statusText = resources.getString(R.string.string_0678) // str_duty_status_done
                            statusBg = resources.getColor(R.color.color_014f)
                            statusColor = resources.getColor(R.color.color_0150)
                        }
                    }

                    statusView.text = statusText
                    statusView.setTextColor(statusColor)
                    // mutate() gives this view its own drawable, so recoloring one badge does not
                    // recolor others that share the background. The background must be a
                    // GradientDrawable, or the cast throws.
                    val background = statusView.background.mutate() as GradientDrawable
                    background.setColor(statusBg)
                }
            }
        } else if (baseHolder is BindingViewHolder) {
            val binding = baseHolder.binding
            binding.apply {
                hintText.text = binding.root.context.getString(R.string.hint_text_text)
            }
        }
    }

    /**
     * The binding and its root LinearLayout are both passed to BaseVH.
     */
    class PaperDutyViewHolder(val binding: ItemPaperDutyBinding, itemView: LinearLayout) : BaseVH(binding, itemView)
}
