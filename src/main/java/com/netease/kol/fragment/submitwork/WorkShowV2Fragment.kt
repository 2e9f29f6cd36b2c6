/*
 * Shows the current user's submitted works for one task and is the entry point for adding works,
 * filtering, entering a cooperation code and subscribing to the WeChat mini card. onViewCreated
 * reads the task from the arguments, registers with EventBus, works out isDefaultPartner and
 * resets worksRequest. It then observes the view models, wires the clicks and fires the first
 * loads: works, authorized partners and cooperation-code config. worksRequest is one shared
 * object, reset to page 1 before every reload, and platformInfos is refilled from each
 * partner-list emission before updatePlatformIcon reads it. EventBus events from the add-work and
 * sync flows open dialogs or reload the list, and registration in onViewCreated is paired with
 * unregistering in onDestroyView.
 */
package com.netease.kol.fragment.submitwork

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.netease.kol.R
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity
import com.netease.kol.activity.submitwork.WorkAddV2Activity
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.view.dialog.AsyncThirdWorksDialog
import com.netease.kol.view.dialog.ContributeFilterDialog
import com.netease.kol.view.dialog.CountDownMsgDialog
import com.netease.kol.view.dialog.DyCooperateDialog
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog
import com.netease.kol.view.dialog.WxMiniSubscriptionDialog
import com.netease.kol.viewmodel.AppealViewModel
import com.netease.kol.viewmodel.CooperationCodeVM
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.ActCooperationCodeConfig
import com.netease.kol.vo.EventRefreshThirdPltList
import com.netease.kol.vo.EventShowThirdWorksDialog
import com.netease.kol.vo.EventWorkShowRefresh
import com.netease.kol.vo.PlatformCertified
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserWorksV2Request
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.GoodWorkAdapter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.PanelLayoutBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.WorkShowScrollListener
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.kol.ext.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnFilesPickedListener so that filePickHelper, built in onCreate with this fragment as
 * listener, hands picked images back to onFilesPicked.
 */
class WorkShowV2Fragment : BaseUsageFragment(), FilePickHelper.OnFilesPickedListener {
    lateinit var binding: PanelLayoutBinding
    /**
     * Read from arguments in onViewCreated, and null when there are no arguments;
     * resetWorksRequest and showThirdSupportDialog unwrap it with !!, so it must be non-null by
     * then.
     */
    var taskId: Long? = 0
    /**
     * Arguments default it to -1 when the key is missing. openWorkAddActivity forwards it only
     * when it is neither null nor -1, while showThirdSupportDialog forwards any non-null value,
     * including -1.
     */
    var openDialogId: Long? = null // 进入当前页面时需要打开的弹窗id
    /**
     * isNewTask decides which is filled: taskDetail for old tasks, taskDetailVo and newTaskTopic
     * for new ones.
     */
    var taskDetail: TaskDetail? = null
    var taskDetailVo: TaskDetailVo? = null
    var newTaskTopic: TaskSubjectVo? = null
    lateinit var filePickHelper: FilePickHelper
    /**
     * Written by the adapter's upload click just before the image picker opens, and read back in
     * onFilesPicked to know which work the snapshot belongs to.
     */
    var selectedGoodWork: QueryGoodWorkReponseList.GoodWork? = null // 当前点击的作品

    val mineViewModel: MineViewModel by viewModels()
    private val thirdAuthVM: ThirdAuthVM by viewModels()
    /**
     * One request object reused for every query; resetWorksRequest rewrites its page, task,
     * platform and size in place.
     */
    val worksRequest = UserWorksV2Request()
    /**
     * Cleared and refilled on each thirdAuthPlatforms emission, so it always mirrors the latest
     * partner list.
     */
    val platformInfos: MutableList<UserThirdAuthPlatformInfo> =
        ArrayList<UserThirdAuthPlatformInfo>()
    var currentPlatform: Int? = 0
    /**
     * Set from taskDetail?.curSelectedPlatform.toString(); for new tasks taskDetail is null, so
     * this becomes the string "null".
     */
    var currentPlatformCode: String = ""
    var platformCertified: PlatformCertified? = null
    var adapter: GoodWorkAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Cleared by the first loadWorks call.
     */
    var isFirstLoad = true // 是否首次加载作品列表
    var isNewTask = false

