/*
 * Runs a group's data dashboard. onCreate inflates the layout, checks every required view by ID,
 * builds the binding, attaches a listener to each control, observes the view models and requests
 * the group detail. Ranking requests are rebuilt in refreshRanking from the tab, the platform and
 * date indexes and the visible filters. They are sent through a single rankingRequest object that
 * each refresh, search reset and load-more reuses. Filter dialogs, the topic dialog and the
 * confirm dialog report back through listener objects built with this activity. Those listeners
 * change the shared fields that the next request reads.
 */
package com.netease.kol.activity.group

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.netease.kol.R
import com.netease.kol.view.dialog.group.GroupFilterDialog
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog
import com.netease.kol.viewmodel.group.GroupManageVM
import com.netease.kol.viewmodel.group.JoinOrExitGroupVM
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kol.vo.group.GroupPlatformBean
import com.netease.kol.vo.group.GroupRankingRequestBean
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.file.FileSaveHelper
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.ActionClickListener
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9
import com.netease.ntunisdk.ngplugin.common.ClickHandler2
import com.netease.ntunisdk.ngplugin.common.ClickHandler7
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener
import com.netease.ntunisdk.ngplugin.common.MultiClickListener
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2
import com.netease.ntunisdk.ngplugin.common.ViewActionListener
import com.netease.ntunisdk.ngplugin.common.ViewClickHandler
import com.netease.ntunisdk.ngplugin.common.ViewClickListener
import com.netease.ntunisdk.ngplugin.common.OnClickHandler
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.GroupIdClickListener
import com.netease.ntunisdk.ngplugin.common.GroupManageActivityBinding
import com.netease.ntunisdk.ngplugin.common.GroupManageDialog
import com.netease.ntunisdk.ngplugin.common.GroupNameWatcher
import com.netease.ntunisdk.ngplugin.common.GroupRankAdapter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.ClickDispatchListener
import com.netease.ntunisdk.ngplugin.common.DispatchClickListener2
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable

/**
 * Screen state lives in the public fields below so that the listener and observer objects, which
 * are each built with this activity, can read and change it.
 */
class GroupManageActivity : BaseGlobalActivity() {

    /**
     * Built by hand in onCreate rather than through a generated inflate call, so any access before
     * onCreate throws because the property is still uninitialised.
     */
    lateinit var binding: GroupManageActivityBinding

    /**
     * Set only by refreshRanking. It is 1 for a commander on tab 0, 2 for anyone else on tab 0,
     * and 0 on any other tab.
     */
    var rankType = 0
    /**
     * Index into platformList. refreshRanking uses it only while it is below the list size,
     * otherwise no partner code is sent.
     */
    var platformIndex = 0
    /**
     * Index into dateFilterList. refreshRanking maps 1, 2 and 3 to 1, 7 and 30 days, and any other
     * value to no day limit.
     */
    var dateIndex = 0

    /**
     * Dismissed in dispatchTouchEvent on every finger-down anywhere on the screen.
     */
    @JvmField var filterPopup: PopupWindow? = null
    @JvmField var helper: GroupManageDialog? = null
    /**
     * Created in onCreate with this activity's result registry and added as a lifecycle observer.
     */
    lateinit var fileSaveHelper: FileSaveHelper

    var adapter: GroupRankAdapter? = null

    /**
     * Read from the "group_info_id" extra. A missing extra becomes an empty string.
     */
    lateinit var groupId: String

    /**
     * Its isCommander value decides both the ranking type on tab 0 and the search hint. While it
     * is null, the user is treated as a non-commander.
     */
    @JvmField var groupDetail: GroupDetailBean? = null
    /**
     * Its taskId is passed to the topic dialog as the preselected entry. The ID is null when no
     * task has been chosen yet.
     */
    var selectedTask: GroupTaskBean? = null

    // ViewModels
    val groupManageVM: GroupManageVM by viewModels()
    /**
     * Both view models come from the viewModels delegate. They are created on first access and
     * kept for this activity across configuration changes.
     */
    val joinOrExitViewModel: JoinOrExitGroupVM by viewModels()

    // 页面埋点信息
    override fun getUsageInfo(): KolPageVisitBean? {
        return KolPageVisitBean("星推团管理-团长数据面板", "star_pusher_data_dashbord", null)
    }

