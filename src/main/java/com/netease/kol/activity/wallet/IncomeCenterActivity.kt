/*
 * Shows an income screen. It inflates a layout, checks that each required child view exists and
 * wraps the views in a binding, then wires click and scroll listeners. It observes two view models
 * and uses them to fill the amounts, toggle the bound-account, deadline and history rows, and load
 * a bill list. Creation shows a loading indicator and starts the wallet, wallet-data and
 * history-bill requests, and the bill observer dismisses the loader. Each resume re-queries
 * real-name and bank status. Picking a month stores it, scrolls to the matching bill row if that
 * row is laid out, and shows the time-filter bar.
 */
package com.netease.kol.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.wallet.IncomeCenterVM
import com.netease.kol.vo.MyWalletData
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper
import com.netease.ntunisdk.ngplugin.common.BillListAdapter
import com.netease.ntunisdk.ngplugin.common.BillMonthPickerFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6
import com.netease.ntunisdk.ngplugin.common.ClickHandler2
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.IncomeCenterBinding
import com.netease.ntunisdk.ngplugin.common.IncomeCenterDialog
import com.netease.ntunisdk.ngplugin.common.IncomeCenterPopup
import com.netease.ntunisdk.ngplugin.common.MultiClickListener
import com.netease.ntunisdk.ngplugin.common.ScrollChangeHandler
import com.netease.ntunisdk.ngplugin.common.TaskRunnable4
import com.netease.ntunisdk.ngplugin.common.TipClickListener
import com.netease.ntunisdk.ngplugin.common.ViewActionListener
import com.netease.ntunisdk.ngplugin.common.ViewClickListener
import com.netease.ntunisdk.ngplugin.common.WalletViewModel
import java.math.BigDecimal

class IncomeCenterActivity : BaseGlobalActivity() {
    /**
     * Assigned in onCreate before any listener or observer can read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: IncomeCenterBinding
    /**
     * Both view models are created lazily by viewModels() and scoped to this activity, so they
     * outlive configuration changes.
     */
    val incomeViewModel: IncomeCenterVM by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Set in onCreate; callbacks reach it through safe calls, so a null adapter just skips the
     * list work.
     */
    var billAdapter: BillListAdapter? = null

    /**
     * Both popups are dismissed on every touch-down in dispatchTouchEvent and again in onDestroy;
     * null means there is nothing to dismiss.
     */
    var filterPopup: PopupWindow? = null
    var menuPopup: PopupWindow? = null
    var helper: IncomeCenterDialog? = null
    var popupHelper: IncomeCenterPopup? = null

    /**
     * The year and month last chosen in the month picker; both stay 0 until the first choice.
     */
    var selectedYear: Int = 0
    var selectedMonth: Int = 0

