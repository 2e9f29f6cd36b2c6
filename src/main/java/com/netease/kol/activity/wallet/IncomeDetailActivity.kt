/*
 * Shows one history bill passed in the intent under "key_bean". onCreate builds the view binding
 * by hand, fills the header from that bean at once, then asks IncomeCenterVM for the bill's detail
 * by rewardBillId and fills the income text and item list when billDetail emits. The list adapter
 * gets two callbacks: one shows a tip popup below the tapped view, the other opens
 * IncomeItemDetailActivity for the chosen item. The popup is built once on first use and is
 * dismissed on any touch-down and on destroy, while a retry event from CommunityViewModel repeats
 * the detail query.
 */
package com.netease.kol.activity.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.wallet.WalletIncomeDetailAdapter
import com.netease.kol.viewmodel.wallet.IncomeCenterVM
import com.netease.kol.vo.wallet.UserHistoryBillBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.BillListAdapter
import com.netease.ntunisdk.ngplugin.common.IncomeDetailBinding
import com.netease.ntunisdk.ngplugin.common.ScrollAlphaListener

class IncomeDetailActivity : BaseGlobalActivity() {
    lateinit var mBinding: IncomeDetailBinding
    val viewModel by viewModels<IncomeCenterVM>()
    var billAdapter: WalletIncomeDetailAdapter? = null
    var historyBill: UserHistoryBillBean? = null
    var popupWindow:PopupWindow? = null
    var scrolled = false

