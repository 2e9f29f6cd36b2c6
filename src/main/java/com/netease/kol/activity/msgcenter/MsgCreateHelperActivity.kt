/*
 * Shows a paged list of messages for one notification type, which the intent supplies. It turns
 * server messages into typed rows and connects row callbacks to navigation, MCN invitation dialogs
 * and a customer-service QR dialog. onCreate wires the views, adapters and every LiveData observer
 * before it sends the first requests, so each response lands in an observer. MsgCenterVM holds the
 * shared interactiveRequest, whose pageIndex only the interactiveMsg observer advances.
 * refreshFirstPage resets it to page 1 and is reused after accept, reject, share and top-down
 * refresh. For type 5 the message query waits for the service-guide response, and tabs are queried
 * separately.
 */
package com.netease.kol.activity.msgcenter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.adapter.msgcenter.MsgBottomTabAdapter
import com.netease.kol.adapter.msgcenter.MsgHelperAdapter
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.view.dialog.CreationInfoConfirmDialog
import com.netease.kol.view.dialog.McnInviteConfirmDialog
import com.netease.kol.view.dialog.McnServiceInstructionsDialog
import com.netease.kol.viewmodel.McnViewModel
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kol.vo.GuideConfigContent
import com.netease.kol.vo.msgcenter.LatestActivitiesBean
import com.netease.kol.vo.msgcenter.MsgHelperItemBean
import com.netease.kol.vo.msgcenter.NotificationDto
import com.netease.kol.vo.SwitchHomeTabEvent
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.ActivityHost
import com.netease.ntunisdk.ngplugin.common.BottomSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.MsgTabPopupWindow
import com.netease.ntunisdk.ngplugin.common.NotificationListBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog
import com.netease.ntunisdk.ngplugin.common.WxMiniProgramLauncher
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.notifyTabsChanged
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * Implements ActivityHost: show2 saves the image of the current customer-service dialog, and
 * dismiss shows the save-permission toast string.
 */
class MsgCreateHelperActivity : DelegatingBaseActivity(), ActivityHost {
    private lateinit var binding: NotificationListBinding
    private val msgCenterViewModel: MsgCenterVM by viewModels()
    private var msgAdapter: MsgHelperAdapter? = null
    private var tabAdapter: MsgBottomTabAdapter? = null
    private var tabPopup: MsgTabPopupWindow? = null
    private var csDialog: ShareImageDialog? = null
    private val mcnViewModel: McnViewModel by viewModels()
    /**
     * Parsed once in onCreate from the "key_data" extra and may stay null; it is also handed to
     * the adapter and to the binding.
     */
    private var notification: NotificationDto? = null
    /**
     * Falls back to 1 when no notification was passed; it picks the row type, the layout direction
     * and the request filter.
     */
    private var notificationType: Int = 1
    /**
     * True for every type except 3, which lists top-down with load-more.
     */
    private var reverseLayout: Boolean = true

    private var mcnGuideEnabled: Boolean = false
    private var guideContent: GuideConfigContent? = null

    /**
     * Hands the shown notificationType back under result code 1004; setResult has to run before
     * super.onBackPressed finishes the activity or the result is lost.
     */
    override fun onBackPressed() {
        val data = Intent().putExtra("notificationType", notificationType)
        setResult(1004, data)

        super.onBackPressed()
    }

    override fun getActivity(): AppCompatActivity = this

    override fun show2() {
        // csDialog stays null until a csInfo response builds it, and the null check makes this
        // call do nothing before then.
        csDialog?.saveImageToGallery()
    }

    override fun dismiss() {
        getString(R.string.str_save_permission_tip).showToast()
    }