    /**
     * Sent to the topic dialog as one JSON string built with the shared Gson instance, so the
     * dialog receives a snapshot, not the list itself.
     */
    val activityFilter = ArrayList<GroupTaskBean>()
    /**
     * Supplies the names for the platform filter dialog and the partnerCode for ranking requests.
     */
    val platformList = ArrayList<GroupPlatformBean>()
    /**
     * Filled once in onCreate from a string array resource and handed to the date filter dialog as
     * is.
     */
    val dateFilterList = ArrayList<String>()

    /**
     * One request object mutated in place. Every refresh overwrites rankType, partnerCode, day and
     * pageIndex, while name is kept until resetFilter clears it.
     */
    var rankingRequest = GroupRankingRequestBean()

    /**
     * Opens the topic picker with the current task preselected and records the click for usage
     * tracking.
     */
    fun showSwitchActivityDialog() {
        val dataJson = GsonHolder.gson.toJson(activityFilter)

        val dialog = GroupSelectTopicDialog.Factory.newInstance(
            id = selectedTask?.taskId,
            dataJson
        )
        // Picking a topic in the dialog fetches the group's figures for that task; their answer
        // refetches the ranking from the first page.
        dialog.onTopicSelected = TaskSelectListener(this)
        dialog.show(supportFragmentManager, "GroupSelectTopicDialog")
        // 埋点统计
        KolUsage.trackButtonClick("点击【切换活动】模块", "switch_activity", "star_pusher_data_dashbord", null)
    }

    // 展示确认弹窗，文案中带团名称
    fun showConfirmDialog() {
        // The group name is taken from the text currently shown on screen, not from groupDetail.
        val msg = getString(R.string.msg_071e, binding.tvGroupName.text.toString())
        // The three labels and GroupJoinAction are passed as positional arguments. The null fills
        // the slot before the action.
        val dialog = ConfirmDialog3(
            this,
            msg,
            getString(R.string.string_071d),
            getString(R.string.string_00ac),
            getString(R.string.string_009d),
            null,
            GroupJoinAction(this)
        )
        dialog.show()
    }