    /**
     * True for every new task, and for old tasks whose selected partner name equals the default
     * partner string. When true, the platform icon is hidden, the filter button is shown and the
     * works request drops its platform filter.
     */
    var isDefaultPartner = false
    var contributeFilterDialog: ContributeFilterDialog? = null // 过滤投稿弹窗
    private var asyncThirdWorksDialog: AsyncThirdWorksDialog? = null
    private var thirdSupportDialog: ThirdSupportPlatformSelectDialog? = null

    // 作品列表页码
    var initialPage = 1
    /**
     * Set in onPause and cleared in onResume, so the refresh and dialog dismissal there run only
     * when coming back from a pause, not on the first resume.
     */
    private var isPaused = false

    /** 合作码配置 */
    var cooperationCodeConfig: ActCooperationCodeConfig? = null
    private val cooperationCodeViewModel: CooperationCodeVM by viewModels()
    val appealViewModel: AppealViewModel by viewModels()
    var pendingCode: String? = null

    var countDownDialog: CountDownMsgDialog? = null

    private var subscriptionDialog: WxMiniSubscriptionDialog? = null

    companion object {

        /**
         * Reports the click with the subtitle's current text as the state, then runs the apply
         * flow only after the blacklist check lets it through.
         */
        fun onAddWorkClick(fragment: WorkShowV2Fragment) {
            val gameId = fragment.getGameId()
            val taskId = fragment.taskId
            fragment.binding.subtitleView.text.toString().apply {
                KolUsage.trackButtonClick(
                    "点击【下方状态栏】", "work_list_add", "Work_List",
                    mapOf(
                        "activity_id" to taskId.toString(),
                        "game_id" to gameId,
                        "state" to this,
                    )
                )
            }
            // Only the first callback is given: the apply flow (a new task's subject first, then
            // the platforms of that subject). The second callback is null.
            BlacklistInterceptor.checkBlacklistAndInvalid(gameId, taskId,
                ApplyWorkClick(fragment),
                null
            )
        }

        /**
         * Passes taskId, or -1 when it is null, plus the current code. A successful submit
         * refetches the config, and its observer then decides again whether leftPanel stays
         * visible.
         */
        private fun showCooperateDialog(fragment: WorkShowV2Fragment) {
            val id = fragment.taskId ?: -1L
            val code = fragment.cooperationCodeConfig?.cooperateCode
            val dialog = DyCooperateDialog()
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            bundle.putString("key_code", code)
            dialog.arguments = bundle
            dialog.onSubmitListener = {
                fragment.cooperationCodeViewModel.getCooperationCodeConfig(fragment.taskId ?: -1)
            }
            dialog.show(fragment.childFragmentManager, "DyCooperateDialog")
        }

        /**
         * Hidden entirely for the default partner. Otherwise the icon of the first platformInfos
         * entry whose partnerCode matches is loaded; when none matches, the view stays visible and
         * keeps whatever image it had.
         */
        fun updatePlatformIcon(fragment: WorkShowV2Fragment, currentPlatformCode: String?) {
            if (fragment.isDefaultPartner) {
                fragment.binding.imageThird.visibility = View.GONE
            } else {
                fragment.binding.imageThird.visibility = View.VISIBLE

                for (info in fragment.platformInfos) {
                    if (info.partnerCode == currentPlatformCode) {
                        info.partnerIcon
                        ImageLoader.loadImageNoTransform(fragment.binding.imageThird,
                            info.partnerIcon ?: ""
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Page-visit record keyed by the task id; a null taskId is reported as the string "null".
     */
    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean("投稿作品页",
            "work_list", mapOf("activity_id" to taskId.toString())
        )
    }

    /** 加载数据 */
    fun loadWorks() {
        // Only starts the query; results arrive through the workList observer registered in
        // onViewCreated.
        isFirstLoad = false
        mineViewModel.queryUserWorkShowList(worksRequest)
    }

    /** 重置作品列表请求参数 */
    fun resetWorksRequest() {
        // Page 1, size 20. The platform is null for the default partner, which leaves the list
        // unfiltered, and otherwise it is the task's selected platform. isDefaultPartner and
        // taskId must already be set, which is why onViewCreated computes them first.
        with(worksRequest) {
            pageIndex = 1
            taskId = this@WorkShowV2Fragment.taskId!!
            platform =
                if (this@WorkShowV2Fragment.isDefaultPartner) null else (this@WorkShowV2Fragment.taskDetail?.curSelectedPlatform)
            pageSize = 20
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity's result registry and follows this fragment's lifecycle as an
        // observer, so it is set up in onCreate, before any view exists.
        filePickHelper =
            FilePickHelper(requireContext(), requireActivity().activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = PanelLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so events stop reaching a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshThirdPltList(event: EventRefreshThirdPltList) {
        mineViewModel.getUserPartnerList(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showThirdWorksDialogAfterAuth(event: EventShowThirdWorksDialog) {
        if (isNewTask) {
            if (newTaskTopic?.subjectType == "1") {
                showAsyncThirdWorksDialog(event.platformBean, false)
            } else {
                openWorkAddActivity(event.platformBean)
            }
        } else {
            showAsyncThirdWorksDialog(event.platformBean, false)
        }
    }

    fun showAsyncThirdWorksDialog(
        bean: UserThirdAuthPlatformInfo, shouldInitPlatform: Boolean
    ) {
        // A fresh dialog is made on each call. from_where is added to whatever arguments
        // newInstance set, and a new Bundle is created when it set none.
        asyncThirdWorksDialog = null
        asyncThirdWorksDialog = AsyncThirdWorksDialog.newInstance(
            taskId, isNewTask, taskDetail, taskDetailVo, newTaskTopic, bean, shouldInitPlatform,
            openDialogId
        )
        asyncThirdWorksDialog.apply {
            val b = this?.arguments ?: Bundle()
            b.putString("from_where", "workAddFrg")
            this?.arguments = b
        }
        asyncThirdWorksDialog?.show(childFragmentManager, "async_third_dialog")
    }

    fun openWorkAddActivity(bean: UserThirdAuthPlatformInfo) {
        // The task goes under the same extra "taskDetailInfo" in both cases: taskDetailVo and the
        // topic for new tasks, taskDetail for old ones.
        val intent = Intent(requireContext(), WorkAddV2Activity::class.java)
        intent.putExtra("tag_new_task", isNewTask)
        if (isNewTask) {
            intent.putExtra("taskDetailInfo", taskDetailVo)
            intent.putExtra("new_task_topic", newTaskTopic)
        } else {
            intent.putExtra("taskDetailInfo", taskDetail)
        }
        intent.putExtra("currentPltCode", bean.partnerCode)
        intent.putExtra("currentPltName", bean.partnerName)
        intent.putExtra("currentGameId", getGameId())
        intent.putExtra("currentPltIcon", bean.partnerIcon)
        if (openDialogId != null && openDialogId != -1L) {
            intent.putExtra("task_open_dialog_id", openDialogId)
        }
        startActivity(intent)
    }

    /**
     * New tasks need taskId and taskDetailVo to be non-null and also pass the topic and the
     * new-task flag; old tasks need taskId and taskDetail. from_where and the open-dialog id are
     * added afterwards to either bundle.
     */
    fun showThirdSupportDialog() {
        thirdSupportDialog = null
        if (isNewTask) {
            val id = taskId!!
            val detailVo = taskDetailVo!!
            val dialog = ThirdSupportPlatformSelectDialog()
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            bundle.putParcelable("key_bean", detailVo)
            bundle.putParcelable("new_task_topic", newTaskTopic)
            bundle.putBoolean("tag_new_task", true)
            dialog.arguments = bundle
            thirdSupportDialog = dialog
        } else {
            val id = taskId!!
            val detail = taskDetail!!
            val dialog = ThirdSupportPlatformSelectDialog()
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            bundle.putParcelable("key_bean", detail)
            dialog.arguments = bundle
            thirdSupportDialog = dialog
        }
        thirdSupportDialog.apply {
            val b = this?.arguments ?: Bundle()
            b.putString("from_where", "workAddFrg")
            if (openDialogId != null) {
                b.putLong("task_open_dialog_id", openDialogId!!)
            }
            this?.arguments = b
        }
        thirdSupportDialog?.show(childFragmentManager, "third_support_plt_dialog")
    }

    /**
     * Only the first path is used, and nothing happens if no work was selected through the upload
     * click.
     */
    override fun onFilesPicked(files: ArrayList<String>) {
        if (files.isNotEmpty() && selectedGoodWork != null) {
            WorkSnapshotActivity.start(requireActivity(), selectedGoodWork?.id,
                selectedGoodWork?.platform?.toString(), files[0]
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, taskId and openDialogId both become null rather than their
        // defaults.
        taskId = arguments?.getLong("taskId", 0)
        openDialogId = arguments?.getLong("task_open_dialog_id", -1)
        isNewTask = arguments?.getBoolean("tag_new_task") ?: false
        if (isNewTask) {
            taskDetailVo = arguments?.getParcelable("taskDetailInfo")
        } else {
            taskDetail = arguments?.getParcelable("taskDetailInfo")
        }

        // EventBus refuses to register the same subscriber twice, and this callback runs again
        // whenever the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // New tasks always count as the default partner; old tasks do only when the selected
        // partner's name equals the default partner string resource.
        isDefaultPartner = if (!isNewTask) {
            getString(R.string.string_default_partner_name) == taskDetail?.curSelectedPartnerName
        } else {
            true
        }
        // Must follow the argument reads and isDefaultPartner, since the request takes its task id
        // and platform from them.
        resetWorksRequest()

        mineViewModel.workList.observe(viewLifecycleOwner) { GoodWorksLoadedCallback(this)(it) }
        mineViewModel.flagTwo.observe(viewLifecycleOwner) { WorksEmptyStateCallback(this)(it) }
        // Replaces the list rather than appending, so partners that were removed disappear before
        // the icon is looked up again.
        mineViewModel.thirdAuthPlatforms.observe(viewLifecycleOwner) { platforms ->
            platformInfos.clear()
            platforms?.let { platformInfos.addAll(it) }
            updatePlatformIcon(this, currentPlatformCode)
        }

        thirdAuthVM.platformCertified.observe(viewLifecycleOwner) { certified ->
            platformCertified = certified
        }
        // A snapshot upload anywhere in the app reloads this list from page 1.
        CommunityViewModel.Holder.INSTANCE.snapshotUploadEvent.observe(viewLifecycleOwner) {
            resetWorksRequest()
            loadWorks()
        }
        // The cooperation-code entry is shown only when both the switch and hasDyWork equal 1; a
        // null config hides it.
        cooperationCodeViewModel.cooperationCodeConfig.observe(viewLifecycleOwner) { config ->
            cooperationCodeConfig = config
            binding.leftPanel.visibility =
                if (config?.cooperateCodeSwitch == 1 && config.hasDyWork == 1) View.VISIBLE else View.GONE
        }
        // Any appeal result reloads the list from page 1 so the work's new state shows.
        appealViewModel.appealResult.observe(viewLifecycleOwner) {
            resetWorksRequest()
            loadWorks()
        }
        // Also used by onResume to decide whether to query platform certification.
        currentPlatformCode = taskDetail?.curSelectedPlatform.toString()
        // 任务处于这些状态时隐藏添加作品入口
        val isTaskInProgress =
            if (isNewTask) (taskDetailVo?.activityStatus == "5" || taskDetailVo?.activityStatus == "6" || taskDetailVo?.activityStatus == "7") else (taskDetail?.curSelectedTaskStatue == 3 || taskDetail?.curSelectedTaskStatue == 4 || taskDetail?.curSelectedTaskStatue == 7)
        binding.subtitleView.visibility = if (isTaskInProgress) View.GONE else View.VISIBLE
        // Only the default partner gets the filter button.
        binding.imageSecond.visibility = if (isDefaultPartner) View.VISIBLE else View.GONE
        binding.imageFirst.setOnClickListener {
            requireActivity().finish()
        }
        // 过滤投稿
        binding.imageSecond.setOnSafeClickListener(FilterDialogClickListener(this))

        // 关闭微信订阅卡片
        binding.includedBar.imageView.setOnSafeClickListener {
            binding.includedBar.linearLayout.hide()
            val userId = SettingsStore.getUserId().toString()
            val nowStr = SourceBuffers.formatDate(System.currentTimeMillis())
            val mapSubscribe = GsonHolder.decodeJson(
                SettingsStore.getString("key_wx_mini_subscribe_contribute", "")
            )
            mapSubscribe[userId] = nowStr
            SettingsStore.putString(
                "key_wx_mini_subscribe_contribute", Gson().toJson(mapSubscribe)
            )
        }

        // 订阅
        binding.includedBar.subtitleText.setOnSafeClickListener {
            // Created once and reused for later clicks.
            if (subscriptionDialog == null) {
                subscriptionDialog = WxMiniSubscriptionDialog(requireActivity(), 101, 0L)
            }
            subscriptionDialog?.show()
        }
        binding.leftPanel.setOnClickListener {
            showCooperateDialog(this)
        }
        binding.subtitleView.setOnClickListener(DebouncedClickListener {
            onAddWorkClick(this)
        })
        adapter = GoodWorkAdapter()
        layoutManager = LinearLayoutManager(requireContext())
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        // The adapter's appeal clicks go to AppealClickCallback, which is bound to this fragment.
        adapter?.onAppealClick = AppealClickCallback(this)::invoke
        adapter?.onDetailClick = { work ->
            // The work's own detail page (common-work mode), as the adapter's other callers open it.
            val intent = Intent(requireActivity(), ExcellentWorkDetailActivity::class.java)
            intent.putExtra("work_id", work.id)
            intent.putExtra("key_type", 1001)
            startActivity(intent)
        }
        // The selected work is looked up again by id in the adapter's current items. If no item
        // has that id, selectedGoodWork stays null and the picked file is ignored.
        adapter?.onUploadClick = { work ->
            val workId = work.id
            selectedGoodWork = null
            for (item in adapter!!.items) {
                if (item is QueryGoodWorkReponseList.GoodWork && item.id == workId) {
                    selectedGoodWork = item
                    break
                }
            }
            filePickHelper.pickSingleImage()
        }
        binding.listView.addOnScrollListener(WorkShowScrollListener(this))
        // Only new tasks carry taskDetailVo, so for old tasks autoPost is null and the sync entry
        // stays hidden; for new tasks it shows when any subject has autoPost 1.
        val autoPost = taskDetailVo?.subjects?.any { subject: TaskSubjectVo ->
            subject.autoPost == 1
        }
        binding.titleView.visibility = if (autoPost == true) View.VISIBLE else View.GONE
        binding.titleView.setOnClickListener {
            showThirdSupportDialog()
        }
        // These three requests start the page; each result is handled by one of the observers
        // registered above.
        loadWorks()
        mineViewModel.getUserPartnerList(null)
        cooperationCodeViewModel.getCooperationCodeConfig(taskId ?: -1)

        // Nothing happens on the first callback. On the second, the top bar is reused to show the
        // task-invalid title, with the subscribe action hidden.
        BlacklistInterceptor.checkActInvalid(taskId,
            { },
            {
                binding.includedBar.linearLayout.show()
                binding.includedBar.run {
                    titleText.text = getString(R.string.mine_contribute_invalid_title)
                    subtitleText.hide()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Certification is queried only for codes the helper reports as platform type one; the
        // observer then stores the result in platformCertified.
        if (ThirdAuthPlatformHelper.isPlatformTypeOne(currentPlatformCode)) {
            thirdAuthVM.queryPlatformCertified(currentPlatformCode)
        }

        // 是否需要展示微信小游戏订阅卡片
        val userId = SettingsStore.getUserId().toString()
        // Uses the same per-user map that the close button writes: the card is hidden only while
        // the stored string equals the current formatted one.
        val content = SettingsStore.getString("key_wx_mini_subscribe_contribute", "")
        val oldAppContribute = GsonHolder.decodeJson(content)[userId]
        val nowStr = SourceBuffers.formatDate(System.currentTimeMillis())
        binding.includedBar.linearLayout.visibility =
            if (nowStr == oldAppContribute) View.GONE else View.VISIBLE

        if (isPaused) {
            isPaused = false
            // 刷新已授权的第三方平台列表
            mineViewModel.getUserPartnerList(null)
            // dismissAllowingStateLoss lets the dialogs close even if the fragment's state may
            // already have been saved, but only while the activity is alive and not finishing.
            if (activity != null && !activity!!.isDestroyed && activity != null && !activity!!.isFinishing) {
                if (thirdSupportDialog != null && thirdSupportDialog?.isVisible == true) {
                    thirdSupportDialog?.dismissAllowingStateLoss()
                }
                if (asyncThirdWorksDialog != null && asyncThirdWorksDialog?.isVisible == true) {
                    asyncThirdWorksDialog?.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Feedback is shown only for events sent from WorkAddV2Fragment or AsyncThirdWorksDialog, but
     * every event reloads the list and resets the filter button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWorkShowRefresh(refreshEvent: EventWorkShowRefresh) {
        if (WorkAddV2Fragment::class.java.simpleName == refreshEvent.from || AsyncThirdWorksDialog::class.java.simpleName == refreshEvent.from) {
            // The label lets return@showTip leave only the feedback block, so the platform check
            // and the reload below still run.
            run showTip@{
                // First submission with an empty list and a success text: the text is shown in a
                // countdown dialog posted 500 ms later, and the rest of the feedback is skipped.
                if (adapter != null && adapter?.getDataCount() == 0 && !taskDetail?.curAppPlatformDetail?.successfulSubmissionContent
                        .isNullOrEmpty()
                ) {
                    if (countDownDialog == null) {
                        countDownDialog = CountDownMsgDialog(
                            requireActivity(),
                            getString(R.string.string_join_success),
                            taskDetail?.curAppPlatformDetail?.successfulSubmissionContent,
                            3
                        )
                    }
                    binding.listView.postDelayed({ countDownDialog?.show() }, 500)
                    return@showTip
                }
                // Old tasks whose cooperateType isn't 1 get the success message path; new tasks
                // and cooperateType 1 tasks go to the subscription-dialog branch.
                val milestoneDistribution =
                    taskDetail?.curAppPlatformDetail?.cooperateType == 1
                if (!milestoneDistribution && !isNewTask) {
                    if (adapter != null && adapter?.getDataCount() == 0 && !taskDetail?.curAppPlatformDetail?.successfulSubmissionContent
                            .isNullOrEmpty()
                    ) {
                        if (countDownDialog == null) {
                            countDownDialog = CountDownMsgDialog(
                                requireActivity(),
                                getString(R.string.string_join_success),
                                taskDetail?.curAppPlatformDetail?.successfulSubmissionContent,
                                3
                            )
                        }
                        binding.listView.postDelayed({ countDownDialog?.show() }, 500)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.toast_req_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Uses its own key, separate from the card's key, so closing the card doesn't
                    // stop this dialog. The date string is written only inside the delayed block,
                    // once the dialog has actually been shown.
                    val oldAppContributeMap = GsonHolder.decodeJson(
                        SettingsStore.getString("key_wx_mini_subscribe_after_contribute", "")
                    )
                    val userId = SettingsStore.getUserId().toString()
                    val oldAppContribute = oldAppContributeMap[userId]
                    val nowStr = SourceBuffers.formatDate(System.currentTimeMillis())
                    if (nowStr != oldAppContribute) { // 今天没显示过才展示
                        if (subscriptionDialog == null) {
                            subscriptionDialog = WxMiniSubscriptionDialog(
                                requireActivity(),
                                101,
                                0L
                            )
                        }
                        binding.listView.postDelayed({
                            subscriptionDialog?.show()
                            oldAppContributeMap[userId] = nowStr
                            SettingsStore.putString(
                                "key_wx_mini_subscribe_after_contribute",
                                Gson().toJson(oldAppContributeMap)
                            )
                        }, 500)
                    } else {
                        Toast.makeText(
                            requireContext(), getString(R.string.toast_req_success), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // When the new work is on a type-one platform and the switch is on, hasDyWork is set
            // locally and the cooperation-code entry is shown without waiting for a refetch of the
            // config.
            if (ThirdAuthPlatformHelper.isPlatformTypeOne(refreshEvent.newWorkPlatformCode) && cooperationCodeConfig?.cooperateCodeSwitch == 1) {
                cooperationCodeConfig?.hasDyWork = 1
                binding.leftPanel.visibility = View.VISIBLE
            }
        }
        // The list restarts at page 1 and pendingCode is cleared. The filter button is shown again
        // and its icon reset, even for non-default partners, where onViewCreated hid it.
        resetWorksRequest()
        loadWorks()
        pendingCode = null
        binding.imageSecond.show()
        binding.imageSecond.setImageResource(R.mipmap.icon_filter)
    }

    fun getGameId(): String {
        // A new task with no gameId gives an empty string; an old task with a null taskDetail
        // gives the string "null".
        return if (isNewTask) taskDetailVo?.gameId ?: "" else taskDetail?.gameId.toString()
    }
}
