/*
 * Shows a dialog where the user can submit works from a linked third-party platform account to a
 * task, or to the apply-paper flow. It can also pick a local video and share it through the Douyin
 * open SDK. Arguments from newInstance are read in onViewCreated, and LiveData observers on
 * ThirdAuthVM then build the UI: certification status leads to the empty or authorize states, and
 * each page of works is appended to the adapter. Each of these paths writes uiState, and
 * onActionClick branches on that value to submit, share, pick a file, authorize or open a submit
 * screen. The binding, adapter and paging cursor are shared fields, so observers and click
 * handlers read whatever state the latest callback left.
 */
package com.netease.kol.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.netease.kol.R
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity
import com.netease.kol.activity.submitwork.WorkAddV2Activity
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.DateReclamationWork
import com.netease.kol.vo.EventRefreshThirdPltList
import com.netease.kol.vo.EventWorkShowRefresh
import com.netease.kol.vo.PlatformCertified
import com.netease.kol.vo.PlatformWorksBean
import com.netease.kol.vo.SubRaceRequest
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.TaskSyncChoose
import com.netease.kol.vo.ThirdWorksItem
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.ntunisdk.ngplugin.common.TextHandler
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.CopySuccessSpan
import com.netease.ntunisdk.ngplugin.common.DialogAsyncThirdWorksBinding
import com.netease.ntunisdk.ngplugin.common.MessageDialogFragment
import com.netease.ntunisdk.ngplugin.common.TextLinkSpan
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.ThirdWorksAdapter
import com.netease.ntunisdk.ngplugin.common.ThirdWorksDialogListener
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.visible
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnFilesPickedListener so that the FilePickHelper built in onCreate can report chosen
 * videos back through onFilesPicked.
 */
class AsyncThirdWorksDialog : TextHandler(), FilePickHelper.OnFilesPickedListener {
    /**
     * Set in onViewCreated from the "from_where" argument. It is also forced to true for the
     * no-platform variant, so every apply-paper branch covers both sources.
     */
    var isFromApplyPaper = false
    private var isFromApplyPaperNoPlatform = false
    /**
     * newInstance never writes "from_where", so this stays null unless the caller adds that key to
     * the arguments itself.
     */
    private var fromWhere: String? = null
    /**
     * After onViewCreated this holds -1 rather than null when newInstance got a null id, because
     * the Bundle stores -1 in that case.
     */
    var keyId: Long? = null
    var taskDetail: TaskDetail? = null
    lateinit var binding: DialogAsyncThirdWorksBinding
    lateinit var platformInfo: UserThirdAuthPlatformInfo
    var adapter: ThirdWorksAdapter? = null
    /**
     * Blocks duplicate page requests from pageLoadCallback while one is in flight; the worksList
     * observer clears it when a page arrives.
     */
    var isLoadingMore = false
    var currentId: Long? = null
    val viewModel: ThirdAuthVM by viewModels()
    private var isEnabled = false
    /**
     * onActionClick reads this to pick the button action. updateViewState, showWorkList,
     * onFilesPicked, the accountError observer and the enabled branch of onViewCreated each
     * overwrite it.
     */
    var uiState = 100// 100:手动提交  101：去认证  102: 提交已选作品  103 分享到抖音 104 选择视频

    /**
     * True when the task's gameId is "G9999" or "A1". In that case gameId starts out null and only
     * showGameDialog can fill it.
     */
    private var isSpecialGame = false
    var gameId: String? = null // 当前选中的游戏ID
    var certifiedInfo: PlatformCertified? = null

    /**
     * Replaced on every taskSyncChooseList emission. canSubmit and onActionClick read it for the
     * isCanSyncWork == 1 fallback.
     */
    var raceList: List<TaskSyncChoose>? = null// 活动信息

    var raceDialog: RowStateFilterDialog<TaskSyncChoose>? = null
    lateinit var filePickHelper: FilePickHelper
    /**
     * Set by updateRaceInfo and the race dialog callback; decides whether llRaceInfo may be shown.
     */
    private var hasRaceInfo = false
    /**
     * Its id, gameId, taskId and platform fields are overwritten in onViewCreated when the task
     * has an activityId.
     */
    val subRaceRequest: SubRaceRequest = SubRaceRequest(0L, 0, 0L, "", 1)
    private var gameDialog: SingleSearchGameDialog? = null

    var isPending = false
    /**
     * Paging cursor taken from the first entity of the last page received. It becomes null again
     * when a page is empty or a delete event resets it, so the next loadWorks starts from the
     * first page.
     */
    var workKeyword: String? = null
    private var videoPath = ""// 上传作品的路径