    /**
     * Clears only the name search. rankType, partnerCode and day keep their current values, so the
     * refetch stays on the same tab and filters.
     */
    fun resetFilter() {
        // Setting the text also notifies the GroupNameWatcher attached in onCreate.
        binding.etSearch.setText("")
        rankingRequest.name = null
        // Starts again from page 1 so results for the old name are not followed by pages of the
        // new one.
        rankingRequest.pageIndex = 1
        // Loading more is turned back on so the fresh first page can be paged, whatever state a
        // previous list left it in.
        binding.refreshLayout.setEnableLoadMore(true)
        groupManageVM.fetchRankingList(rankingRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so the root's own layout params are not applied until
        // setContentView adds it.
        val rootView = layoutInflater.inflate(R.layout.layout_group_manage_activity, null, false)
        // Looks up a required descendant by ID. If it is missing, it throws with the resource
        // name, so a layout mismatch fails here instead of at first use.
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // The cast throws ClassCastException if the layout root is not a FrameLayout. The same
        // root is passed to the binding twice.
        val rootLayout = rootView as FrameLayout
        // 按布局顺序逐个检查控件，also 中的是只需存在、不进 binding 的控件
        binding = GroupManageActivityBinding(
            rootLayout,
            requireView<AppBarLayout>(R.id.id_0085).also { requireView<ConstraintLayout>(R.id.id_00f1) },
            requireView<ConstraintLayout>(R.id.id_0109),
            requireView<ConstraintLayout>(R.id.id_010b).also { requireView<ConstraintLayout>(R.id.id_010c) },
            requireView<ConstraintLayout>(R.id.id_0116),
            requireView<ConstraintLayout>(R.id.id_0117),
            requireView<EditText>(R.id.search_edit),
            requireView<FrameLayout>(R.id.id_024f),
            rootLayout,
            requireView<Group>(R.id.id_028c).also {
                requireView<Guideline>(R.id.id_0292)
                requireView<ImageView>(R.id.id_02c3)
            },
            requireView<ImageView>(com.netease.mpay.R.id.ivBack),
            requireView<ImageView>(R.id.id_02c7),
            requireView<ImageView>(R.id.id_02d2),
            requireView<ImageView>(R.id.id_02d3),
            requireView<ImageView>(R.id.id_02e1),
            requireView<ImageView>(R.id.id_02e8),
            requireView<ImageView>(R.id.id_02f6),
            requireView<ImageView>(R.id.id_0325).also { requireView<ImageView>(R.id.id_033f) },
            requireView<LinearLayout>(R.id.id_0420),
            requireView<LinearLayout>(R.id.id_0428).also { requireView<LinearLayout>(R.id.id_0429) },
            requireView<LinearLayout>(R.id.id_042a),
            requireView<LinearLayout>(R.id.id_042b),
            requireView<LinearLayout>(R.id.id_0430),
            requireView<LinearLayout>(R.id.id_046f).also { requireView<LinearLayout>(R.id.id_0477) },
            requireView<LinearLayout>(R.id.id_048e),
            requireView<KolRefreshLayout>(R.id.refreshLayout),
            requireView<RecyclerView>(R.id.rvRankingList),
            requireView<TextView>(R.id.tvActivityName),
            requireView<TextView>(R.id.tvApplyCount).also { requireView<ImageView>(R.id.tvApplyRight) },
            requireView<TextView>(R.id.tvAuthorCount),
            requireView<TextView>(R.id.title_view_09ae),
            requireView<TextView>(R.id.id_09b5),
            requireView<TextView>(R.id.id_09c5),
            requireView<TextView>(R.id.id_09dc),
            requireView<TextView>(R.id.id_09dd),
            requireView<TextView>(R.id.id_09de),
            requireView<TextView>(R.id.id_09e0),
            requireView<TextView>(R.id.id_09e1),
            requireView<TextView>(R.id.tv_empty),
            requireView<TextView>(R.id.id_0a15),
            requireView<TextView>(R.id.id_0a16),
            requireView<TextView>(R.id.subtitle_text_0a19),
            requireView<TextView>(R.id.id_0a1a),
            requireView<TextView>(R.id.message_text),
            requireView<TextView>(R.id.id_0a2d),
            requireView<TextView>(R.id.id_0a33),
            requireView<TextView>(R.id.id_0a38),
            requireView<TextView>(R.id.id_0a6e),
            requireView<TextView>(R.id.id_0a91),
            requireView<TextView>(R.id.id_0a92),
            requireView<TextView>(R.id.tv_course_num),
            requireView<TextView>(R.id.id_0a9b),
            requireView<TextView>(R.id.id_0ab4),
            requireView<TextView>(R.id.id_0ab5),
            requireView<TextView>(R.id.id_0ab6),
            requireView<TextView>(R.id.id_0ab7),
            requireView<TextView>(R.id.id_0ab8).also { requireView<TextView>(com.netease.mpay.R.id.tvTitle) },
            requireView<TextView>(R.id.id_0b1b),
            requireView<TextView>(R.id.id_0b2c),
            requireView<View>(R.id.id_0cb4)
        )
        // Must run after the binding is built, because the binding's root is the inflated view.
        setContentView(binding.root)

        // Registering it as an observer lets it follow this activity's lifecycle from here on.
        fileSaveHelper = FileSaveHelper(this, activityResultRegistry).also { lifecycle.addObserver(it) }

        groupId = intent.getStringExtra("group_info_id") ?: ""
        if (groupId.isEmpty()) finish()

        // Appends to the list, so it relies on onCreate running once per activity instance.
        dateFilterList.addAll(resources.getStringArray(R.array.array_000a).toList())

        // 注册界面控件事件
        binding.ivBack.setOnClickListener(OnClickHandler(this, 6))
        binding.tvGroupId.setOnClickListener(GroupIdClickListener(this, 8))
        binding.tvGroupRule.setOnClickListener(ClickDispatcher5(this, 8))
        binding.ivExitGroup.setOnClickListener(ViewClickHandler(this, 7))
        binding.llMember.setOnClickListener(ClickDispatchListener(this, 6))
        binding.clGroupInfo.setOnClickListener(ClickHandler7(this, 5))
        binding.clGroupHeader.setOnClickListener(ActionClickListener2(this, 5))
        binding.tvEditGroup.setOnClickListener(ClickHandler7(this, 5))
        binding.tvMemberManage.setOnClickListener(DispatchingClickListener(this, 7))
        binding.tvSwitchActivity.setOnClickListener(ActionClickListener(this, 4))
        binding.ivShare.setOnClickListener(DispatchClickListener2(this, 5))
        binding.llTask.setOnClickListener(MultiClickListener(this, 4))
        binding.tvRanking1.setOnClickListener(ClickDispatcher4(this, 5))
        binding.tvRanking1Top.setOnClickListener(ClickDispatcher4(this, 5))
        binding.tvRanking2.setOnClickListener(ClickDispatcher6(this, 4))
        binding.tvRanking2Top.setOnClickListener(ViewActionListener(this, 6))
        binding.tvPlatformFilterTop.setOnClickListener(ClickDispatcher(this, 9))
        binding.tvPlatformFilter.setOnClickListener(ClickDispatcher2(this, 8))
        binding.tvDateFilterTop.setOnClickListener(ClickHandler2(this, 6))
        binding.tvDateFilter.setOnClickListener(ViewClickListener(this, 6))
        binding.etSearch.addTextChangedListener(GroupNameWatcher(this))
        binding.tvSearch.setOnClickListener(ActionClickListener3(this, 8))
        binding.tvTotalIncome.setOnClickListener(SwitchClickListener2(this, 6))
        binding.ivRankingQuestion.setOnClickListener(ClickDispatcher9(this, 8))

        // The data block and the income block each follow their own feature switch. The divider is
        // shown if at least one of them is visible.
        binding.llData.visibility = if (FeedState.starGroupBaseDataSwitch) View.VISIBLE else View.GONE
        binding.groupPrice.visibility = if (FeedState.starGroupTotalIncomeSwitch) View.VISIBLE else View.GONE
        binding.viewLine.visibility =
            if (FeedState.starGroupBaseDataSwitch || FeedState.starGroupTotalIncomeSwitch) View.VISIBLE else View.GONE


        // Only a load-more action is set. The first argument is null.
        binding.refreshLayout.setRefreshActions(null, LoadMoreListener(this))

        // Taps on ranking rows are routed back to this activity through RankItemClickListener.
        adapter = GroupRankAdapter(RankItemClickListener(this))
        binding.rvRankingList.layoutManager = LinearLayoutManager(this)
        binding.rvRankingList.adapter = adapter

        // *** 注册所有ViewModel的监听 ***
        groupManageVM.groupDetail.observe(this, GroupDetailCallback(this))
        groupManageVM.ranking.observe(this, RankingCallback(this))
        groupManageVM.shareUrl.observe(this, GroupInviteObserver(this))
        groupManageVM.shareToken.observe(this, TokenObserver(this))
        groupManageVM.submitDetails.observe(this, SubmitDetailObserver(this))
        // This event comes from CommunityViewModel.Holder.INSTANCE rather than from a view model
        // owned by this activity.
        CommunityViewModel.Holder.INSTANCE.refreshEvent.observe(this, GroupDetailRefreshObserver(this))
        joinOrExitViewModel.groupOpType.observe(this, JoinStatusObserver(this))
        joinOrExitViewModel.userGroupStatus.observe(this, CommanderStatusObserver(this))
        groupManageVM.failResponse.observe(this, NetFailCallback(this))

        // The loading indicator is shown before the first request. The detail observer registered
        // above receives the response.
        showLoading()
        // 获取团详情
        groupManageVM.fetchGroupDetail(GroupDetailRequestBean(groupId = groupId))
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, as registerForActivityResult requires.
     */
    @JvmField val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 200) {
                showLoading()
                // 刷新团详情
                groupManageVM.fetchGroupDetail(GroupDetailRequestBean(groupId = groupId))
            }
        }

