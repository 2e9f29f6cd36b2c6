/*
 * Inflates the lottery screen, binds its views by hand and wires the view model's LiveData streams
 * to callback objects that each receive this fragment. Launch arguments supply the config request,
 * platform detail and activity detail id in onViewCreated. onResume then uses that request to
 * query lottery config, tasks and platform info. The address launcher sends a chosen prize address
 * back through the view model. The companion's access check must pass before the caller-supplied
 * action runs.
 */
package com.netease.kol.fragment.applypaper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.adapter.applypaper.TopIndicatorAdapter
import com.netease.kol.adapter.lotterydraw.LotteryTaskAdapter
import com.netease.kol.view.KolNestedScrollView
import com.netease.kol.view.dialog.DyAuthorizeDialog
import com.netease.kol.view.lotterydraw.LotteryDrawView
import com.netease.kol.viewmodel.LotteryVM
import com.netease.kol.vo.AppPlatformDetail
import com.netease.kol.vo.AwardRequestBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.address.AddressBean
import com.netease.kol.vo.lotterydraw.LotteryConfigRequestBean
import com.netease.kol.vo.lotterydraw.LotteryResult
import com.netease.kol.vo.lotterydraw.LotteryRewardConfig
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordRequestBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatchListener
import com.netease.ntunisdk.ngplugin.common.FragmentLotteryBinding
import com.netease.ntunisdk.ngplugin.common.LotteryRewardDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import kotlinx.coroutines.launch
import java.util.ArrayList

class LotteryFragment : BaseUsageFragment() {

    val viewModel by viewModels<LotteryVM>()
    /**
     * When true, the next onResume clears it and starts both queries from a coroutine in the view
     * model's scope instead of calling them directly.
     */
    var needRefresh = false
    var lotteryTitle: String? = null
    var activityId: Long = 0
    /**
     * Starts at STATE_NONE, and checkLotteryAccess rejects a non-null STATE_NONE with a toast.
     * Access stays blocked until this is given another value or null.
     */
    var activityStatus: Int? = STATE_NONE
    val indicatorViews = arrayListOf<View>()
    val indicatorSize = dpToPx(30f).toInt()
    lateinit var binding: FragmentLotteryBinding
    /**
     * Null until onViewCreated reads it from arguments; while it is null, onResume queries
     * nothing.
     */
    var configRequest: LotteryConfigRequestBean? = null
    var taskAdapter: LotteryTaskAdapter? = null
    var drawHelper: LotteryRewardDialog? = null
    var platformDetail: AppPlatformDetail? = null
    var lotteryResult: LotteryResult? = null
    /**
     * Supplies the reward id for the address submission; if it is null the request carries a null
     * reward id.
     */
    var rewardConfig: LotteryRewardConfig? = null
    var activityDetailId: Long? = null // 抽奖活动详情id

    var indicatorAdapter: TopIndicatorAdapter? = null