    /**
     * Rechecked on each resume, so a banner dismissed on an earlier day shows again once the
     * formatted date changes. Types 3 and 5 skip the check and keep whatever visibility the
     * subscription response set.
     */
    override fun onResume() {
        super.onResume()
        if (notificationType != 3 && notificationType != 5) {
            // The stored value is a JSON map from user id to the date the banner was last closed;
            // a user with no entry gives null, which never equals todayStr, so the banner shows.
            val subscribeDateStr = GsonHolder.parseMap(SettingsStore.getString("key_wx_mini_subscribe_msg", ""))
                .get(SettingsStore.getUserId().toString())
            val todayStr = SourceBuffers.stampToDate3(System.currentTimeMillis())
            binding.emptyView.linearLayout.visibility = if (subscribeDateStr != todayStr) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        notification = intent.getParcelableExtra("key_data")
        notificationType = notification?.notificationType ?: 1
        // A top-down list pages forward with load-more, while the reversed list only uses
        // pull-to-refresh.
        if (notificationType == 3) {
            reverseLayout = false
        }

        binding.avatarView.setOnClick { onBackPressed() }
        if (notification != null) {
            binding.setVariable(15, notification)
        }
        binding.emptyView.imageView.setOnClick {
            // Records today's date for the current user in the shared map, keeping other users'
            // entries, so onResume keeps the banner hidden for the rest of the day.
            val subscribeMap = GsonHolder.parseMap(SettingsStore.getString("key_wx_mini_subscribe_msg", ""))
            val userId = SettingsStore.getUserId().toString()
            val todayStr = SourceBuffers.stampToDate3(System.currentTimeMillis())
            subscribeMap[userId] = todayStr
            SettingsStore.putString("key_wx_mini_subscribe_msg", GsonHolder.gson.toJson(subscribeMap))
            binding.emptyView.linearLayout.hideView()
        }
        binding.emptyView.subtitleText.setOnClick {
            WxMiniProgramLauncher.openSubscribePage(this, 1)
        }

        msgAdapter = MsgHelperAdapter()
        // With reverseLayout, position 0 sits at the bottom of the screen; the spacing decoration
        // is given the same flag so it matches that direction.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, reverseLayout)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = msgAdapter
        binding.listView.addItemDecoration(BottomSpacingDecoration(reverseLayout))
        binding.listView.itemAnimator = null

        msgAdapter?.notification = notification
        msgAdapter?.onLinkClick = { path ->
            DeepLinkRouter.handleUrl(path)
        }
        // The interceptor decides from targetId whether to open the task detail screen or the
        // event detail screen.
        msgAdapter?.onDateSelected = { targetId ->
            TaskRouterInterceptor.startTaskActivity(targetId) { isTask ->
                if (isTask) {
                    TaskDetailActivity.newInstance(this, targetId, null)
                } else {
                    val intent = Intent(this, EventDetailActivity::class.java)
                    intent.putExtra("taskId", targetId)
                    startActivity(intent)
                }
            }
        }
        // pendingHomeTab is set before MainActivity starts, and the SwitchHomeTabEvent extra names
        // the tab to switch to.
        msgAdapter?.onCloseClick = {
            MainActivity.pendingHomeTab = true
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(
                "home_tab_switch",
                SwitchHomeTabEvent("tab_activity")
            )
            startActivity(intent)
        }
        // Only starts the lookup; the userMcnInfo observer chooses which invitation dialog to
        // show.
        msgAdapter?.onMoreClick = {
            mcnViewModel.queryUserMcnInfo()
        }
        // Rejects the invitation held in the adapter's selectedId, falling back to 0 if the
        // adapter is gone.
        msgAdapter?.onTabClick = {
            McnInviteConfirmDialog(
                this,
                102,
                null,
                onConfirm = {
                    mcnViewModel.rejectMcnInvitation(msgAdapter?.selectedId ?: 0L)
                }
            ).show()
        }

        // After the instructions are confirmed, marks the first data row (index headerCount) as
        // agreed, redraws only that position and closes the adapter's popup. A row that is already
        // agreed is left alone, and an item must exist at headerCount.
        msgAdapter?.onItemClick = {
            McnServiceInstructionsDialog(guideContent) {
                msgAdapter?.let { adapter ->
                    val agreeItem = adapter.items[adapter.headerCount]
                    if (!agreeItem.isAgreeServiceRule) {
                        agreeItem.isAgreeServiceRule = true
                        adapter.notifyItemChanged(adapter.headerCount)
                        if (adapter.popupWindow?.isShowing == true) {
                            adapter.popupWindow?.dismiss()
                        }
                    }
                }
            }.show(supportFragmentManager, "McnServiceDialog")
        }

        msgAdapter?.onRetryClick = {
            val dialog = CreationInfoConfirmDialog()
            dialog.show(supportFragmentManager, "CreationInfoConfirmDialog")
        }

        // In reversed mode a pull requests the current pageIndex without resetting it, so it keeps
        // paging. In top-down mode a pull resets to page 1, and load-more at pageIndex 1 only
        // stops the spinner because no non-empty page has loaded yet.
        if (reverseLayout) {
            binding.refreshLayout.initRefreshListeners(refreshFunc = {
                msgCenterViewModel.queryUserMsg(msgCenterViewModel.interactiveRequest)
            }, loadMoreFunc = null)
        } else {
            binding.refreshLayout.initRefreshListeners(refreshFunc = {
                refreshFirstPage(this)
            }, loadMoreFunc = {
                if (msgCenterViewModel.interactiveRequest.pageIndex == 1) {
                    it.finishLoadMore()
                } else {
                    msgCenterViewModel.queryUserMsg(msgCenterViewModel.interactiveRequest)
                }
            })
        }

        // Rows with messageSourceType 11 parse their content as a JSON list of activities and
        // become type-103 rows, but only when that list is non-empty. Other rows are typed by
        // notificationType: 3 gives 102, 5 gives 104, and anything else gives 101.
        msgCenterViewModel.interactiveMsg.observe(this) {
            val dataList: MutableList<MsgHelperItemBean> = mutableListOf()
            it.list?.forEach { msg ->
                if (msg.messageSourceType == 11) {
                    val recommendationList: List<LatestActivitiesBean> =
                        GsonHolder.parseList(LatestActivitiesBean::class.java, msg.content)
                    if (recommendationList.isNotEmpty()) {
                        dataList.add(MsgHelperItemBean(103, msg, recommendationList))
                    }
                } else {
                    when (notificationType) {
                        3 -> {
                            dataList.add(MsgHelperItemBean(102, msg, null))
                        }

                        5 -> {
                            val mcnItem = MsgHelperItemBean(104, msg, null)
                            // The guide fields come from the serviceGuide observer, which runs
                            // before the first type-5 query; an enabled guide with title "X" flags
                            // each 104 row to show a rule named "X".
                            if (mcnGuideEnabled && !guideContent?.title.isNullOrEmpty()) {
                                mcnItem.isShowMcnServiceRule = true
                                mcnItem.mcnServiceRuleName = guideContent?.title ?: ""
                            }
                            dataList.add(mcnItem)
                        }

                        else -> {
                            dataList.add(MsgHelperItemBean(101, msg, null))
                        }
                    }
                }
            }
            // pageIndex advances whenever the response held messages. An empty response keeps the same page
            // for the next request. Page 1 replaces the list and later pages append.
            if (dataList.size > 0) {
                if (msgCenterViewModel.interactiveRequest.pageIndex == 1) {
                    msgAdapter?.setItems(dataList)
                } else {
                    msgAdapter?.appendItems(dataList)
                }
            } else if (msgCenterViewModel.interactiveRequest.pageIndex == 1) {
                msgAdapter?.clear()
            }
            if (!it.list.isNullOrEmpty()) {
                msgCenterViewModel.interactiveRequest.pageIndex++
            }
            // Both spinners are stopped whichever one started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // On failure pageIndex is left unchanged, so the next pull or load-more asks for the same
        // page again.
        msgCenterViewModel.netFailure.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        msgCenterViewModel.msgTabs.observe(this) {
            if (it.isNotEmpty()) {
                // Each tab gets an equal share of the screen width, e.g. 1080 px across 4 tabs
                // gives 270 px. A fresh adapter is built on each emission, but the popup is
                // created once with the first width.
                val screenWidth = getScreenWidth() / it.size
                tabAdapter = MsgBottomTabAdapter(screenWidth, viewModel = msgCenterViewModel)

                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.commentListView.layoutManager = layoutManager
                binding.commentListView.adapter = tabAdapter
                tabAdapter?.appendItems(it)
                binding.commentListView.notifyTabsChanged()
                if (tabPopup == null) {
                    tabPopup = MsgTabPopupWindow(this, screenWidth, msgCenterViewModel)
                }
            }
        }
        // A tab without sub-items runs its action and closes any open popup; a tab with sub-items
        // fills the popup and opens it above the tapped view.
        msgCenterViewModel.tabClick.observe(this) { (view, t) ->
            if (t.tabSubDtoList.isNullOrEmpty()) {
                when (t.clickEventType) {
                    //活动列表
                    1 -> {
                        msgCenterViewModel.queryActivityList()
                    }
                    //跳转客服中心
                    16 -> {
                        // The customer-service id is the text after the first "&id=" up to the next "&", e.g.
                        // "...&id=7" gives 7. A URL without it does nothing.
                        t.appJumpUrl?.let { url ->
                            val ids = url.split("&id=")
                            if (ids.size >= 2 && !TextUtils.isEmpty(ids[1].substringBefore("&"))) {
                                msgCenterViewModel.getCS(ids[1].substringBefore("&").toInt())
                            }
                        }
                    }
                    else -> {
                        // A missing URL is passed on as an empty string.
                        DeepLinkRouter.handleUrl(t.appJumpUrl ?: "")
                    }
                }
                tabPopup?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            } else {
                tabPopup?.let {
                    // The items are set before the popup is positioned, so getDataCount below
                    // reflects this tab's sub-items.
                    it.adapter.setItems(t.tabSubDtoList)
                }
                tabPopup?.let { popup ->
                    if (!popup.isShowing) {
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        val xOffset = location[0]
                        // Lifts the popup by 48dp per row plus a 12dp gap above the tab's top
                        // edge; if 48dp is 144 px and 12dp is 36 px, 3 rows place it 468 px above.
                        val yOffset = location[1] - popup.adapter.getDataCount() * 48f.dpToPx().toInt() - 12f.dpToPx().toInt()
                        popup.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
                    }
                }
            }
        }
        // Adds a single recommendation row at position 0, appending when the list is empty, then
        // scrolls to it; in reversed mode position 0 is the bottom row.
        msgCenterViewModel.latestActivities.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            msgAdapter?.let { adapter ->
                val recommendationItem = listOf(MsgHelperItemBean(103, null, it))
                if (adapter.getDataCount() == 0) {
                    adapter.appendItems(recommendationItem)
                } else {
                    adapter.insertItems(0, recommendationItem)
                }
                binding.listView.scrollToPosition(0)
            }
        }
        // Each response replaces csDialog with a new dialog. Its action asks the permission
        // delegate for file access, and the save itself happens in show2.
        msgCenterViewModel.csInfo.observe(this) { qrCode ->
            csDialog = ShareImageDialog(this, qrCode, object : ShareImageDialog.DialogActionListener {
                override fun onAction() {
                    permissionDelegate?.requestFilePermission()
                }
            })
            csDialog?.show()
        }
        msgCenterViewModel.appletSubscriptionLiveData.observe(this) {
            // Status 0 shows the subscribe banner; this can override what onResume decided.
            binding.emptyView.linearLayout.visibility = if (it.status == 0) View.VISIBLE else View.GONE
        }
        mcnViewModel.userMcnInfo.observe(this) {
            // A user with no MCN id or name gets variant 100, whose confirm accepts the selected
            // invitation. A user already in an MCN gets variant 101 with that MCN's name, whose
            // confirm opens customer service with id 1.
            if (it.mcnId == null || TextUtils.isEmpty(it.mcnName)) {
                McnInviteConfirmDialog(
                    this,
                    100,
                    null,
                    onConfirm = {
                        mcnViewModel.acceptMCNInvitation(msgAdapter?.selectedId ?: 0L)
                    }
                ).show()
            } else {
                McnInviteConfirmDialog(
                    this,
                    101,
                    it.mcnName,
                    onConfirm = {
                        msgCenterViewModel.getCS(1)
                    }
                ).show()
            }
        }

        // After an accept, the list reloads from page 1 and the creation-info dialog opens.
        mcnViewModel.acceptResult.observe(this) {
            refreshFirstPage(this)
            val dialog = CreationInfoConfirmDialog()
            dialog.show(supportFragmentManager, "CreationInfoConfirmDialog")
        }

        mcnViewModel.rejectResult.observe(this) {
            refreshFirstPage(this)
        }

        CommunityViewModel.Holder.INSTANCE.shareEvent.observe(this) {
            // getContentIfNotHandled hands out the event once, so a repeated emission does not
            // trigger a second reload.
            it.getContentIfNotHandled()?.let { _ ->
                refreshFirstPage(this)
            }
        }

        // Takes the first guide entry, and status 1 enables the rule label. The message query runs
        // even when the list is empty, so type 5 still loads its messages.
        mcnViewModel.serviceGuide.observe(this) {
            if (!it.list.isNullOrEmpty()) {
                val guideContent = it.list[0] as GuideConfigContent
                this.mcnGuideEnabled = guideContent.status == 1
                this.guideContent = guideContent
            }
            msgCenterViewModel.queryUserMsg(msgCenterViewModel.interactiveRequest)
        }

        // Both filters have to be set before the first queryUserMsg, which reuses this same
        // request object.
        msgCenterViewModel.interactiveRequest.messageCode = "notice"
        msgCenterViewModel.interactiveRequest.notificationType = notificationType

        if (notificationType == 5) {
            mcnViewModel.getServiceInstruction()
        } else {
            msgCenterViewModel.queryUserMsg(msgCenterViewModel.interactiveRequest)
        }
        msgCenterViewModel.queryTabs(notificationType)
    }

    companion object {
        /**
         * Resets the shared page cursor to 1 before querying, so the interactiveMsg observer
         * replaces the list instead of appending to it.
         */
        fun refreshFirstPage(activity: MsgCreateHelperActivity) {
            activity.msgCenterViewModel.interactiveRequest.pageIndex = 1
            activity.msgCenterViewModel.queryUserMsg(activity.msgCenterViewModel.interactiveRequest)
        }
    }
}