    /**
     * Restyles the tabs, rebuilds rankingRequest from the current state and refetches from page 1.
     * For example, with tab 1, platformIndex 0 over three platforms and dateIndex 2, it sends
     * rankType 0, the first platform's partnerCode, day 7 and pageIndex 1.
     */
    fun refreshRanking(tab: Int) {
        try {
            updateTabStyle(tab)
            rankType = if (tab == 0) {
                // If groupDetail has not arrived yet, the comparison is false and 2 is sent.
                if (groupDetail?.isCommander == 1) 1 else 2 // 是团长传1，否则传2
            } else {
                0
            }

            rankingRequest.rankType = rankType
            // 按当前可见的筛选项重新组装请求
            val platformVisible = binding.tvPlatformFilter.visibility == View.VISIBLE
            // An index at or past the end, for example while platformList is still empty, sends no
            // partner code instead of indexing out of range.
            if (platformVisible && platformIndex < platformList.size) {
                rankingRequest.partnerCode = platformList[platformIndex].partnerCode
            } else {
                rankingRequest.partnerCode = null
            }

            // The date filter is hidden on tab 0, so tab 0 requests always carry a null day. For
            // example, tab 0 with dateIndex 3 still sends no day limit.
            val dateVisible = binding.tvDateFilter.visibility == View.VISIBLE
            if (dateVisible) {
                val day = when (dateIndex) {
                    1 -> 1
                    2 -> 7
                    3 -> 30
                    else -> null // 0默认
                }
                rankingRequest.day = day

            } else {
                rankingRequest.day = null
            }

            rankingRequest.pageIndex = 1
            binding.refreshLayout.setEnableLoadMore(true)
            groupManageVM.fetchRankingList(rankingRequest)
        } catch (_: Exception) {}
    }

