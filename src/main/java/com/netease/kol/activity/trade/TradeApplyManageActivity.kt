/*
 * Shows a paged list of trade order applications for one activity, whose details arrive as a
 * TradeOrderDetailBean under "key_data". onCreate builds the views, then wires refresh and
 * load-more actions that call getTradeOrderApplyList with the shared page counter. The applyDetail
 * observer reads that same counter to decide whether a response replaces or extends the list. A
 * global collect event resets the list to page 1. Tapping an item either opens the work board or,
 * for status 2, goes through the blacklist and authorization checks in applyWithAuthCheck.
 */
package com.netease.kol.activity.trade

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kol.activity.procreator.ProductCreatorActivity
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.trade.TradeOrderApplyVM
import com.netease.kol.vo.trade.TradeOrderDetailBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.ViewClickHandler
import com.netease.ntunisdk.ngplugin.common.CommunityPageBinding
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.TradeApplyScrollListener
import com.netease.ntunisdk.ngplugin.common.TradeOrderAdapter

class TradeApplyManageActivity : BaseGlobalActivity() {
    private val viewModel by viewModels<TradeOrderApplyVM>()

    lateinit var mBinding: CommunityPageBinding
    @JvmField var orderDetail: TradeOrderDetailBean? = null
    private var adapter: TradeOrderAdapter? = null
    /**
     * Falls back to -1 when no detail was passed, and that value is still sent with every list
     * request.
     */
    private var activityId: Long? = -1L
    /**
     * This is a 1-based page counter written by the request paths and read by the observer. It
     * must still hold the requested page when the response arrives, so that the response is
     * handled as a first or a later page.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        // A missing extra leaves orderDetail null, so activityId becomes -1 and every orderDetail
        // field reads as null.
        orderDetail = intent?.getParcelableExtra("key_data")
        activityId = orderDetail?.activityId ?: -1L
        mBinding.backgroundImage.setOnClickListener { finish() }
        mBinding.scrollView.setOnScrollChangeListener(TradeApplyScrollListener(this))
        // An item whose status is not 2 opens TradeWorkBoardActivity with its activityId and
        // auditId. Status 2 passes the auditId to applyWithAuthCheck instead.
        adapter = TradeOrderAdapter(orderDetail) {
            if (it.status != 2) {
                val intent = Intent(this, TradeWorkBoardActivity::class.java)
                intent.putExtra("key_id", it.activityId)
                intent.putExtra("key_extra", it.auditId)
                startActivity(intent)
            } else {
                applyWithAuthCheck(it.auditId)
            }
        }
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // The first lambda refreshes and the second loads more. Refresh re-enables load-more
        // because the observer may have turned it off on the last page.
        mBinding.refreshLayout.setRefreshActions({
            page = 1
            viewModel.getTradeOrderApplyList(page, activityId)
            mBinding.refreshLayout.setEnableLoadMore(true)
        }, {
            // The counter is incremented before the request, so the observer appends the response
            // instead of replacing the list.
            page++
            viewModel.getTradeOrderApplyList(page, activityId)
        })
        // 判断用户申请状态
        if(orderDetail?.userApplyStatus == 2){
            mBinding.textView.alpha = 0.3f
        }else{
            mBinding.textView.alpha = 1f
        }
        // This check runs after the user-status check, so activityStatus "3" dims the button
        // whatever userApplyStatus is. Only the alpha changes, and the click listener below is set
        // in every case.
        if(orderDetail?.activityStatus == "3"){
            mBinding.textView.alpha = 0.3f
        }
        mBinding.textView.setOnClickListener(ViewClickHandler(this, 9))
        viewModel.applyDetail.observe(this) {
            // On page 1 the list is replaced. An empty first page clears the adapter and stops
            // further loading.
            if (page == 1) {
                if (it.list.isNullOrEmpty()) {
                    adapter?.clear()
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    adapter?.setItems(it.list!!)
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                // On a later page, an empty response leaves the list unchanged.
                if (!it.list.isNullOrEmpty()) {
                    adapter?.appendItems(it.list!!)
                }
            }
            // With totalPage 3, load-more is disabled once page reaches 3. With totalPage 1, this
            // overrides the re-enable done for the first page.
            if (page == it.totalPage) {
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
            // Runs for every response, so the loading indicator stops even when nothing changed.
            mBinding.refreshLayout.finishLoading()
        }
        CommunityViewModel.Holder.INSTANCE.collectEvent.observe(this) {
            // contentIfNotHandled yields each event's content only once, so one event triggers a
            // single reload.
            it.contentIfNotHandled?.let {
                page = 1
                viewModel.getTradeOrderApplyList(page, activityId)
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }

        // This is the initial load, with page still at 1.
        viewModel.getTradeOrderApplyList(page, activityId)
    }

    // Binds the layout's views, failing with the id of the first missing one
    private fun inflateBinding(): CommunityPageBinding {
        val root = layoutInflater.inflate(R.layout.layout_trade_apply_manage_activity, null, false)
        // missingId is advanced before each lookup, so the exception names the first view that was
        // not found.
        var missingId = R.id.blur_view
        val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(root, R.id.blur_view)
        if (blurView != null) {
            missingId = R.id.fl_bottom
            if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_bottom) != null) {
                // The back button's id comes from another package's R class, not the app's own.
                missingId = com.netease.mpay.R.id.ivBack
                val backView = ViewBindings.findChildViewById<ImageView>(root, com.netease.mpay.R.id.ivBack)
                if (backView != null) {
                    missingId = R.id.nestedScrollView
                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nestedScrollView)
                    if (scrollView != null) {
                        missingId = R.id.refreshLayout
                        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(root, R.id.refreshLayout)
                        if (refreshLayout != null) {
                            missingId = R.id.rvApply
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvApply)
                            if (recyclerView != null) {
                                missingId = R.id.tvApply
                                val textView = ViewBindings.findChildViewById<TextView>(root, R.id.tvApply)
                                if (textView != null) {
                                    // The cast requires the layout's root view to be a
                                    // FrameLayout.
                                    return CommunityPageBinding(
                                        root as FrameLayout,
                                        blurView,
                                        backView,
                                        scrollView,
                                        refreshLayout,
                                        recyclerView,
                                        textView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    @Suppress("DEPRECATION")
    fun applyWithAuthCheck(applyId: Long?){
        // The rest of the flow runs inside the checkBlacklist callback, keyed by the order's
        // gameId.
        BlacklistInterceptor.checkBlacklist(orderDetail?.gameId) {
            // isAuth == 1 launches the apply screen with the order and applyId. Any other value,
            // null included, shows a dialog whose callback opens ProductCreatorActivity.
            if(orderDetail?.isAuth == 1){
                TradeOrderApplyActivity.Launcher.start(this@TradeApplyManageActivity,orderDetail,applyId)
            }else{
                ConfirmDialog3(
                    this@TradeApplyManageActivity,
                    null,
                    getString(R.string.string_0a32),
                    getString(R.string.string_00ac),
                    getString(R.string.count_text_text),
                    null
                ) {
                    startActivity(Intent(this@TradeApplyManageActivity, ProductCreatorActivity::class.java))
                }.show()

            }
        }
    }
}