    // Receives the address picked for a prize and submits it with the current reward
    val addressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result, or a result with no "key_data" address, submits nothing.
                val address = result.data?.getParcelableExtra<AddressBean>("key_data")
                if (address != null) {
                    viewModel.updateMyPrizeInfo(AwardRequestBean(rewardConfig?.rewardId, addressId = address.id))
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast to FrameLayout when the binding is built needs this layout's root to be a
        // FrameLayout, or it throws ClassCastException.
        val root = layoutInflater.inflate(R.layout.layout_lottery_fragment, null, false)
        // Every required child must be present; a missing one is reported by its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        // This view is only checked for presence and is not passed into the binding.
        ViewBindings.findChildViewById<View>(root, R.id.id_02b0) ?: missing(R.id.id_02b0)
        val image = ViewBindings.findChildViewById<ImageView>(root, R.id.image) ?: missing(R.id.image)
        val layout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layout_044b) ?: missing(R.id.layout_044b)
        val drawView = ViewBindings.findChildViewById<LotteryDrawView>(root, R.id.rvLottery) ?: missing(R.id.rvLottery)
        val taskList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvTask) ?: missing(R.id.rvTask)
        val indicatorList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvTopIndicator) ?: missing(R.id.rvTopIndicator)
        val scrollView = ViewBindings.findChildViewById<KolNestedScrollView>(root, R.id.scrollView) ?: missing(R.id.scrollView)
        val myWinningText = ViewBindings.findChildViewById<TextView>(root, R.id.my_winning_text) ?: missing(R.id.my_winning_text)
        val firstTabText = ViewBindings.findChildViewById<TextView>(root, R.id.first_tab_text) ?: missing(R.id.first_tab_text)
        val allWinningText = ViewBindings.findChildViewById<TextView>(root, R.id.all_winning_text) ?: missing(R.id.all_winning_text)
        val secondTabText = ViewBindings.findChildViewById<TextView>(root, R.id.second_tab_text) ?: missing(R.id.second_tab_text)
        val timeText = ViewBindings.findChildViewById<TextView>(root, R.id.time_text) ?: missing(R.id.time_text)
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        binding = FragmentLotteryBinding(
            root as FrameLayout, image, layout, drawView, taskList, indicatorList, scrollView,
            myWinningText, firstTabText, allWinningText, secondTabText, timeText
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        // Without a request even the platform info query is skipped.
        val request = configRequest ?: return
        //刷新状态，刷新抽奖信息
        if (needRefresh) {
            needRefresh = false
            // In both branches config is requested before tasks.
            viewModel.viewModelScope.launch {
                viewModel.queryLotteryConfig(request)
                viewModel.queryLotteryTask(request)
            }
        } else {
            viewModel.queryLotteryConfig(request)
            viewModel.queryLotteryTask(request)
        }
        // Platform info is queried again on every resume that has a request.
        viewModel.queryPlatformInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configRequest = arguments?.getParcelable("task_and_platform")
        platformDetail = arguments?.getParcelable("platform_detail")
        // Bundle.getLong returns 0 for an absent key, so this is null only when the arguments
        // bundle itself is missing.
        activityDetailId = arguments?.getLong("activity_detail_id")

        // Insertion order fixes the indexes: 0 is the draw title, 1 is the task title.
        indicatorViews.apply {
            add(binding.tvDrawTitle)
            add(binding.tvTaskTitle)
        }
        indicatorAdapter = TopIndicatorAdapter(TopIndicatorScrollCallback(this)::invoke)
        binding.rvIndicator.layoutManager = LinearLayoutManager(binding.rvIndicator.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvIndicator.adapter = indicatorAdapter
        binding.scrollView.setScrollListener(TopIndicatorScrollHandler(this))
        // the my-winnings text (R.id.my_winning_text) opens the user's prizes (arm 12)
        binding.tvDrawTitle.setOnClickListener(ClickDispatchListener(this, 12))

        val configCallback = NinePinConfigCallback(this)
        // Null config values are dropped here, so the callback only sees non-null data.
        viewModel.configData.observe(viewLifecycleOwner, Observer { it?.let(configCallback::invoke) })
        binding.lotteryDrawView.onDrawClick = NinePinDrawClickCallback(this)
        binding.lotteryDrawView.onLotteryFinish = NinePinResultCallback(this)::invoke
        viewModel.lotteryResult.observe(viewLifecycleOwner, Observer(NinePinLotteryResultCallback(this)::invoke))
        viewModel.lotteryError.observe(viewLifecycleOwner, Observer { it?.let(NinePinFailCallback::invoke) })
        val taskListCallback = TaskListCallback(this)
        // A null list is ignored, and null entries are removed before the callback runs.
        viewModel.taskList.observe(viewLifecycleOwner, Observer { list ->
            list ?: return@Observer
            taskListCallback(list.filterNotNull())
        })
        val followResultCallback = FollowResultCallback(this)
        viewModel.followTaskInfo.observe(viewLifecycleOwner, Observer { it?.let(followResultCallback) })
        val followFailCallback = FollowFailCallback(this)
        viewModel.followTaskError.observe(viewLifecycleOwner, Observer { it?.let(followFailCallback) })
        // Unlike the other observers, this one passes values on without a null check.
        viewModel.platformList.observe(viewLifecycleOwner, Observer(LotteryTaskAuthCallback(this)::invoke))
    }

    /**
     * Picks an intent from the supported platform ids. Null or empty launches nothing, and more
     * than one id launches weixinIntent. A single "-1" launches douYinIntent, and any other single
     * id launches bilibiliIntent. For example, ["-1"] opens douYinIntent, ["5"] opens
     * bilibiliIntent and ["-1","5"] opens weixinIntent.
     */
    fun launchRewardPage(
            supportedPlatformIds: ArrayList<String>?,
            douYinIntent: Intent,
            bilibiliIntent: Intent,
            weixinIntent: Intent
    ) {
        if (supportedPlatformIds.isNullOrEmpty()) return
        // Only the single-id launches are wrapped in runCatching. An exception from the multi-id
        // launch is not caught here.
        if (supportedPlatformIds.size > 1) {
            startActivity(weixinIntent)
        } else {
            runCatching {
                if ("-1" == supportedPlatformIds[0]) {
                    startActivity(douYinIntent)
                } else {
                    startActivity(bilibiliIntent)
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Records a completed task with task type 2 and the work id as its remark. Nothing is sent
     * while activityId is still 0.
     */
    fun submitTaskRecord(workId: String) {
        activityId.takeIf { it != 0L }?.let { id ->
            // 任务完成
            viewModel.updateLotteryProgress(LotteryTaskRecordRequestBean(
                id = id, taskType = 2, remark = workId
            ))
        }
    }

    companion object {
        const val STATE_NONE = 0

        /**
         * Runs the checks in order (activity status, login, end time, then optional
         * authorization). The first failing check shows feedback and returns without calling
         * onPass.
         */
        @JvmStatic
        fun checkLotteryAccess(
                fragment: LotteryFragment,
                isCheckDyAuth: Boolean,
                onPass: () -> Unit
        ) {
            val status = fragment.activityStatus
            // A null status passes this check; only an exact STATE_NONE is rejected.
            if (status != null && status == STATE_NONE) {
                SourceBuffers.showToast(fragment.getString(R.string.check_acts_parintersat_lot_t))
                return
            }
            if (!SettingsStore.isLoggedIn()) {
                // Not being logged in tracks the login page with this source label and stops
                // there, with no toast.
                ActionLogger.trackLoginPage("活动详情页")
                return
            }
            // A missing platform detail or end time gives 0, which is what isWithinWeek then
            // receives.
            val endTime = fragment.platformDetail?.endTime ?: 0
            if (!SourceBuffers.isWithinWeek(endTime)) {
                showToast(fragment.getString(R.string.str_lottery_task_expire_tip))
                return
            }
            if (isCheckDyAuth) {
                // Only a status equal to 2 counts as authorized; null and any other value open the
                // authorization dialog.
                val isDyAuthed = fragment.platformDetail?.userPartnerAuthorizeStatus != null &&  2 == fragment.platformDetail?.userPartnerAuthorizeStatus
                if (!isDyAuthed) {
                    val bean = UserThirdAuthPlatformInfo(
                        -1, 0, "1", "", "", 1, 2, "", "", "", 0, "", "", "", ""
                    )
                    // The dialog gets a fixed bean and origin code 1008 through its arguments, and
                    // is shown on the child fragment manager under its class-name tag.
                    DyAuthorizeDialog().apply {
                        arguments = bundleOf("key_bean" to bean, "key_from" to 1008)
                    }.show(fragment.childFragmentManager, "DyAuthorizeDialog")
                    return
                }
            }
            // Reached only when every applicable check has passed.
            onPass.invoke()
        }
    }
}