    // 更新Tab和筛选区域的显示/隐藏
    fun updateTabStyle(tab: Int) {
        // 1. Tab样式更新
        val firstTabBg = if (tab == 0) R.color.first_tab_bg else R.color.first_tab_bg_0113
        val firstTabText = if (tab == 0) R.color.first_tab_text_00ed else R.color.first_tab_text
        val secondTabBg = if (tab == 1) R.color.first_tab_bg else R.color.first_tab_bg_0113
        val secondTabText = if (tab == 1) R.color.first_tab_text_00ed else R.color.first_tab_text
        binding.tvRanking1.setShapeDrawable(null, ContextCompat.getColor(this, firstTabBg), 4, null, null)
        binding.tvRanking1Top.setShapeDrawable(null, ContextCompat.getColor(this, firstTabBg), 4, null, null)
        binding.tvRanking1.setTextColor(ContextCompat.getColor(this, firstTabText))
        binding.tvRanking1Top.setTextColor(ContextCompat.getColor(this, firstTabText))
        binding.tvRanking2.setShapeDrawable(null, ContextCompat.getColor(this, secondTabBg), 4, null, null)
        binding.tvRanking2Top.setShapeDrawable(null, ContextCompat.getColor(this, secondTabBg), 4, null, null)
        binding.tvRanking2.setTextColor(ContextCompat.getColor(this, secondTabText))
        binding.tvRanking2Top.setTextColor(ContextCompat.getColor(this, secondTabText))

        // 根据Tab切换搜索框提示文字
        val isCommander = groupDetail?.isCommander == 1
        val hintRes = if (tab == 0) {
            if (isCommander) R.string.string_074e else R.string.string_0750
        } else {
            if (isCommander) R.string.string_074c else R.string.string_074d
        }
        // Each pairing of tab and commander role selects its own hint string.
        binding.etSearch.hint = getString(hintRes)

        // 2. 平台筛选栏总是显示
        binding.tvPlatformFilter.visibility = View.VISIBLE
        binding.tvPlatformFilterTop.visibility = View.VISIBLE

        // 3. 日期筛选栏只在第二个Tab显示
        if (tab == 0) {
            binding.tvDateFilter.visibility = View.GONE
            binding.tvDateFilterTop.visibility = View.GONE
        } else {
            binding.tvDateFilter.visibility = View.VISIBLE
            binding.tvDateFilterTop.visibility = View.VISIBLE
        }

    }

    /**
     * Type 1 opens the platform filter and any other type opens the date filter. The chosen type
     * is handed to FilterSelectListener along with the preselected index.
     */
    fun showFilterDialog(type: Int) {
        val filterList: ArrayList<String>
        val selectedIndex: Int
        val usageInfoStr: String
        val usageInfoBtn: String
        if (type == 1) {
            // Platforms without a name are shown as empty entries, so positions still line up with
            // platformIndex.
            filterList = ArrayList(platformList.map { it.name ?: "" })
            selectedIndex = platformIndex
            usageInfoStr = "星推团长数据管理面板-平台筛选页"
            usageInfoBtn = "star_pusher_data_dashbord_platform_srceening"
        } else {
            // The date list is passed directly, not copied.
            filterList = dateFilterList
            selectedIndex = dateIndex
            usageInfoStr = "星推团长数据管理面板-周期筛选页"
            usageInfoBtn = "star_pusher_data_dashbord_duration_srceening"
        }
        // With no options, for example before any platforms are loaded, no dialog is shown.
        if (filterList.isEmpty()) return
        val dialog = GroupFilterDialog(filterList, selectedIndex, FilterSelectListener(type, this))
        // Each filter type carries its own usage-tracking page info into the dialog.
        dialog.usageInfo = KolPageVisitBean(usageInfoStr, usageInfoBtn, null)
        dialog.show(supportFragmentManager, "FilterDialog")
    }

    /**
     * Closes the filter popup on any finger-down, then dispatches the event normally so the same
     * touch still reaches the view under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (filterPopup?.isShowing == true) {
                filterPopup?.dismiss()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