    /**
     * Registering in the initializer runs before the fragment is created, which the Activity
     * Result API requires. On RESULT_OK the callback reloads works with the current cursor.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                loadWorks()
            }
        }
    }

    var isNewTask = false
    private var newTaskDetail: TaskDetailVo? = null
    private var newTaskTopic: TaskSubjectVo? = null
    /**
     * Read with a default of -1, so -1 means "not supplied"; startSubmitActivity forwards it only
     * when it is neither null nor -1.
     */
    private var openDialogId: Long?=null
    companion object {
        //作品页面请求码
        const val REQUEST_INDEX = 1000

        /**
         * Writes the keys that onViewCreated reads back. "key_bean" carries a TaskDetailVo when
         * isNewTask is true and a TaskDetail otherwise, so both sides must branch on the same
         * flag. A null id is stored as -1, and "task_open_dialog_id" is written only when
         * openDialogId is non-null.
         */
        fun newInstance(
            id: Long?,
            isNewTask: Boolean,
            taskDetail: TaskDetail?,
            newTaskDetail: TaskDetailVo?,
            newTaskTopic: TaskSubjectVo?,
            platformInfo: UserThirdAuthPlatformInfo,
            isSupport: Boolean,
            openDialogId:Long?
        ): AsyncThirdWorksDialog {
            val dialog = AsyncThirdWorksDialog()
            val args = Bundle()
            args.putLong("key_id", id ?: -1)
            args.putBoolean("tag_new_task", isNewTask)
            if (isNewTask){
                args.putParcelable("key_bean", newTaskDetail)
                args.putParcelable("new_task_topic", newTaskTopic)
            }else{
                args.putParcelable("key_bean", taskDetail)
            }
            args.putParcelable("key_data", platformInfo)
            args.putBoolean("key_enable", isSupport)
            openDialogId?.let {
                args.putLong("task_open_dialog_id",it)
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Races the user has chosen. Filled automatically when exactly one race exists, or from the
     * race dialog. When it is empty, onActionClick submits every race with isCanSyncWork == 1
     * instead.
     */
    var selectedChoices: ArrayList<TaskSyncChoose>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here with the activity's registry and tied to the lifecycle. It must exist
        // before the click listeners set in onViewCreated call pickSingleFile.
        filePickHelper = FilePickHelper(requireContext(), requireActivity().activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with a null parent, hence the lint suppression; the binding is then bound to
        // that root view.
        val view = inflater.inflate(R.layout.layout_async_third_works_dialog, null, false)
        binding = DialogAsyncThirdWorksBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyId = arguments?.getLong("key_id")
        isNewTask = arguments?.getBoolean("tag_new_task")?:false
        if (isNewTask){
            newTaskDetail = arguments?.getParcelable("key_bean")
            newTaskTopic = arguments?.getParcelable("new_task_topic")
        }else{
            taskDetail = arguments?.getParcelable("key_bean")
        }
        platformInfo =
            arguments?.getParcelable("key_data") ?: UserThirdAuthPlatformInfo()
        isEnabled = arguments?.getBoolean("key_enable") ?: false
        // Yields -1 when the key is absent, which matches the "not supplied" check in
        // startSubmitActivity.
        openDialogId = arguments?.getLong("task_open_dialog_id",-1)

        fromWhere = arguments?.getString("from_where")
        arguments?.getBoolean("apply_paper_is_certify")
        isFromApplyPaper = fromWhere == "apply_paper"
        isFromApplyPaperNoPlatform = fromWhere == "apply_paper_no_platform"
        // The no-platform variant counts as apply-paper too, so the title, game and race setup
        // below follow the apply-paper path.
        if (isFromApplyPaperNoPlatform) {
            isFromApplyPaper = true
        }
        // Each emission is one page of works. Example: the first page is empty and the adapter is
        // empty, so the empty state appears with isAuth = true. A later empty page while items
        // already exist calls showWorkList and appends nothing. Otherwise the entities are wrapped
        // as type 1000 items and appended after the current ones.
        viewModel.worksList.observe(this) {
            binding.rvWork.requesting = false
            isLoadingMore = false
            workKeyword = it.firstOrNull()?.cursor
            binding.tvLoading.visibility = View.GONE
            val list = it
            if (list.isNullOrEmpty() && adapter?.items.isNullOrEmpty()) {
                updateViewState(true)
            } else {
                showWorkList()
                val items = ArrayList(adapter?.items ?: emptyList())
                items.addAll(
                    list?.map { entity -> ThirdWorksItem(1000, entity) }
                        ?: emptyList()
                )
                adapter?.setItems(items)
            }
        }
        viewModel.platformCertified.observe(this) {
            AsyncThirdWorksCertifiedObserver(this).invoke(it)
        }
        viewModel.worksError.observe(this) {
            AsyncThirdWorksLoadingObserver(this).invoke(it)
        }
        // Sets state 101 so the main button opens the authorize dialog instead of submitting.
        viewModel.accountError.observe(this) {
            // 认证已失效或者已取消
            uiState = 101
            binding.llEmpty.visibility = View.VISIBLE
            binding.ivStatus.setImageResource(R.mipmap.ic_no_result_pancel)
            binding.llRaceInfo.visibility = View.GONE
            binding.tvNoDataDesc.text = it.errorMsg
            binding.tvBtnUpload.text = getString(R.string.count_text_text)
        }

        viewModel.taskSyncChooseList.observe(this) {
            raceList = it

            if (!raceList.isNullOrEmpty()) {
                updateRaceInfo()
            }
        }
        // Observed with viewLifecycleOwner, unlike the observers above, which use the fragment
        // itself. A delete clears the cursor and the list, so loadWorks fetches from the first
        // page again.
        CommunityViewModel.Holder.INSTANCE.deleteEvent.observe(viewLifecycleOwner) {
            workKeyword = null
            adapter?.clear()
            loadWorks()
        }

        // Certification is only queried in the normal mode; the enabled mode goes straight to the
        // share layout below.
        if (!isEnabled) {
            viewModel.queryPlatformCertified(platformInfo.partnerCode ?: "")
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvSelfOnly.setOnClickListener {
            // 选择本地视频上传
            uiState = 104
            filePickHelper.pickSingleFile("video/*")
        }
        // canSubmit reads this toggle to decide whether a race choice must be enforced.
        binding.tvSyncActivity.setOnClickListener { binding.tvSyncActivity.isSelected = binding.tvSyncActivity.isSelected.not() }
        binding.tvBtnUpload.setOnClickListener { onActionClick() }

        binding.tvOtherWaySubmit.setOnClickListener {
            startSubmitActivity()
        }
        binding.tvGameSelect.setOnClickListener {
            showGameDialog()
        }
        binding.tvActivityRace.setOnClickListener {
            showRaceDialog()
        }
        val tips = if (isFromApplyPaper) {
            getString(R.string.string_0bb5)
        } else {
            getString(R.string.string_0056)
        }
        binding.tvTopTitle.text = tips
        binding.ivIcon.loadImageNoTransform(platformInfo.partnerIcon ?: "")

        if (!isFromApplyPaper) {
            // 初始化游戏选择器
            isSpecialGame = "G9999" == taskDetail?.gameId || "A1" == taskDetail?.gameId
            if (isSpecialGame.not()){
                gameId = if (isNewTask) newTaskDetail?.gameId else taskDetail?.gameId
            }

            if (isSpecialGame) {
                binding.tvGameSelect.text = getString(R.string.tv_game_select_text)
            } else {
                binding.tvGameSelect.text = if (isNewTask) newTaskDetail?.gameName else taskDetail?.gameName
                setTextDrawable(binding.tvGameSelect, null)
            }

            // 判断关联游戏
            binding.tvActivityRace.visibility = View.GONE
            // Provisional visibility; updateRaceInfo recomputes it once race data and game state
            // are known.
            binding.llRaceInfo.visibility = if (taskDetail?.activityId != null) View.VISIBLE else View.GONE

            if (taskDetail?.activityId != null) {
                // 有活动信息
                try {
                    subRaceRequest.id = taskDetail!!.activityId
                    subRaceRequest.gameId = taskDetail!!.gameId
                    subRaceRequest.taskId = taskDetail!!.id
                    // If partnerCode is not numeric, toInt throws and the catch swallows it.
                    // Example: "5" gives 5, a null code gives null, and "abc" leaves platform at
                    // its previous value while the earlier fields stay assigned.
                    subRaceRequest.platform = platformInfo.partnerCode?.toInt()
                } catch (_: NumberFormatException) {
                }

                updateRaceInfo()
            }
        }
        // The adapter is built only once per fragment instance. pageLoadCallback asks for the next
        // page with the current cursor unless isLoadingMore shows a request is still pending.
        if (adapter == null) {
            // 初始化适配器
            adapter = ThirdWorksAdapter(ThirdWorksDialogListener(this))
            binding.rvWork.layoutManager = LinearLayoutManager(requireContext())
            binding.rvWork.adapter = adapter
            binding.rvWork.pageLoadCallback = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    viewModel.queryUserWorksInfoList(platformInfo.partnerCode ?: "", workKeyword, keyId = keyId)
                }
            }
        }
        // Share mode: the list holds a single type 1002 item, the button shares to Douyin, and
        // after 300 ms handle() is called. handle ignores its argument, so it only posts the
        // refresh event and loads works.
        if (isEnabled) {
            // 启用状态时，显示作品发布区
            binding.llShareToDy.visible()
            uiState = 103
            binding.tvTitleContent.onClick {
                binding.tvTitleContent.isSelected = !binding.tvTitleContent.isSelected
            }
            updateTopicText()
            binding.tvSelfOnly.visibility = View.GONE
            binding.tvBtnUpload.text = getString(R.string.tv_btn_upload_text)
            adapter?.setItems(listOf(ThirdWorksItem(1002)))
            binding.tvOtherWaySubmit.gone()
            binding.tvBackTip.visible()
            binding.root.postDelayed( {
                this.handle("5")
            },300)
        }
        // Runs last so the authType rules override any visibility set by the branches above.
        updateUploadButton()
    }

    /**
     * Always reports false.
     */
    fun isFullScreen(): Boolean = false

    // 刷新平台列表并重新加载作品
    override fun handle(platformCode: String) {
        EventBus.getDefault().post(EventRefreshThirdPltList(AsyncThirdWorksDialog::class.java.simpleName))
        loadWorks()
    }

    /**
     * Shows the loading text and marks the list as requesting; the worksList observer reverses
     * both when the page arrives.
     */
    fun loadWorks() {
        binding.rvWork.requesting = true
        binding.tvLoading.visibility = View.VISIBLE
        viewModel.queryUserWorksInfoList(platformInfo.partnerCode ?: "", workKeyword, keyId = keyId)
    }

    /**
     * Example of the final visibility rule: not apply-paper, not a special game and hasRaceInfo
     * true gives VISIBLE. A special game with races but no gameId yet gives GONE, and the same
     * case with a gameId chosen gives VISIBLE. Without race info it is always GONE.
     */
    fun updateRaceInfo() {
        binding.llRaceInfo.visibility = View.VISIBLE
        // A null mainFlag means no race section. showRaceDialog treats 1 as a required choice and
        // 0 as a different item view type.
        if (taskDetail?.mainFlag != null) {
            if (!raceList.isNullOrEmpty()) {
                hasRaceInfo = true
                // With several races the user must pick through the dialog. A single race is
                // selected automatically and shown as plain text without the arrow.
                if (raceList!!.size > 1) {
                    // 两个或两个以上，显示选择内容
                    binding.tvActivityRace.text = getString(R.string.tv_activity_race_text)
                    setTextDrawable(binding.tvActivityRace, resources.getDrawable(R.mipmap.ic_filter_down_arrow_black))
                } else {
                    // 只有一个，显示该内容
                    hasRaceInfo = true
                    binding.tvActivityRace.text = raceList!![0].title
                    setTextDrawable(binding.tvActivityRace, null)

                    selectedChoices = ArrayList()
                    selectedChoices!!.addAll(raceList!!)
                    binding.tvActivityRace.setTextColor(resources.getColor(R.color.normal_color))
                }
            } else {
                hasRaceInfo = false
            }
        } else {
            hasRaceInfo = false
        }
        binding.llRaceInfo.visibility = if (isFromApplyPaper ||(!hasRaceInfo || isSpecialGame) &&
            (!isSpecialGame || gameId.isNullOrEmpty() || !hasRaceInfo)
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // 日志：统计【投稿】
    fun reportSubmittedWorks(selectedWorks: ArrayList<PlatformWorksBean>, gameIds: List<Long>) {
        selectedWorks.forEachIndexed { index, work ->
            if (index < gameIds.size) {
                ShuYiLog.logActSubmissionEvent(
                    keyId,
                    gameIds[index].toString(),
                    platformInfo.partnerName,
                    gameId,
                    work.url,
                    "api",
                    openDialogId,
                )
            }
        }
        EventBus.getDefault().post(EventWorkShowRefresh(AsyncThirdWorksDialog::class.java.simpleName, platformInfo.partnerCode))
        dismissAllowingStateLoss()
    }

    /**
     * Rebuilds the filter dialog on every call so selection flags reflect the current
     * selectedChoices. It returns without a dialog when there are fewer than two races, and shows
     * the alert first when mainFlag is 1 and no races exist.
     */
    fun showRaceDialog() {
        //  必须要有选择任务
        if (taskDetail?.mainFlag==1){
            if (raceList.isNullOrEmpty()){
                val mDialog = MessageDialogFragment()
                mDialog.title = getString(R.string.string_0068)
                mDialog.message = getString(R.string.string_0047)
                mDialog.negativeText = getString(R.string.string_061b)
                mDialog.show(childFragmentManager, "alert-modal")
                return
            }
        }
        if (raceList.isNullOrEmpty() || raceList!!.size <= 1) return

        raceDialog = null
        raceDialog = RowStateFilterDialog()
        if (taskDetail?.mainFlag==0){
            raceDialog?.itemViewType = 1
        }
        // Copies the non-null selections. An empty selection keeps the previous selectedChoices.
        // With mainFlag 0 the label is cleared; otherwise it shows the first selected title.
        raceDialog?.onSelectionChanged = {
            val selectedItems: List<TaskSyncChoose?> = raceDialog?.selectedList ?: emptyList()

            if (selectedItems.isNotEmpty()) {
                selectedChoices = ArrayList()
                selectedChoices!!.addAll(selectedItems.filterNotNull())
                // 弹过去选活动的弹窗就必须要有值
                hasRaceInfo = true

                if (taskDetail?.mainFlag==0){
                    hasRaceInfo = true
                    binding.tvActivityRace.text=""
                }else{
                    binding.tvActivityRace.text = selectedItems[0]!!.title
                    binding.tvActivityRace.setTextColor(resources.getColor(R.color.normal_color))
                }
                binding.llRaceInfo.visibility = View.VISIBLE
            }
        }
        raceDialog?.let {
            val args = Bundle()
            args.putString("title_text", getString(R.string.string_07b2))
            it.arguments = args
        }
        raceDialog?.onRefreshCallback = { }
        raceDialog?.onDismissCallback = { }

        // Marks each race selected when its id matches any earlier choice, so the dialog reopens
        // with the prior selection. With no earlier choice, all flags are cleared.
        if (selectedChoices != null && selectedChoices!!.isNotEmpty()) {
            for (race in raceList!!) {
                var isExistence = false
                for (chose in selectedChoices!!) {
                    if (race.id == chose.id) {
                        isExistence = true
                    }
                }
                race.selected = isExistence
            }
            if (taskDetail?.mainFlag==0){
                raceDialog?.let { dialog ->
                    val selectedCount = dialog.selectedList?.size ?: 0
                    dialog.adapter?.mode = selectedCount
                }
                raceDialog?.itemViewType = 1
            }
        } else {
            for (race in raceList!!) {
                race.selected = false
            }
        }

        // The data is set after the selected flags are written so the dialog starts from them.
        raceDialog?.setDataList(raceList!!)

        raceDialog?.show(this.childFragmentManager, "sub_race_dialog")
    }

    /**
     * Only acts for special games. The current gameId is passed as "selectedGameId", and the
     * callback writes the chosen game's id and name back into this dialog and removes the arrow
     * icon.
     */
    fun showGameDialog( ) {

                // 只有特殊游戏才显示游戏选择器
                if (isSpecialGame) {
                    // 初始化游戏选择器
                    gameDialog = null
                    gameDialog = SingleSearchGameDialog().apply {
                        // 设置游戏选择回调
                        gameSelectedListener = { game ->
                            // 更新游戏ID
                            gameId = game.gameId

                            // 更新UI
                            this@AsyncThirdWorksDialog.binding.tvGameSelect.text = game.gameName
                            setTextDrawable(this@AsyncThirdWorksDialog.binding.tvGameSelect, null) // 清除可能存在的箭头
                        }
                    }
                    gameDialog?.let {
                        val args = Bundle()
                        args.putString("selectedGameId", gameId)
                        it.arguments = args
                    }

                    // 显示游戏选择弹窗
                    gameDialog?.show(childFragmentManager, "SingleSearchGameDialog")
                }


    }

    /**
     * First resets to a common empty layout (list, game row and race row hidden, empty panel
     * shown), then branches. isAuth true gives state 100. Otherwise authorizeStatus decides: 2
     * disables the button and leaves uiState unchanged, 0 and 3/4 give state 101, 1 gives state
     * 100, and null or other values keep only the baseline.
     */
    fun updateViewState(isAuth: Boolean) {
        binding.rvWork.visibility = View.GONE
        binding.tvSelfOnly.visibility = View.GONE
        binding.tvNoDataTitle.visibility = View.GONE
        binding.tvOtherWaySubmit.visibility = View.GONE
        binding.llGameSelect.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
        binding.ivStatus.setImageResource(R.mipmap.ic_home_filter_no_result)
        binding.llRaceInfo.visibility = View.GONE
        // Baseline label, formatted with a count of "0".
        binding.tvBtnUpload.text = getString(R.string.tv_btn_upload_text_0b9c, "0")
        if (isAuth) {
            uiState = 100
            // 已经认证
            binding.tvNoDataTitle.visibility = View.VISIBLE
            setAuthTip(null)
            binding.tvBtnUpload.text = getNoDataTip()
        } else {
            // Nothing else in this class sets isEnabled back to true or restores the alpha, so the
            // button stays disabled for the rest of this dialog's life.
            if (certifiedInfo?.authorizeStatus == 2) {
                setAuthTip(null)
                binding.tvBtnUpload.alpha = 0.3f
                binding.tvBtnUpload.isEnabled = false
            } else {
                when (certifiedInfo?.authorizeStatus) {
                    0 -> {
                        uiState = 101
                        binding.ivStatus.setImageResource(R.mipmap.ic_no_result_pancel)
                        binding.tvNoDataDesc.text =
                            if (isFromApplyPaper || isFromApplyPaperNoPlatform) {
                                getString(R.string.string_0485)
                            } else {
                                getString(R.string.string_0484)
                            }
                        binding.tvBtnUpload.text = getString(R.string.count_text_text)
                    }
                    1 -> {
                        // 已认证
                        when (ThirdAuthPlatformHelper.isPlatformTypeOne(platformInfo.partnerCode)) {
                            true -> {
                                uiState = 100
                                binding.tvNoDataTitle.visible()
                                binding.tvNoDataTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                binding.tvNoDataTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_no_data_title_color))
                                val tips =
                                    if (isFromApplyPaper) {
                                        getString(R.string.string_0059)
                                    } else {
                                        getString(R.string.string_0653)
                                    }
                                binding.tvBtnUpload.text = tips
                                val tips1 =
                                    if (isFromApplyPaper) {
                                        getString(R.string.string_0680)
                                    } else {
                                        getString(R.string.string_067f)
                                    }
                                binding.tvNoDataDesc.textSize = 14f
                                binding.tvNoDataDesc.setLineSpacing(dpToPx(6f), 1f)
                                binding.tvNoDataDesc.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_no_data_title_color))
                                // The string resource must contain a "-". That single character is
                                // replaced by the copy icon span, and CopySuccessSpan covers the
                                // same one-character range.
                                val start = tips1.indexOf("-")
                                val spannableText = SpannableStringBuilder(tips1)
                                val iconSpan = TextLinkSpan(requireContext(), R.mipmap.ic_auth_copy)
                                val end = start+1
                                spannableText.setSpan(iconSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableText.setSpan(CopySuccessSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // LinkMovementMethod is needed so the clickable spans in this text
                                // receive taps.
                                binding.tvNoDataDesc.movementMethod = LinkMovementMethod.getInstance()
                                binding.tvNoDataDesc.text = spannableText
                                // The cast requires tvNoDataDesc to sit inside a LinearLayout in
                                // the inflated layout.
                                val params = binding.tvNoDataDesc.layoutParams as LinearLayout.LayoutParams
                                params.setMargins(dpToPx(12f).toInt(),dpToPx(10f).toInt(),dpToPx(12f).toInt(),0)
                                binding.tvNoDataDesc.layoutParams = params
                            }
                            false -> {
                                uiState = 100
                                binding.tvNoDataTitle.visibility = View.VISIBLE

                                setAuthTip(null)
                                binding.tvBtnUpload.text = getNoDataTip()
                            }
                        }
                    }
                    3, 4 -> {
                        uiState = 101

                        binding.ivStatus.setImageResource(R.mipmap.ic_no_result_pancel)

                        val tips =
                            when {
                                isFromApplyPaper || isFromApplyPaperNoPlatform -> {
                                    getString(R.string.string_0073)
                                }
                                else -> {
                                    getString(R.string.string_0072)
                                }
                            }
                        binding.tvNoDataDesc.text = tips
                        binding.tvBtnUpload.text = getString(R.string.count_text_text)
                    }
                }
            }
        }
        // The lookup uses newTaskTopic only, so for old tasks authType is null and this block is
        // skipped.
        val authType =
            newTaskTopic?.partnerConfigList?.find { it.partnerCode == platformInfo.partnerCode }?.authType
        if (authType==0){
            // 无需授权
            binding.tvBtnUpload.visibility = View.GONE
            val tips = getString(R.string.tips_0481)
            binding.tvNoDataDesc.text = tips
            setAuthTip(tips)
        }
    }

    /**
     * Sends a single video, the path from onFilesPicked, together with the tvTag text as the one
     * hashtag and the tvTitleContent text as the title. api.share hands the request to the Douyin
     * app, and no result is handled here.
     */
    private fun shareToDouYin() {
        val api: DouYinOpenApi = DouYinOpenApiFactory.create(requireActivity())
        val request = Share.Request()
        request.newShare = true

        // 设置视频列表
        val video = VideoObject()
        video.mVideoPaths = arrayListOf(videoPath)
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = video
        request.mMediaContent = mediaContent
        request.mState = "1766763478017084"
        request.mHashTagList = arrayListOf(binding.tvTag.text.toString())
        // 设置分享参数
        val shareParam = ShareParam()

        // 标题对象
        val title = TitleObject()
        title.title = binding.tvTitleContent.text.toString()

        // 设置到分享参数
        shareParam.titleObject = title

        // 设置到请求
        request.shareParam = shareParam
        api.share(request)
    }

    /**
     * Dispatches on uiState. 103 checks canSubmit and then shares. 104 reopens the video picker.
     * 102 submits the selected works. 101 opens authorization and closes this dialog. 100 opens a
     * full submit screen.
     */
    fun onActionClick() {
        when (uiState) {
            103 -> {
                if (!canSubmit()) return
                shareToDouYin()
            }
            104 -> {
                // 选择视频
                filePickHelper.pickSingleFile("video/*")
            }
            102 -> {
                if (isFromApplyPaper) {
                    // 投稿
                    val workList = ArrayList<DateReclamationWork>()
                    // Every adapter item must carry thirdWorkData here, because the !! throws
                    // otherwise. Only works with hasSelect are turned into reclamation entries.
                    adapter?.items?.forEach { item ->
                        val data = item.thirdWorkData!!
                        if (data.hasSelect) {
                            workList.add(
                                DateReclamationWork(
                                    1,
                                    data.title,
                                    data.videoUrl,
                                    null,
                                    platformInfo.partnerCode,
                                    data.playCount,
                                    data.diggCount,
                                    data.shareCount,
                                    data.commentCount,
                                    thirdWorkId = data.worksId,
                                ),
                            )
                        }
                    }
                    // The result goes through the shared CommunityViewModel event rather than a
                    // network call. The dialog stays open when nothing is selected.
                    if (workList.isNotEmpty()) {
                        CommunityViewModel.Holder.INSTANCE.reclamationWorkListEvent.postValue(
                            ActionEvent(workList),
                        )
                        dismissAllowingStateLoss()
                    }
                } else {
                    // The submit runs inside the blacklist check's callback. Example: with no
                    // selectedChoices and races A(isCanSyncWork 1) and B(0), only A is sent with
                    // the batch.
                    BlacklistInterceptor.checkBlacklistAndInvalid(gameId, keyId, {
                        if (!canSubmit()) return@checkBlacklistAndInvalid
                        val selectedWorks = ArrayList(
                            adapter?.items?.mapNotNull { it.thirdWorkData }?.filter { it.hasSelect }
                                ?: emptyList(),
                        )
                        if (selectedWorks.isEmpty()) return@checkBlacklistAndInvalid
                        val selectList = ArrayList<TaskSyncChoose>()
                        if (!selectedChoices.isNullOrEmpty()) {
                            selectList.addAll(selectedChoices!!)
                        } else {
                            selectList.addAll(raceList?.filter { it.isCanSyncWork == 1 } ?: emptyList())
                        }
                        viewModel.batchSubWorks(
                            selectedWorks, platformInfo.partnerCode ?: "", selectList, keyId ?: 0, gameId,
                        ) { message, submittedWorks, workIds ->
                            if (!workIds.isNullOrEmpty()) {
                                reportSubmittedWorks(submittedWorks, workIds)
                            }
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }, null)
                }
            }

            101 -> {
                // 去认证
                val dialog = DyAuthorizeDialog()
                val args = Bundle()
                args.putParcelable("key_bean", platformInfo)
                args.putInt("key_from", 1001)
                dialog.arguments = args
                // Shown on the activity's fragment manager so it stays open after this dialog
                // dismisses itself below.
                dialog.show(requireActivity().supportFragmentManager, "DyAuthorizeDialog")

                if (fromWhere == "workAddFrg") {
                    KolUsage.report(
                        "platform",
                        platformInfo.partnerName.toString(),
                        "点击【去认证】按钮",
                        "platform_authentication",
                        "work_list",
                    )
                }
                dismissAllowingStateLoss()
            }

            100 -> {
                startSubmitActivity()
            }
        }
    }

    /**
     * A missing gameId always blocks. When the task has an activity and the sync toggle is on, it
     * blocks only if mainFlag is 1, nothing is chosen and at least one race has isCanSyncWork ==
     * 1. Example: mainFlag 1, no choice and races [0, 1] gives the toast and false.
     */
    fun canSubmit(): Boolean {
        if (gameId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.string_04c5), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        if (taskDetail?.activityId != null) {
            // 有活动信息的情况下才校验（mainFlag==1为必填）
            if (binding.tvSyncActivity.isSelected) {
                // 判断是否有可同步的
                val isExist = !raceList.isNullOrEmpty() && raceList!!.any {
                    it.isCanSyncWork == 1
                }
                if (taskDetail?.mainFlag != 1 || !selectedChoices.isNullOrEmpty() || !isExist) {
                    // 非必选，或已选中，或没有可同步的活动
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.string_04c6),
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                    return false
                }
            }
        }
        return true
    }

    /**
     * authType 0 hides the "other way" link and 1 hides the main button; null or other values
     * change nothing. showWorkList calls it again because it makes the link visible.
     */
    private fun updateUploadButton() {
        val authType =
            newTaskTopic?.partnerConfigList?.find { it.partnerCode == platformInfo.partnerCode }?.authType
        when (authType) {
            0 -> {
                binding.tvOtherWaySubmit.visibility = View.GONE
            }
            1->{
                binding.tvBtnUpload.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the apply-paper or normal label for the manual submit action.
     */
    private fun getNoDataTip(): String {
        return if (isFromApplyPaper) {
            getString(R.string.string_0059)
        } else {
            getString(R.string.string_005a)
        }
    }

    /**
     * Uses the given text, or a default chosen by apply-paper mode, and makes the sub_string
     * phrase inside it bold, underlined and clickable. Tapping it opens DyAuthorizeDialog on the
     * child fragment manager.
     */
    private fun setAuthTip(result: String?) {
        try {
            var noAuthorizeInfo = if (result.isNullOrEmpty()) {
                if (isFromApplyPaper || isFromApplyPaperNoPlatform) {
                    this.getString(R.string.auth_account_string)
                } else {
                    this.getString(R.string.tv_no_data_desc_text)
                }
            } else {
                result
            }
            val authorizeManually = this.getString(R.string.sub_string)
            val spannableText = SpannableStringBuilder(noAuthorizeInfo)
            val start = noAuthorizeInfo.indexOf(authorizeManually)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // If the phrase is missing, indexOf gives -1
            // and setSpan throws IndexOutOfBoundsException, which the catch below turns into the
            // plain default text.
            spannableText.setSpan(boldSpan, start, start + authorizeManually.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DyAuthorizeDialog.newInstance(
                        platformInfo,
                        1006,
                    )
                        .show(childFragmentManager, "DyAuthorizeDialog")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.praise_count_color_006c)
                    ds.isUnderlineText = true
                }
            }
            spannableText.setSpan(clickableSpan, start, start + authorizeManually.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvNoDataDesc.movementMethod = LinkMovementMethod.getInstance()
            binding.tvNoDataDesc.text = spannableText
        } catch (e: IndexOutOfBoundsException) {
            binding.tvNoDataDesc.text = this.getString(R.string.tv_no_data_desc_text)
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
     * minimum size first. A null drawable clears the right-hand icon, and all other sides are
     * always cleared.
     */
    fun setTextDrawable(view: TextView, drawable: Drawable?) {
        drawable?.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight,
        )
        view.setCompoundDrawables(null, null, drawable, null)
    }


    /**
     * Takes the first app detail with topicCopySwitch == 1. If its sub-platform switch is off,
     * that app's text is used. Otherwise the first sub-platform config of the type-one platform is
     * used, or the next app is tried when none matches. The return exits the whole function at the
     * first match, and the result becomes the share hashtag.
     */
    private fun updateTopicText() {
        taskDetail?.curAppPlatformDetail?.appTaskDetail?.forEach { app ->
            if (app.topicCopySwitch != 1) return@forEach
            if (app.topicSubPlatformSwitch != 1) {
                binding.tvTag.text = app.detailDesc
                return
            }
            app.subPlatformConfigList?.forEach { desc ->
                if (ThirdAuthPlatformHelper.isPlatformTypeOne(desc.platform?.toString())) {
                    binding.tvTag.text = desc.detailDesc
                    return
                }
            }
        }
    }

    /**
     * files must hold at least one path, since files[0] is read unconditionally. Only state 104
     * switches the layout into share mode; in every state the list is replaced by a single type
     * 1001 item showing the picked path.
     */
    override fun onFilesPicked(files: ArrayList<String>) {
        if (uiState==104){
            showWorkList()
            binding.llShareToDy.visible()
            uiState=103
            updateTopicText()
        }
        // videoPath stays "" until a file is picked here; shareToDouYin() sends whatever it holds.
        videoPath = files[0]
        adapter?.setItems(listOf(ThirdWorksItem(1001, null, files[0])))

    }

    /**
     * Results from startSubmitActivity arrive here. A REQUEST_INDEX result is forwarded to a
     * hosting WorkShowV2Activity, and the dialog closes after any result, whatever its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity
        if (activity is WorkShowV2Activity) {
            if (REQUEST_INDEX == requestCode) {
                (activity as WorkShowV2Activity).onActivityResult(requestCode, resultCode, data)
            }
        }
        dismissAllowingStateLoss()
    }

    /**
     * Both targets use REQUEST_INDEX. For old tasks, a null taskDetail gameId turns into the text
     * "null" via toString, while new tasks fall back to an empty string.
     */
    fun startSubmitActivity() {
        if (isFromApplyPaper) {
            val intent = Intent(requireContext(), SubmitPaperWorkActivity::class.java)
            intent.putExtra("platform_code", platformInfo.partnerCode)
            intent.putExtra("platform_icon", ThirdAuthPlatformHelper.getPartnerIcon(platformInfo.partnerCode))
            startActivityForResult(intent, REQUEST_INDEX)
        } else {
            val intent = Intent(requireContext(), WorkAddV2Activity::class.java)
            intent.putExtra("tag_new_task",isNewTask)
            if (isNewTask) {
                intent.putExtra("taskDetailInfo", newTaskDetail)
                intent.putExtra("new_task_topic", newTaskTopic)
            } else {
                intent.putExtra("taskDetailInfo", taskDetail)
            }
            intent.putExtra("currentPltCode", platformInfo.partnerCode)
            intent.putExtra("currentPltName", platformInfo.partnerName)
            intent.putExtra("currentGameId", if (isNewTask) newTaskDetail?.gameId ?: "" else taskDetail?.gameId.toString())
            intent.putExtra("currentPltIcon", platformInfo.partnerIcon)
            if (openDialogId != null && openDialogId != -1L){
                intent.putExtra("task_open_dialog_id", openDialogId)
            }
            startActivityForResult(intent, REQUEST_INDEX)
        }
    }

    /**
     * Switches to list mode (state 102) and hides the game row in apply-paper mode.
     * updateUploadButton then reapplies the authType rules to the link that was just made visible.
     */
    fun showWorkList() {
        uiState = 102
        binding.llEmpty.visibility = View.GONE
        binding.tvSelfOnly.visibility = View.GONE
        binding.rvWork.visibility = View.VISIBLE
        binding.tvOtherWaySubmit.visibility = View.VISIBLE
        binding.llGameSelect.visibility = if (isFromApplyPaper) View.GONE else View.VISIBLE

        binding.tvOtherWaySubmit.text = getNoDataTip()
        updateUploadButton()
    }
}