    // 时间筛选项的位置及其在滚动视图中的偏移
    val timeFilterPositions = ArrayList<Pair<Int, Int>>()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定布局视图，缺少必需的视图时抛出异常
        val rootView = layoutInflater.inflate(R.layout.layout_income_center_activity, null, false)
        // Local helper: searches rootView's descendants for the ID and throws with the resource
        // name if it is absent; T comes from each call site.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val flHeader = requireChild<FrameLayout>(R.id.id_0252)
        val flTimeFilter = requireChild<FrameLayout>(R.id.id_0253)
        val ivIncomeQuestion = requireChild<ImageView>(R.id.id_02c1)
        val ivBack = requireChild<ImageView>(com.netease.mpay.R.id.ivBack)
        val ivBillQuestion = requireChild<ImageView>(R.id.id_02d0)
        val ivCoin = requireChild<ImageView>(R.id.id_02d7)
        val ivAmountQuestion = requireChild<ImageView>(R.id.id_032b)
        val ivTaxQuestion = requireChild<ImageView>(R.id.id_0339)
        val llBound = requireChild<LinearLayout>(R.id.id_041e)
        val llDeadline = requireChild<LinearLayout>(R.id.id_0431)
        val llHistoryBill = requireChild<LinearLayout>(R.id.id_0444)
        val llAccount = requireChild<LinearLayout>(R.id.id_0458)
        val scrollView = requireChild<NestedScrollView>(R.id.nestedScrollView)
        val rvBill = requireChild<RecyclerView>(R.id.rvBill)
        val tvAfterTaxAmount = requireChild<TextView>(R.id.tvAfterTax)
        val tvDetail = requireChild<TextView>(R.id.tvAppealRecord)
        val tvBeforeTaxAmount = requireChild<TextView>(R.id.tvBeforeTax)
        val tvDeadline = requireChild<TextView>(R.id.tvBillTip)
        val tvBind = requireChild<TextView>(R.id.tvBind)
        val tvEmpty = requireChild<TextView>(R.id.tv_empty)
        // Results are discarded, but these lookups still make onCreate fail if the layout lacks
        // these IDs.
        requireChild<TextView>(R.id.id_0a20)
        requireChild<TextView>(R.id.id_0a21)
        requireChild<TextView>(R.id.id_0a22)
        val tvAvailableMoney = requireChild<TextView>(R.id.id_0a24)
        requireChild<TextView>(R.id.id_0a2e)
        val tvTaxAmount = requireChild<TextView>(R.id.id_0afb)
        val tvTitle = requireChild<TextView>(com.netease.mpay.R.id.tvTitle)
        val tvTimeFilter = requireChild<TextView>(R.id.id_0b0f)
        requireChild<View>(R.id.id_0cb4)
        requireChild<View>(R.id.id_0cb9)

        // Casts the layout root to FrameLayout; a different root type would throw
        // ClassCastException here.
        val rootLayout = rootView as FrameLayout
        mBinding = IncomeCenterBinding(
            rootLayout, flHeader, flTimeFilter, ivIncomeQuestion,
            ivBack, ivBillQuestion, ivCoin, ivAmountQuestion, ivTaxQuestion,
            llBound, llDeadline, llHistoryBill, llAccount,
            scrollView, rvBill, tvAfterTaxAmount, tvDetail, tvBeforeTaxAmount,
            tvDeadline, tvBind, tvEmpty, tvAvailableMoney, tvTaxAmount,
            tvTitle, tvTimeFilter
        )
        // Runs after every lookup has succeeded, so the screen is only shown once the binding is
        // complete.
        setContentView(rootLayout)

        // Each listener gets this activity and an integer; what a click does lives in those
        // listener classes.
        mBinding.ivBack.setOnClickListener(MultiClickListener(this, 9))
        mBinding.llAccount.setOnClickListener(ClickDispatcher4(this, 9))
        mBinding.ivAmountQuestion.setOnClickListener(ClickDispatcher6(this, 8))
        mBinding.ivBillQuestion.setOnClickListener(ViewActionListener(this, 9))
        mBinding.ivIncomeQuestion.setOnClickListener(ClickDispatcher(this, 13))
        mBinding.ivTaxQuestion.setOnClickListener(ClickDispatcher2(this, 10))
        mBinding.tvBind.setOnClickListener(ClickHandler2(this, 9))
        mBinding.llBound.setOnClickListener(ClickDispatcher5(this, 13))
        mBinding.llHistoryBill.setOnClickListener(ViewClickListener(this, 10))
        // Only this listener is wrapped in DebouncedClickListener; the others are attached
        // directly.
        mBinding.tvDetail.setOnClickListener(DebouncedClickListener(ActionClickListener3(this, 12)))

