/*
 * Shows a paged list of system-category messages with pull-to-refresh and load-more, and reports
 * card taps and exposures to usage tracking. onCreate inflates the layout, observes the view
 * model's list and failure results, wires the adapter and exposure tracker, sends the first query,
 * then registers the refresh actions. The request object's pageIndex is shared state: the refresh
 * and load-more actions change it before querying, and the observers read it to choose between
 * replacing and appending, or to step it back after a failure. Tapping a card marks it read, then
 * opens a detail page, an auth dialog or a deep link.
 */
package com.netease.kol.activity.msgcenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.SystemMessageDetailActivity
import com.netease.kol.view.dialog.ThirdAuthSelectDialog
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.MsgCenterAdapter
import com.netease.ntunisdk.ngplugin.common.RefreshListBinding

class MsgSystemMessageActivity : DelegatingBaseActivity(), LoginCallback {

    private lateinit var binding: RefreshListBinding

    private var exposureTracker: ExposureTracker? = null

    private val msgCenterVM: MsgCenterVM by viewModels()

    private var msgAdapter: MsgCenterAdapter? = null
    /**
     * Upper bound for load-more, overwritten by each response; starting at 1 means a load-more
     * before any response (1 < 1 is false) just stops the spinner without querying.
     */
    private var totalPage: Int = 1

    private var authSelectDialog: ThirdAuthSelectDialog? = null
    override fun getActivity(): AppCompatActivity = this
    override fun onBackPressed() {
        // Result code 1003 is set only on the system back path; leaving through the back icon
        // calls finish() directly and sets no result.
        setResult(1003)
        super.onBackPressed()
    }
    /**
     * Hands the base activity the same view model this page queries through.
     */
    override val apiViewModel: BaseViewModel get() = msgCenterVM

