/*
 * Shows a wallet bill list that mixes month filter headers with bill rows, both drawn from the
 * same items list of UserBillListItemBean. getItemViewType picks the row kind from isTimeFilter,
 * onCreateViewHolder inflates and checks the matching layout, and onBindViewHolder fills each
 * holder according to its class. A header tap reports that header's year and month through
 * onDateSelected, and a bill tap reports the row's billData through onBillClick. Status labels for
 * bill rows go through the nested BillStatusBinder, which needs only a Context and a TextView.
 */
package com.netease.ntunisdk.ngplugin.common
import android.view.LayoutInflater
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.wallet.UserBillListItemBean
import com.netease.kol.vo.wallet.UserHistoryBillBean

/**
 * onDateSelected is private and only fired from headers, while onBillClick stays public so holders
 * of the adapter can read it.
 */
class BillListAdapter(
    private val onDateSelected: (year: Int, month: Int) -> Unit,
    val onBillClick: (UserHistoryBillBean) -> Unit
): BaseListAdapter<UserBillListItemBean>() {

    // 0: time filter header, 1: bill item
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder treats every type other than 1 as a header, so the two sides must
        // keep these same numbers.
        return if (items[position].isTimeFilter) 0 else 1
    }


    /**
     * Dispatches on the holder's class rather than the view type; the holder classes come only
     * from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is BillHeaderViewHolder -> {
                val item = items[position]
                holder.binding.run {
                    secondaryText.apply {
                        // The format string takes year first, then month.
                        text = root.context.getString(R.string.time_filter_text_text, item.year, item.month)
                        setOnClickListener {
                            // The listener closes over this item, so it reports the bound year and
                            // month until the row is bound again.
                            onDateSelected(item.year, item.month)
                        }
                    }
                }
            }
            is BillItemViewHolder -> {
                // Bill rows require billData; a non-filter item with null billData throws here.
                val item = items[position].billData!!
                holder.binding.run {
                    // Running inside the context makes getString resolve on it and lets this be
                    // passed to BillStatusBinder as the Context.
                    root.context.run {
                        time.text = item.time
                        amount.text = getString(R.string.amount_text, item.beforeTaxAmount.toString())
                        // Both branches set tvTax visibility, so a recycled row never keeps the
                        // previous bill's state.
                        when (item.billType) {
                            2 -> {
                                tvTax.visibility = View.GONE
                                company.text = getString(R.string.company_text, item.agencyName)
                            }
                            else -> {
                                tvTax.visibility = View.VISIBLE
                                // Example: payStatus 1 with lockBillStatus "1" and isRealName 1
                                // shows the amount, with isRealName 0 shows "-", and with any
                                // other lockBillStatus shows string_077f. Each of these goes into
                                // string_0ae2. payStatus 2 uses string_0ae1, and any other status,
                                // null included, uses string_0ae2 with the amount.
                                tvTax.text = when (item.payStatus) {
                                    1 -> {
                                        val taxDeductionAmount = if (item.lockBillStatus == "1") {
                                            if (item.isRealName == 1) {
                                                item.taxDeductionAmount.toString()
                                            } else "-"
                                        } else {
                                            getString(R.string.string_077f)
                                        }
                                        getString(R.string.string_0ae2, taxDeductionAmount)
                                    }
                                    2 -> getString(R.string.string_0ae1, item.taxDeductionAmount.toString())
                                    else -> getString(R.string.string_0ae2, item.taxDeductionAmount.toString())
                                }
                                company.text = getString(R.string.company_text_0ac6, item.companyName)
                            }
                        }
                        // Only paid-out rows (payStatus 2) show an after-tax figure, for example
                        // afterTaxAmount 95.5 gives "+95.5". Other rows get an empty string, which
                        // clears recycled text.
                        afterTax.text = when (item.payStatus) {
                            2 -> "+${item.afterTaxAmount}"
                            else -> ""
                        }
                        // Bills of type 2 never show a status. For the rest, isBelongNextBill
                        // equal to 1 switches the label to the next-bill state whatever payStatus
                        // is.
                        when (item.billType) {
                            2 -> tvStatus.visibility = View.GONE
                            else -> BillStatusBinder.bindStatus(this, tvStatus, item.payStatus, item.isBelongNextBill == 1)
                        }

                        // Passes billData, not the list item, to the callback.
                        root.setOnClickListener {
                            onBillClick(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * For bill rows, each required child is looked up in turn and id always holds the one being
     * checked. When a lookup fails, the exception names that first missing view. Some of these
     * views are only checked for presence and are not kept in the binding. The layout root must be
     * a LinearLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_bill_list_adapter, parent, false)
            var id = com.netease.mpay.R.id.ivIcon
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.id_030a
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.tvBeforeTax
                    val amount = ViewBindings.findChildViewById<TextView>(view, id)
                    if (amount != null) {
                        id = R.id.id_0a2d
                        val afterTax = ViewBindings.findChildViewById<TextView>(view, id)
                        if (afterTax != null) {
                            id = R.id.count_text
                            val time = ViewBindings.findChildViewById<TextView>(view, id)
                            if (time != null) {
                                id = R.id.id_0a84
                                val company = ViewBindings.findChildViewById<TextView>(view, id)
                                if (company != null) {
                                    id = R.id.tv_status
                                    val tvStatus = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvStatus != null) {
                                        id = R.id.id_0afb
                                        val tvTax = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvTax != null) {
                                            id = R.id.id_0cb4
                                            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                return BillItemViewHolder(
                                                    BillItemBinding(view as LinearLayout, amount, afterTax, time, company, tvStatus, tvTax)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returns null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Every non-bill type inflates the header layout, whose root must itself be a TextView or
        // the cast throws.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_bill_list_adapter_021d, parent, false) ?: throw NullPointerException("rootView")
        val textView = view as TextView
        // Both binding arguments are the same TextView, so the header's root and secondaryText are
        // one view.
        return BillHeaderViewHolder(TwoTextItemBinding(textView, textView))
    }

    /**
     * Exposes binding so onBindViewHolder can reach the typed views after its class check.
     */
    class BillItemViewHolder(val binding: BillItemBinding) : BaseVH(binding)

    class BillHeaderViewHolder(val binding: TwoTextItemBinding) : BaseVH(binding)

    /**
     * The next-bill flag takes priority over status. Statuses 1 and 4, 2, and 3 and 5 each get
     * their own text, with a stroke that matches the text colour. Any other status, null included,
     * only makes the view visible and leaves its text and style as they were.
     */
    object BillStatusBinder {
        fun bindStatus(context: Context, statusView: TextView, status: Int?, isNextBill: Boolean) {
            statusView.visibility = View.VISIBLE
            if (isNextBill) {
                statusView.text = context.getString(R.string.status_view_text_0a8d)
                statusView.setTextColor(ContextCompat.getColor(context, R.color.status_view_color_00d0))
                // Clearing the background removes a stroke left by an earlier bind of a recycled
                // view.
                statusView.setBackground(null)
            } else {
                when (status) {
                    1, 4 -> {
                        statusView.text = context.getString(R.string.status_view_text_0ae5)
                        statusView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_00d5
                            )
                        )
                        // The stroke width is 1 and the stroke colour is the same resource as the
                        // text colour.
                        statusView.setShapeDrawable(
                            strokeWidth = 1,
                            strokeColor = ContextCompat.getColor(
                                context,
                                R.color.color_00d5
                            )

                        )
                    }
                    2 -> {
                        statusView.text = context.getString(R.string.status_view_text_0aba)
                        statusView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_00ab
                            )
                        )
                        statusView.setShapeDrawable(
                            strokeWidth = 1,
                            strokeColor = ContextCompat.getColor(
                                context,
                                R.color.color_00ab
                            )
                        )
                    }
                    3, 5 -> {
                        statusView.text = context.getString(R.string.status_view_text_0abb)
                        statusView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_011e
                            )
                        )
                        statusView.setShapeDrawable(
                            strokeWidth = 1,
                            strokeColor = ContextCompat.getColor(
                                context,
                                R.color.color_011e
                            )
                        )
                    }
                }
            }
        }
    }
}