        //滚动监听
        mBinding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 1))

        mBinding.tvTimeFilter.setOnClickListener(TipClickListener(this, 9))

        // 初始化RecyclerView和Adapter
        billAdapter = BillListAdapter(
            onDateSelected = { year, month ->
                // 显示时间选择Dialog
                showTimeFilterDialog(year, month)
            },
            onBillClick = { item ->
                val intent = Intent(this, IncomeDetailActivity::class.java)
                intent.putExtra("key_bean", item)
                startActivity(intent)
            }
        )

        mBinding.rvBill.apply {
            // Nested scrolling is off so the list moves with the outer NestedScrollView, which is
            // why row offsets below are measured against the list's top inside that scroll view.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@IncomeCenterActivity)
            adapter = billAdapter
        }

        // ViewModel 数据观察
        incomeViewModel.apply {
            // 观察实名及绑卡信息
            userAccreditList.observe(this@IncomeCenterActivity) { userAccreditList ->
                val istrue = (userAccreditList.hasAutonym == true
                        && userAccreditList.hasBindBank == true) //是否实名绑卡
                // The account counts as bound only when both flags are true; a null flag counts as
                // false.
                if (istrue) {
                    mBinding.llBound.isVisible = true
                    mBinding.ivCoin.isVisible = false
                    mBinding.tvBind.isVisible = false
                } else {
                    mBinding.llBound.isVisible = false
                    mBinding.ivCoin.isVisible = true
                    mBinding.tvBind.isVisible = true
                }

            }
            // 观察钱包数据
            walletData.observe(this@IncomeCenterActivity) { bean ->
                mBinding.tvAfterTaxAmount.text = (bean.totalAfterTaxAmount ?: BigDecimal.ZERO).toString()
                mBinding.tvBeforeTaxAmount.text = (bean.totalBeforeTaxAmount ?: BigDecimal.ZERO).toString()
                mBinding.tvTaxAmount.text = (bean.totalTaxAmount ?: BigDecimal.ZERO).toString()

                val historicalReturns = bean.historicalReturns

                // A value of 1 shows both rows; 3 shows only the deadline row, with a 16dp top
                // margin, a different tip and no question icon; any other value, null included,
                // hides both rows.
                if (historicalReturns == 1) {
                    mBinding.llHistoryBill.isVisible = true
                    mBinding.llDeadline.isVisible = true
                } else if (historicalReturns == 3) {
                    mBinding.llHistoryBill.isVisible = false
                    mBinding.llDeadline.isVisible = true
                    val params = mBinding.llDeadline.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = dpToPx(16f).toInt()
                    mBinding.llDeadline.layoutParams = params
                    val tip = getString(R.string.wallet_kol_details_tip)
                    mBinding.tvDeadline.text = tip
                    mBinding.ivBillQuestion.isVisible = false
                } else {
                    mBinding.llHistoryBill.isVisible = false
                    mBinding.llDeadline.isVisible = false
                }
            }

            // 观察账单数据
            billList.observe(this@IncomeCenterActivity) { list ->
                if (list.isNullOrEmpty()) {
                    mBinding.tvEmpty.isVisible = true
                    mBinding.rvBill.isVisible = false
                } else {
                    mBinding.tvEmpty.isVisible = false
                    mBinding.rvBill.isVisible = true
                    billAdapter?.addItems(list)

                    // 延迟记录时间筛选项在滚动视图中的位置
                    mBinding.scrollView.postDelayed({
                        val allItems = billAdapter?.items ?: return@postDelayed
                        val billPositions = allItems.filter { it.isTimeFilter }
                        val layoutManager =
                            mBinding.rvBill.layoutManager as? LinearLayoutManager ?: return@postDelayed
                        val listTop = mBinding.rvBill.top

                        billPositions.forEach {
                            // indexOf returns the first equal element, so equal time-filter items
                            // would share one position.
                            val position = allItems.indexOf(it)
                            val itemView = layoutManager.findViewByPosition(position)
                            if (itemView != null) {
                                // Offset within the scroll content, e.g. item top 120 plus list
                                // top 300 gives 420; this code only appends, so each emission adds
                                // new pairs.
                                val offset = itemView.top + listTop
                                timeFilterPositions.add(position to offset)
                            }
                        }
                    }, 500)
                }
                // Runs for empty and non-empty lists alike, so the loader from onCreate always
                // closes once bills arrive.
                dismissLoading()
            }
        }

        // A null wallet value or a null availableMoney is shown as "0".
        walletViewModel.myWalletData.observe(this) { bean: MyWalletData? ->
            val accountBalance = bean?.availableMoney ?: BigDecimal.ZERO // 可用余额
            mBinding.tvAvailableMoney.text = accountBalance.toString()
        }

        // 初始化加载
        showLoading()
        //我的钱包
        ApiResponseSourceHelper.addResponseSource(
            walletViewModel.myWalletData,
            walletViewModel.oldApi.getMyWallet(),
            walletViewModel.requestStatus
        )
        // These requests run after the observers are registered, so their results update the views
        // above.
        incomeViewModel.queryUserWalletData()
        incomeViewModel.queryUserHistoryBill()
    }

    /**
     * 显示时间筛选弹窗
     */
    fun showTimeFilterDialog(currentYear: Int, currentMonth: Int) {
        // The month list is passed to the picker as a string under "key_year_month_list", together
        // with the current year and month.
        val yearMonthList = incomeViewModel.billMonthJson
        val dialogFragment = BillMonthPickerFragment()
        dialogFragment.arguments = Bundle().apply {
            putInt("key_cur_year", currentYear)
            putInt("key_cur_month", currentMonth)
            putString("key_year_month_list", yearMonthList)
        }
        // Labelled so that return@onDateChanged exits only this listener.
        dialogFragment.onDateChangedListener = onDateChanged@{ selectedYear, selectedMonth ->
            // select date
            this.selectedYear = selectedYear
            this.selectedMonth = selectedMonth

            // 位置跳转
            val allItems = billAdapter?.items
            // indexOfFirst gives -1 when no item matches; a null adapter leaves the listener early
            // with the selection stored but nothing scrolled or shown.
            val index = allItems?.indexOfFirst { item ->
                return@indexOfFirst (item.year == selectedYear) && (item.month == selectedMonth)

            } ?: return@onDateChanged

            // 计算需要滚动到的目标位置
            val targetPosition = index + 1
            // The index >= 0 check stops a missing month (index -1, target 0) from scrolling to
            // the first row.
            if (index >= 0 && targetPosition < (billAdapter?.getDataCount() ?: 0)) {
                val layoutManager = mBinding.rvBill.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // If the target row has no view, nothing scrolls, but the filter bar below is
                    // still updated.
                    val itemView = layoutManager.findViewByPosition(targetPosition)
                    itemView?.let {
                        val task = TaskRunnable4(
                            3,
                            this,
                            it
                        )

                        // Posted to the scroll view's queue, so the task runs after the current
                        // pass rather than during the picker callback.
                        mBinding.scrollView.post(task)

                    }
                }
            }

            mBinding.flTimeFilter.visibility = View.VISIBLE
            // The tip string is formatted with the chosen year and month as its two arguments.
            mBinding.tvTimeFilter.text = getString(R.string.income_bill_tip, selectedYear, selectedMonth)
        }
        dialogFragment.show(supportFragmentManager, "IncomeTimeFilterDialog")
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a touch-down dismisses popups, and the event still goes to super, so the touch also
        // reaches the views below.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (filterPopup?.isShowing == true) {
                filterPopup?.dismiss()
            }
            if (menuPopup?.isShowing == true) {
                menuPopup?.dismiss()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to this screen, so the bound-account rows
        // reflect changes made elsewhere.
        incomeViewModel.queryUserAccreditList()
    }

    override fun onDestroy() {
        // Popups are dismissed before super.onDestroy so no popup window outlives the activity's
        // window.
        filterPopup?.dismiss()
        menuPopup?.dismiss()
        super.onDestroy()
    }

}