    override fun startAuth(partnerCode: String) {
        // 系统通知页面无需根据平台码切换业务，但也需实现该回调以满足 LoginCallback 接口。
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the layout root is returned as-is; the cast to LinearLayout
        // below needs the layout's root to be one, or it throws ClassCastException.
        val rootView: View = layoutInflater.inflate(R.layout.layout_msg_system_message_activity, null, false)
        // Look up the layout's required views; a missing one fails with its resource name.
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, com.netease.mpay.R.id.iv_back)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.netease.mpay.R.id.iv_back))
        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(rootView, R.id.refreshLayout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.refreshLayout))
        val rvContent = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_content)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rv_content))
        // The title view is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById<TextView>(rootView, com.netease.mpay.R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.netease.mpay.R.id.tv_title))
        binding = RefreshListBinding(imageView, rootView as LinearLayout, rvContent, refreshLayout)
        setContentView(binding.root)
        // Both the refresh and load-more spinners are stopped on every result, since the observer
        // cannot tell which action started the query.
        msgCenterVM.interactiveMsg.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Read by the load-more guard below to decide whether another page exists.
            this@MsgSystemMessageActivity.totalPage = it.totalPage
            // Page 1 replaces the list, even with an empty page; later pages append.
            if (1 == msgCenterVM.interactiveRequest.pageIndex) {
                if (it.list.isNullOrEmpty()) msgAdapter?.clear() else msgAdapter?.setItems(it.list)
            } else if (!it.list.isNullOrEmpty()) {
                msgAdapter?.appendItems(it.list)
            }
        }
        msgCenterVM.netFailure.observe(this) {
            // A failed load-more steps back so the same page is requested again next time.
            if (msgCenterVM.interactiveRequest.pageIndex > 1) {
                // For example, if loading page 3 fails, pageIndex drops to 2, and the next
                // load-more increments it back to 3 and retries that page.
                msgCenterVM.interactiveRequest.pageIndex--
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        binding.imageView.setOnClickListener { this.finish() }
        // Set before the first query so every request from this page carries the system message
        // code and no notification type filter.
        msgCenterVM.interactiveRequest.messageCode = "system"
        msgCenterVM.interactiveRequest.notificationType = null
        val layoutManager = LinearCompletelyLayoutManager(this, RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        exposureTracker = ExposureTracker(binding.recyclerView, layoutManager)
        msgAdapter = MsgCenterAdapter(exposureTracker!!)
        binding.recyclerView.adapter = msgAdapter
        // Attached after the adapter is set on the list, so scroll events are tracked against the
        // adapter's rows.
        exposureTracker?.attachScrollListener()
        // The read flag is changed on the local item and only that row is redrawn.
        msgAdapter?.onItemClick = { pos: Int, item: MsgCenterInteractiveItemBean ->
            item.readStatus = 1
            msgAdapter?.notifyItemChanged(pos)
            if (!item.backText.isNullOrEmpty()) {
                // A non-empty backText takes priority and opens the detail page with backText
                // passed as its url; jumpTo is then ignored.
                val intent = Intent(this@MsgSystemMessageActivity, SystemMessageDetailActivity::class.java)
                intent.putExtra("url", item.backText)
                intent.putExtra("clickEvent", 1)
                intent.putExtra("title", item.title)
                startActivity(intent)
            } else {
                // A null jumpTo becomes an empty string, so it never matches the media page check
                // and falls through to the deep link router.
                val jumpTo = item.jumpTo ?: ""
                if (jumpTo.contains("page=mediaPage")) {
                    // A fresh dialog is built on each media-page tap, replacing the reference to
                    // any earlier one.
                    authSelectDialog = null
                    authSelectDialog = ThirdAuthSelectDialog()
                    authSelectDialog?.show(supportFragmentManager, "auth_select_dialog")
                } else {
                    DeepLinkRouter.handleUrl(jumpTo)
                }
            }

            KolUsage.trackButtonClick("消息卡片", "system_notification_card", "system_notification_page", mapOf(
        "title" to item.title.toString(),
        "show_type" to (if (item.coverWebUrl.isNullOrEmpty()) "纯文本消息" else "图文消息"),
        "click_type" to item.clickEvent.toString()
        ))
        }
        // The initial load is sent with the request as configured above, before the refresh
        // actions are registered.
        msgCenterVM.queryUserMsg(msgCenterVM.interactiveRequest)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshActions(
            {
                // Refresh always restarts from page 1, so the observer replaces the whole list.
                msgCenterVM.interactiveRequest.pageIndex = 1
                msgCenterVM.queryUserMsg(msgCenterVM.interactiveRequest)
            },
            {
                // For example, with totalPage 3, load-more moves pageIndex 1→2→3; at 3 the check
                // fails and the spinner is stopped with no request.
                if (msgCenterVM.interactiveRequest.pageIndex < totalPage) {
                    msgCenterVM.interactiveRequest.pageIndex++
                    msgCenterVM.queryUserMsg(msgCenterVM.interactiveRequest)
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )
        // Exposure positions at or beyond the adapter's data count are skipped; each remaining
        // data entry is cast to MsgCenterInteractiveItemBean, so the list must hold only that
        // type.
        exposureTracker?.onExposure = { exposeList ->
        msgAdapter?.let { adapter ->
            exposeList.forEach { exposeItem ->
                if (exposeItem.position < adapter.getDataCount()) {
                    val item: MsgCenterInteractiveItemBean = adapter.getDatasList().get(exposeItem.position) as MsgCenterInteractiveItemBean
                    KolUsage.trackClickView("消息卡片曝光", "system_notification_card", "system_notification_page", mapOf(
                        "title" to item.title.toString(),
                        "show_type" to (if (item.coverWebUrl.isNullOrEmpty()) "纯文本消息" else "图文消息"),
                        "click_type" to item.clickEvent.toString()
                    ))
                }
            }
        }
    }
    }

    /**
     * Names this page for visit tracking under the same page key used in the tap and exposure
     * events.
     */
    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean("系统通知页", "system_notification_page", null)
    }
}