    /**
     * A touch-down anywhere in the window closes the popup first, then the event still goes to
     * super, so the same tap also reaches the view under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (popupWindow?.isShowing == true){
                popupWindow?.dismiss()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the popup is not left showing over a destroyed
        // activity.
        popupWindow?.dismiss()
        super.onDestroy()
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(R.layout.layout_income_detail_activity, null, false)
        // Looks up a required child view and fails with the missing view's resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(contentView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentView.resources.getResourceName(id)))
        val layoutBack = requireChild<FrameLayout>(R.id.id_0253)
        val ivBack = requireChild<ImageView>(com.netease.mpay.R.id.ivBack)
        val ivFailIcon = requireChild<ImageView>(R.id.iv_mark_start)
        val ivTip = requireChild<ImageView>(R.id.id_02ed)
        // This lookup and the count_text one keep no reference; they only make onCreate throw
        // early if the layout lacks those views.
        requireChild<ImageView>(com.netease.mpay.R.id.ivIcon)
        val llFailReason = requireChild<LinearLayout>(R.id.linear_layout)
        val scrollView = requireChild<NestedScrollView>(R.id.nestedScrollView)
        val recyclerView = requireChild<RecyclerView>(R.id.rvDetail)
        val tvActivityCount = requireChild<TextView>(R.id.id_09bf)
        val tvAfterTax = requireChild<TextView>(R.id.id_0a2d)
        val tvIncomeDetail = requireChild<TextView>(R.id.id_0a30)
        requireChild<LinearLayout>(R.id.count_text)
        val tvFailReason = requireChild<TextView>(R.id.id_0aba)
        val tvStatus = requireChild<TextView>(R.id.tv_status)
        val tvTitle = requireChild<TextView>(com.netease.mpay.R.id.tvTitle)
        // The cast means the layout's root must be a FrameLayout, or onCreate fails here with a
        // ClassCastException.
        mBinding = IncomeDetailBinding(contentView as FrameLayout, layoutBack, ivBack, ivFailIcon, ivTip, llFailReason,
            scrollView, recyclerView, tvActivityCount, tvAfterTax, tvIncomeDetail, tvFailReason, tvStatus, tvTitle)
        setContentView(contentView)
        historyBill = intent.getParcelableExtra("key_bean")
        if (historyBill == null) {
            // finish() only schedules closing and onCreate keeps running, which is why every later
            // use of historyBill is null-safe.
            finish()
        }
        mBinding.layoutBack.setOnClickListener { finish() }

        historyBill?.let { bean ->
            when (bean.payStatus) {
                // Only payStatus 2 shows the after-tax amount; every other status shows "-".
                2 -> {
                    mBinding.tvAfterTax.text = bean.afterTaxAmount.toString() // 实际到账
                }
                else -> {
                    mBinding.tvAfterTax.text = "-"
                }
            }
            // 仅普通收益需要展示订单状态
            if (bean.billType != 2) {
                BillListAdapter.BillStatusBinder.bindStatus(this, mBinding.tvStatus, bean.payStatus, bean.isBelongNextBill == 1)
            } else {
                mBinding.tvStatus.visibility = View.GONE
            }
            // 订单失败原因
            if (!bean.failReason.isNullOrEmpty() && bean.billType != 2 && bean.payStatus != 2) {
                mBinding.llFailReason.visibility = View.VISIBLE
                mBinding.tvFailReason.text = bean.failReason
                // The icon depends only on whether payStatus is 5; any other failing status gets
                // ic_wallet_error.
                if (bean.payStatus != 5){
                    mBinding.ivFailIcon.setImageResource(R.mipmap.ic_wallet_error)
                }else{
                    mBinding.ivFailIcon.setImageResource(R.mipmap.ic_wallet_fail_reason)
                }
            }
        }
        billAdapter = WalletIncomeDetailAdapter({
            // The popup is created on the first tap and reused, so later taps only show it again
            // at the new anchor.
            if (popupWindow == null){
                popupWindow = PopupWindow(it.context)
                val contentLayout = LayoutInflater.from(it.context).inflate(R.layout.layout_income_detail_activity_035a, null)
                popupWindow?.contentView = contentLayout
                popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Shown under the tapped view, shifted 78dp to the left of its left edge.
            popupWindow?.showAsDropDown(it, -78f.dpToPx().toInt(),0)
        }, { value ->
            val billType : Int? = historyBill?.billType // 账单类型
            val intent = Intent(this, IncomeItemDetailActivity::class.java).apply {
                putExtra("key_data", value)
                putExtra("key_flag", billType)
            }
            startActivity(intent)
        })
        // With nested scrolling off, the list scrolls as part of the NestedScrollView instead of
        // scrolling on its own.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = billAdapter
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.scrollView.setOnScrollChangeListener(ScrollAlphaListener(this))

        // The format is picked by the detail's billType, but the amounts come from historyBill,
        // the bean from the intent, not from the fetched detail.
        viewModel.billDetail.observe(this) { detail ->
            // 累计活动数
            mBinding.tvActivityCount.text = getString(R.string.tv_activity_count_text, detail.activityCount?:0L)
            // 收益明细
            if (detail.billType != 2){
                val detailFormat = when (historyBill?.payStatus) {
                    1 -> {
                        // For payStatus 1 the tax part depends on the lock and real-name flags:
                        // lockBillStatus "1" with isRealName 1 shows taxDeductionAmount,
                        // lockBillStatus "1" with isRealName 0 shows "-", and any other
                        // lockBillStatus, e.g. "0", shows string_077f whatever isRealName is.
                        val taxDeductionAmount = if (historyBill?.lockBillStatus == "1"){
                            if (historyBill?.isRealName == 1){
                                historyBill?.taxDeductionAmount.toString()
                            }else{
                                "-"
                            }
                        }else{
                            getString(R.string.string_077f)
                        }
                        getString(R.string.string_056a, historyBill?.beforeTaxAmount, taxDeductionAmount)
                    }
                    // payStatus 2 uses string_0569, while status 1 and every other status use
                    // string_056a with the same two amounts.
                    2 -> {
                        getString(R.string.string_0569, historyBill?.beforeTaxAmount, historyBill?.taxDeductionAmount)
                    }
                    else -> {
                        getString(R.string.string_056a, historyBill?.beforeTaxAmount, historyBill?.taxDeductionAmount)
                    }
                }
                mBinding.tvIncomeDetail.text = detailFormat
            }else{
                val monthlyFormat = getString(R.string.monthly_format)
                mBinding.tvIncomeDetail.text = monthlyFormat
            }

            // A null list leaves the adapter's current items as they are; a non-null one replaces
            // them.
            detail.revenueDetailList?.let { billAdapter?.replaceItems(it) }
        }

        // A retry that gives content re-runs the same query for this bill, so new detail arrives
        // through the billDetail observer above.
        CommunityViewModel.Holder.INSTANCE.retryEvent.observe(this) { action ->
            action.contentIfNotHandled?.let {
                historyBill?.rewardBillId?.let {
                    viewModel.queryUserHistoryBillDetail(it.toLong())
                }
            }
        }
        // The first fetch. With no rewardBillId no query is made, so the count, income text and
        // list keep their layout defaults.
        historyBill?.rewardBillId?.let {
            viewModel.queryUserHistoryBillDetail(it.toLong())
        }
    }

}
