/*
 * Shows the detail page for one activity: a header with cover, title, game and platform
 * information, a reward card, a bottom join button and a pager of tab fragments. Data arrives
 * through handleIntent, either as a TaskDetail parcel that is bound at once or as an id that makes
 * the task view model load the detail for the LiveData observers registered in onCreate.
 * bindTaskDetail then drives initTab, updatePlatformStatus and initRewardLabel, which all read the
 * shared taskDetail and platformIndex. onCreate must build binding before anything touches views,
 * and initTab must run before comment callbacks reach eventDetailFragment. One-shot flags taken
 * from the intent choose the starting tab and are cleared once used.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.PlatformAdapter
import com.netease.kol.fragment.applypaper.EventDetailFragment
import com.netease.kol.fragment.applypaper.EventListFragment
import com.netease.kol.fragment.applypaper.EventPublicityFragment
import com.netease.kol.fragment.applypaper.LotteryFragment
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.view.dialog.CountDownMsgDialog
import com.netease.kol.view.dialog.TaskCommentDialog
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.CommentVM
import com.netease.kol.viewmodel.EventTaskDetailViewModel
import com.netease.kol.vo.AppPlatformDetail
import com.netease.kol.vo.PrizeCardInfo
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.lotterydraw.LotteryConfigRequestBean
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenHeight
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2
import com.netease.ntunisdk.ngplugin.common.ActivityHost
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import com.netease.ntunisdk.ngplugin.common.CallbackAdapter
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.EventDetailAnimatorListener
import com.netease.ntunisdk.ngplugin.common.EventDetailBinding
import com.netease.ntunisdk.ngplugin.common.EventDetailMarginUpdater
import com.netease.ntunisdk.ngplugin.common.EventDetailPageListener
import com.netease.ntunisdk.ngplugin.common.FragmentListAdapter
import com.netease.ntunisdk.ngplugin.common.UrlOpener
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog
import com.netease.ntunisdk.ngplugin.common.UrlNavigator
import com.netease.ntunisdk.ngplugin.common.InputDialogHolder
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.PageHost
import com.netease.ntunisdk.ngplugin.common.TextViewBinding2
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.TipDialog
import com.netease.ntunisdk.ngplugin.common.ToolbarOffsetListener
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils.appendStyledText
import com.netease.ntunisdk.ngplugin.common.formatValue
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.kol.ext.hide
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.visible
import java.math.BigDecimal

/**
 * 活动详情页
 */
class EventDetailActivity : DelegatingBaseActivity(), PageHost, LoginCallback, ActivityHost {

    /**
     * Assigned once in onCreate from the view lookups; every other method reads views through it,
     * so none of them may run before onCreate sets it, or the lateinit access throws.
     */
    lateinit var binding: EventDetailBinding
    private val mScreenHeight by lazy { getScreenHeight() }
    private val mScreenWidth by lazy { getScreenWidth() }
    /**
     * Both view models come from viewModels(), so each is created on first access and kept for
     * this activity across configuration changes. The task model carries detail, favor, user and
     * share data, and the comment model carries comment save and delete results.
     */
    val taskViewModel: EventTaskDetailViewModel by viewModels()
    val commentViewModel: CommentVM by viewModels()
    /**
     * Index into taskDetail.appPlatformDetailList for the platform whose data the header, reward
     * card, tabs and join button show. Each read here checks it against the list size first, and
     * onNewIntent resets it to 0.
     */
    var platformIndex: Int = 0 // 当前选中的平台 index
    var selectedTabIndex: Int = 0

    /**
     * Supplies the page-visit record; activityId stays 0 until handleIntent has read an id or a
     * TaskDetail, so an early call reports "0".
     */
    override fun getUsageInfo(): KolPageVisitBean {
        val params = mapOf("activity_id" to activityId.toString())
        return KolPageVisitBean("活动详情页", "activity_detail", params)
    }

    /**
     * Order matters here. The layout is bound before any listener is set, and the observers are
     * registered before handleIntent, so the detail request it may start has a receiver for its
     * result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkAuthOncePerDay()
        // Inflated without a parent; the root only receives real layout parameters when it is
        // passed to setContentView below.
        val rootView = layoutInflater.inflate(R.layout.layout_event_detail_activity, null, false)
        // Holds the id currently being looked up. When a lookup fails and the block returns null,
        // the exception below can name exactly that view.
        var missingId = R.id.app_bar_layout
        // Each lookup returns null from the labeled block at the first missing view, so the
        // binding is built only when every listed id exists in the inflated tree.
        val viewBinding = run bind@{
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_00aa
            // Some lookups keep no reference; they only make a required view fail fast here rather
            // than later.
            ViewBindings.findChildViewById<Barrier>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_00ab
            ViewBindings.findChildViewById<Barrier>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0100
            val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0101
            val clCpm = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0107
            val clFloatingBall = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0112
            val clPlatform = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0114
            val clPlatformStatus = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0118
            val clReward1 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0119
            val clReward2 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_013b
            val collectLottieView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0159
            ViewBindings.findChildViewById<CoordinatorLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0180
            val detailWhiteBack = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0181
            val btnAction = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_01e8
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.iv_cover
            val ivDetail = ViewBindings.findChildViewById<ShapeableImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_02e0
            val ivDoComment = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_02f3
            val ivFloatingBall = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.iv_game
            val ivGame = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.iv_platform
            val ivPlatform = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0327
            val ivReward1 = ViewBindings.findChildViewById<ShapeableImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0328
            val ivReward2 = ViewBindings.findChildViewById<ShapeableImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0329
            val ivReward0 = ViewBindings.findChildViewById<ShapeableImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0334
            val ivSubGame = ViewBindings.findChildViewById<ShapeableImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_03c1
            val joinInTaskTv = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            // This id belongs to another package's R class; after resource merging it is looked up
            // in this layout tree like the local ids.
            missingId = com.king.view.viewfinderview.R.id.line
            val line = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind null
            missingId = R.id.pbCpm
            val pbCpm = ViewBindings.findChildViewById<ProgressBar>(rootView, missingId) ?: return@bind null
            missingId = R.id.rvPlatform
            val rvPlatform = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@bind null
            missingId = R.id.scanLottieView
            val scanLottieView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, missingId) ?: return@bind null
            missingId = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.topBarBgShadow
            val ivToolbar = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.topBarBgWhite
            val toolbarLine = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind null
            missingId = R.id.topBarWhite
            ViewBindings.findChildViewById<Toolbar>(rootView, missingId) ?: return@bind null
            missingId = R.id.tvAssistant
            val tvAssistant = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09be
            val tvCollect = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09d3
            ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09d4
            val tvCpmRemain = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09d5
            val tvCpmProgress = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09d6
            val tvCpmTime = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09d7
            val tvCountdown = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09f0
            val tvDoComment = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09f3
            val tvDownLoad = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09fb
            val tvPrizeIcon = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09fc
            ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_09fd
            val tvEventTitle = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a05
            val tvFloatingBall = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a08
            val tvGameName = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.text_view7
            val tvPrizeDesc = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a3e
            val tvPrizeEntry = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a3f
            val tvCooperate = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a40
            ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a8c
            val tvJoin = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.tv_platform
            val tvPlatformDesc = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.text_view3_0a94
            val tvPlatformStatusText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a96
            val tvCredit = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0a97
            val tvPointText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0ab9
            val tvRbm = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0ac6
            val tvReward1 = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0ac7
            val tvReward2 = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0ac8
            val tvReward1Name = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0ae5
            val tvSubGame = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = com.netease.mpay.R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0cb7
            val viewPlatformCircle = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@bind null
            missingId = R.id.id_0cd0
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, missingId) ?: return@bind null
            // The arguments are positional and many share a type, so their order must match
            // EventDetailBinding's constructor exactly. A swap still compiles but wires the wrong
            // view to a field.
            EventDetailBinding(
                rootView as ConstraintLayout, appBarLayout, clHeader, clCpm, clFloatingBall, clPlatform,
                clPlatformStatus, clReward1, clReward2, collectLottieView, detailWhiteBack, btnAction,
                ivDetail, ivDoComment, ivFloatingBall, ivGame, ivPlatform, ivReward1, ivReward2, ivReward0,
                ivSubGame, joinInTaskTv, line, pbCpm, rvPlatform, scanLottieView, tabLayout, ivToolbar,
                toolbarLine, tvAssistant, tvCollect, tvCpmRemain, tvCpmProgress, tvCpmTime, tvCountdown,
                tvDoComment, tvDownLoad, tvPrizeIcon, tvEventTitle, tvFloatingBall, tvGameName, tvPrizeDesc,
                tvPrizeEntry, tvCooperate, tvJoin, tvPlatformDesc, tvPlatformStatusText, tvCredit,
                tvPointText, tvRbm, tvReward1, tvReward2, tvReward1Name, tvSubGame, tvTitle,
                viewPlatformCircle, viewPager
            )
        }
        // getResourceName turns the failing id back into its resource name for the message, and
        // the exception stops onCreate before setContentView.
        if (viewBinding == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        binding = viewBinding
        setContentView(binding.root)

        // Platform chips scroll horizontally; PlatformAdapter gets a callback bound to this
        // activity for selection events.
        binding.rvPlatform.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        platformAdapter = PlatformAdapter(PlatformSelectedCallback(this))
        binding.rvPlatform.adapter = platformAdapter
        // The listener receives the app bar's vertical offset as the header collapses or expands.
        binding.appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(this))

        // Integer division runs before the multiply, so the cover keeps a 5:8 ratio rounded down.
        // A 1080 px wide screen gives 1080 / 8 = 135, times 5 = 675 px, and a 1087 px screen gives
        // the same 675.
        val height = getScreenWidth() / 8 * 5
        val layoutParams = binding.ivDetail.layoutParams
        layoutParams.height = height
        binding.ivDetail.layoutParams = layoutParams
        // Posted, so the margin update runs later on the UI thread, after the new height set above
        // has been taken into account; that height is passed in.
        binding.ivDetail.post(EventDetailMarginUpdater(this, height))

        binding.detailWhiteBack.onClick {
            finish()
        }
        // The action button's listener is wrapped so that quick repeated taps are filtered before
        // they reach ActionClickListener2.
        binding.btnAction.setOnClickListener(
            DebouncedClickListener(
                ActionClickListener2(this, 3)
            )
        )
        binding.tvDownLoad.onClick(GameJumpClickListener(this))
        // The animation view and the text label both toggle the favorite, so either tap target
        // sends one collect request.
        binding.collectLottieView.onClick {
            toggleFavor()
        }
        binding.tvCollect.onClick {
            toggleFavor()
        }
        binding.collectLottieView.addAnimatorUpdateListener(EventDetailAnimatorListener(this))
        // Both comment views share onCommentClick, which picks the list dialog or the input dialog
        // by comment count.
        binding.tvDoComment.onClick {
            onCommentClick()
        }
        binding.ivDoComment.onClick {
            onCommentClick()
        }
        binding.joinInTaskTv.onClick(BottomStateClickListener(this))
        // Each tap flips both the chip list's visibility and platformVisible, which keeps the flag
        // equal to whether the list is on screen.
        binding.clPlatform.onClick {
            if (platformVisible) {
                binding.rvPlatform.gone()
            } else {
                binding.rvPlatform.visible()
            }
            platformVisible = !platformVisible
        }
        binding.clFloatingBall.onClick(FloatingBallClickListener(this))
        // The page callback lets the activity react when the user switches tabs in the pager.
        binding.viewPager.registerOnPageChangeCallback(EventDetailPageListener(this))
        /* 使用自定义字体 */
        binding.tvCpmRemain.typeface = Typeface.createFromAsset(assets, "Avenir-black.ttf")
        // createFromAsset reads the font file on each call and throws if the asset is missing, so
        // the four views each get their own Typeface loaded from the same file.
        binding.tvCountdown.typeface = Typeface.createFromAsset(assets, "Avenir-black.ttf")
        binding.tvCredit.typeface = Typeface.createFromAsset(assets, "Avenir-black.ttf")
        binding.tvRbm.typeface = Typeface.createFromAsset(assets, "Avenir-black.ttf")

        // Each emission builds a fresh observer object around this activity and invokes it with
        // the new value. The observers are tied to this activity's lifecycle, so they stop when it
        // is destroyed.
        taskViewModel.taskDetail.observe(this) { TaskDetailObserver(this).invoke(it) }
        taskViewModel.collectResult.observe(this) { ProgressStateObserver(this).invoke(it) }
        taskViewModel.taskDetailError.observe(this) { NetFailObserver(this).invoke(it) }
        taskViewModel.userBaseInfoLiveData.observe(this) { UserInfoObserver(this).invoke(it) }
        // These two observers do nothing with their values; registering them only keeps the
        // LiveData active while the activity is started.
        taskViewModel.platformList.observe(this) { }
        commentViewModel.commentList.observe(this) { }
        commentViewModel.saveResult.observe(this) { CommentIncrementObserver(this).invoke(it) }
        commentViewModel.deleteResult.observe(this) { CommentDecrementObserver(this).invoke(it) }
        taskViewModel.csBean.observe(this) { ShareDialogObserver(this).invoke(it) }
        //小程序订阅
        taskViewModel.appletSubscriptionLiveData.observe(this) { WxMiniStatusObserver(this).invoke(it) }
        // Runs last because it touches binding and may start a request whose result goes to the
        // observers above.
        handleIntent(intent)
    }

    /**
     * Re-reads every extra on each call, so a new intent that omits an extra resets the matching
     * field to its default. It is called from onCreate and onNewIntent.
     */
    fun handleIntent(intent: Intent?) {
        taskDetail = intent?.getParcelableExtra<Parcelable>("task_detail_info") as? TaskDetail
        goApplyFromIntent = intent?.getBooleanExtra("task_detail_go_apply", false) ?: false
        showDetailTab = intent?.getBooleanExtra("task_tab_show_detail", false) ?: false
        showRankTab = intent?.getBooleanExtra("task_tab_show_rank", false) ?: false
        showLotteryTab = intent?.getBooleanExtra("task_tab_show_lottery", false) ?: false
        showPublicityTab = intent?.getBooleanExtra("task_tab_show_publicity", false) ?: false
        lotteryTaskRecord = intent?.getParcelableExtra("lottery_task_record")
        // A missing dialog id is stored as -1, not null.
        openDialogId = intent?.getLongExtra("task_open_dialog_id", -1L) ?: -1L
        // With a TaskDetail parcel the page binds at once. Otherwise only the id is known and the
        // view model is asked to load the detail.
        if (taskDetail == null) {
            activityId = intent?.getLongExtra("taskId", 0L) ?: 0L
            // With neither a TaskDetail nor a non-zero taskId, nothing is loaded, and the pending
            // comment and app bar steps below are skipped for this intent.
            if (activityId == 0L) {
                return
            }
            // The Long id is narrowed to Int for the request, so an id above Int.MAX_VALUE, such
            // as 2147483648, arrives as -2147483648.
            taskViewModel.getTaskDetailV2(activityId.toInt())
        } else {
            // activityId follows the parcel's id, so usage params, comments and collect requests
            // target the same activity.
            activityId = taskDetail?.id ?: 0L
            bindTaskDetail(taskDetail!!)
        }
        // In the parcel path this is read after bindTaskDetail has run, so the comment-dialog
        // check inside that call still sees the previous value. The new bean only takes effect on
        // a later bind.
        pendingCommentBean = intent?.getParcelableExtra("task_pull_up_comment_bean")
        // Expands the app bar when the page is opened for a lottery task or for the detail tab.
        if (lotteryTaskRecord != null || showDetailTab) {
            binding.appBarLayout.setExpanded(true)
        }
    }

    /**
     * Writes the detail into the header, platform area, favor and join state, floating ball and
     * reward card, and rebuilds the tabs through initTab. It can run again for the same page, so
     * many views are explicitly shown or hidden rather than left as they were.
     */
    fun bindTaskDetail(taskDetail: TaskDetail) {
        this.taskDetail = taskDetail
        // topicId falls back to 0 and is later narrowed to Int for the comment input dialog.
        topicId = taskDetail.topicId ?: 0L

        // A null image address is passed as an empty string rather than skipped.
        UrlOpener.loadImage(this, taskDetail.detailImg ?: "", binding.ivDetail)
        binding.tvEventTitle.text = taskDetail.title
        ImageLoader.loadRoundedImage(binding.ivGame, taskDetail.logo ?: "", dpToPx(16.0f).toInt())
        // The subtitle image is shown only when there is subtitle text too. Without subtitle text,
        // both views hide and the platform list's top margin is set to 0, so it moves up into the
        // freed space.
        if (taskDetail.subTitle.isNullOrEmpty().not()) {
            binding.tvSubGame.text = taskDetail.subTitle
            if (taskDetail.subTitleImg.isNullOrEmpty().not()) {
                binding.ivSubGame.visible()
                UrlOpener.loadImage(this, taskDetail.subTitleImg ?: "", binding.ivSubGame)
            } else {
                binding.ivSubGame.gone()
            }
        } else {
            binding.ivSubGame.gone()
            binding.tvSubGame.gone()
            val params = binding.rvPlatform.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPx(0.0f).toInt()
            binding.rvPlatform.layoutParams = params
        }
        // A missing jump type counts as 1; the download button is hidden on every bind regardless
        // of the value.
        gameJumpType = taskDetail.gameJumpType ?: 1
        binding.tvDownLoad.gone()

        val platformList = taskDetail.appPlatformDetailList
        /* 多平台 */
        if (taskDetail.platformUnRestricted == null || taskDetail.platformUnRestricted != 0) {
            // Only a platformUnRestricted of exactly 0 takes the restricted branch. Null or any
            // other number means the activity is open on all platforms, so the chip list, its
            // header and the divider are hidden and the first platform's data is used.
            binding.rvPlatform.gone()
            binding.clPlatform.gone()
            binding.line.gone()
            platformVisible = true
            if (platformList.isNullOrEmpty().not()) {
                // The status here comes from the first platform, while updatePlatformStatus takes
                // the icon from platformIndex.
                updatePlatformStatus(platformList!![0].taskStatus ?: 0)
            }
            binding.tvGameName.text = taskDetail.gameName
            val ssb = SpannableStringBuilder()
            val desc = getString(R.string.desc_0b8f)
            // The color span covers positions 0 to 3 of the appended text.
            appendStyledText(ssb, desc, ForegroundColorSpan(ContextCompat.getColor(this, R.color.separator_color)), 0, 3)
            binding.tvPlatformDesc.text = ssb
            // The ranking tab appears only when the first platform has topNShowed equal to 1; a
            // missing list gives false.
            initTab(platformList?.firstOrNull()?.topNShowed == 1)
        } else { /* 活动平台限制 */
            if (platformList.isNullOrEmpty().not()) {
                // With two or more platforms the chip list is shown, and the selected chip decides
                // platformIndex.
                if (platformList!!.size > 1) {
                    binding.rvPlatform.visible()
                    platformVisible = true
                    binding.tvGameName.text = taskDetail.gameName
                    val ssb = SpannableStringBuilder()
                    val desc = String.format(getString(R.string.desc))
                    appendStyledText(ssb, desc, ForegroundColorSpan(ContextCompat.getColor(this, R.color.separator_color)), 0, 3)
                    binding.tvPlatformDesc.text = ssb
                    // 抽奖任务指定的平台默认选中
                    val item = lotteryTaskRecord
                    // A lottery task of type 4 in scene 2 with an appointed platform preselects
                    // that platform. The first entry whose platform id as text equals
                    // appointPlatform wins: appointPlatform "3" with platforms 1 and 3 selects
                    // position 1, and platformIndex becomes 1. When nothing matches,
                    // selectedPosition keeps its earlier value.
                    if (item != null && item.taskType == 4 && item.scene == 2 && item.appointPlatform.isNullOrEmpty().not()) {
                        for (ai in 0 until platformList.size) {
                            if (item.appointPlatform == platformList[ai].platform?.toString()) {
                                platformAdapter?.selectedPosition = ai
                                break
                            }
                        }
                        platformIndex = platformAdapter?.selectedPosition ?: 0
                    } else {
                        // Without an appointed platform the chip selection returns to the first
                        // entry, but platformIndex is left as it was.
                        platformAdapter?.selectedPosition = 0
                    }
                    (binding.rvPlatform.adapter as PlatformAdapter).setItems(platformList)
                    binding.line.visible()
                } else { /* 活动单平台限制 */
                    // Exactly one platform: no chips are shown, and the description names that
                    // platform's partner.
                    binding.clPlatform.gone()
                    binding.tvGameName.text = taskDetail.gameName
                    val ssb = SpannableStringBuilder()

                    val desc = getString(R.string.desc_0558, platformList[0].partnerName)
                    appendStyledText(ssb, desc, ForegroundColorSpan(ContextCompat.getColor(this, R.color.separator_color)), 0, 3)
                    binding.tvPlatformDesc.text = ssb
                    // For jump type 1 the hidden list keeps an 8 dp top margin.
                    if (gameJumpType == 1) {
                        val params = binding.rvPlatform.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin = dpToPx(8.0f).toInt()
                        binding.rvPlatform.layoutParams = params
                    }
                    binding.rvPlatform.hide()
                    platformVisible = true
                    binding.line.gone()
                }
            }
            // Runs even when the list is empty or null; in that case topNShowed is false and no
            // ranking tab is built.
            initTab(platformList?.firstOrNull()?.topNShowed == 1)
        }
        // After initTab this is the newly created list fragment or null. It takes the adapter's
        // selection, and its platform data is reloaded only if it is already attached to a host.
        eventListFragment?.let { eventListFragment ->
            eventListFragment.selectedIndex = platformAdapter?.selectedPosition ?: 0
            if (eventListFragment.isAdded) {
                eventListFragment.initPlatformData()
            }
        }

        /* 是否收藏 */
        favorState = taskDetail.favor ?: 0
        // A favorState of 0 shows the unfilled animation frame. Any other value jumps to the last
        // frame and switches the label to the collected text and color; the 0 branch leaves the
        // label as it was.
        if (favorState == 0) {
            binding.collectLottieView.progress = 0.0f
        } else {
            binding.collectLottieView.progress = 1.0f
            binding.tvCollect.text = getString(R.string.tv_collect_text)
            binding.tvCollect.setTextColor(ContextCompat.getColor(this, R.color.tv_status_color_0129))
        }

        // A zero or missing count leaves the comment label as it was.
        if ((taskDetail.commentCount ?: 0) > 0) {
            binding.tvDoComment.text = taskDetail.commentCount.toString()
        }

        /* 活动是否已加入 */
        if (taskDetail.taskStatus == 1) {
            // taskStatus 1 replaces the join line with a fixed text. Otherwise join 0 or 1 picks
            // the text, and any other join value leaves it as it was.
            binding.tvJoin.text = getString(R.string.tv_join_text_0b90)
        } else {
            when (taskDetail.join) {
                0 -> { /* 未加入 */
                    val ssb = SpannableStringBuilder()
                    val desc = String.format(getString(R.string.desc_04aa), taskDetail.joinNumber)
                    // The color spans the join count plus one character: a joinNumber of 1234
                    // gives "1234".length + 1 = 5, so positions 0 to 5 are colored.
                    appendStyledText(
                        ssb,
                        desc,
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.mcn_view_color)),
                        0,
                        taskDetail.joinNumber.toString().length + 1
                    )
                    binding.tvJoin.text = ssb
                }

                1 -> { /* 已加入 */
                    binding.tvJoin.text = getString(R.string.tv_join_text)
                }
            }
        }
        // Runs on every bind with the first platform's status, so in the open-platform branch
        // above the status is applied twice.
        updatePlatformStatus(taskDetail.appPlatformDetailList?.firstOrNull()?.taskStatus ?: 0)

        /* 悬浮球信息 */
        if (taskDetail.floatingBallDesc.isNullOrEmpty().not()) {
            // The floating ball's caption is shown only when its text is present.
            binding.tvFloatingBall.visible()
            binding.tvFloatingBall.text = taskDetail.floatingBallDesc
        } else {
            binding.tvFloatingBall.gone()
        }

        // Type 2 shows a static image and type 1 plays the animation; any other type leaves both
        // views as they were.
        if (taskDetail.floatingBallType == 2) { /* 2:静态图片; 1:Lottie动画 */
            binding.ivFloatingBall.visible()
            binding.scanLottieView.gone()

            if (taskDetail.floatingBallImg.isNullOrEmpty().not()) {
                ImageLoader.loadImageNoTransform(binding.ivFloatingBall, taskDetail.floatingBallImg ?: "")
            }
        } else if (taskDetail.floatingBallType == 1) {
            binding.ivFloatingBall.gone()
            binding.scanLottieView.visible()
            binding.scanLottieView.playAnimation()
        }

        // Must come after taskDetail is set, because the reward card reads it together with
        // platformIndex.
        initRewardLabel()

        // A comment reply handed over by an intent opens the comment list dialog once the page is
        // bound.
        if (pendingCommentBean != null) {
            showTaskCommentDialog()
        }
    }

    /**
     * The local favorState flips before the request is sent, and the animation plays at once.
     * Signed-out users are sent to the login page instead. The click is tracked in both cases.
     */
    fun toggleFavor() {
        if (SettingsStore.isLoggedIn()) {
            favorState = if (favorState == 0) 1 else 0
            binding.collectLottieView.playAnimation()
            taskViewModel.collectTask(activityId)
        } else {
            ActionLogger.trackLoginPage("活动详情页")
        }
        KolUsage.trackButtonClick("点击【收藏】按钮", "collect", "activity_detail", buildUsageParams())
    }

    /**
     * If taskDetail is null, Kotlin's toString on the null gameId yields the text "null" for
     * game_id.
     */
    fun buildUsageParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["activity_id"] = activityId.toString()
        params["game_id"] = taskDetail?.gameId.toString()
        return params
    }

    /**
     * Both overrides hand out the task view model, so any shared request handling in the base
     * class works on the same instance.
     */
    override fun getViewModel(): BaseViewModel {
        return taskViewModel
    }

    override val apiViewModel: BaseViewModel get() = taskViewModel

    /**
     * Hides the two prize cards and the CPM card first, so a redraw never leaves an earlier card
     * showing, then draws one card. taskType 1 or 3 uses the prize card, 2 uses the CPM card, and
     * any other type shows none.
     */
    fun initRewardLabel() {
        // An out-of-range platformIndex or a missing list yields no platform. The prize cards then
        // stay hidden, while a CPM task still shows its card with begin and end times of 0.
        val platform: AppPlatformDetail? = if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)) {
            taskDetail?.appPlatformDetailList?.get(platformIndex)
        } else {
            null
        }
        val prizeCardInfo: PrizeCardInfo? = platform?.prizeCardInfo

        binding.clReward1.gone()
        binding.clReward2.gone()
        binding.clCpm.gone()
        // Set by whichever card is drawn; it later receives the cooperation text and click
        // handler.
        var cooperateView: TextView? = null
        if (taskDetail?.taskType == 1 || taskDetail?.taskType == 3) {
            if (prizeCardInfo != null) {
                when (prizeCardInfo.prizeCardType) {
                    // Points card: shows the credit number and its name, and hides the currency
                    // label and progress bar.
                    1 -> { // 积分
                        binding.clReward1.visible()
                        binding.tvAssistant.gone()
                        binding.tvPrizeIcon.text = prizeCardInfo.iconTxt
                        binding.tvPrizeDesc.text = prizeCardInfo.prizeDesc
                        binding.tvCredit.text = prizeCardInfo.credit.toString()
                        binding.tvPointText.text = prizeCardInfo.creditName
                        binding.tvPointText.visible()
                        binding.tvRbm.gone()
                        binding.pbCpm.gone()
                        cooperateView = binding.tvCooperate
                    }

                    // Gift card: the formatted amount gets a 16 dp absolute size span across its
                    // whole length, and the points label is emptied and hidden.
                    2 -> {// 礼包
                        binding.clReward1.visible()
                        binding.tvPrizeIcon.text = prizeCardInfo.iconTxt
                        binding.tvPrizeDesc.text = prizeCardInfo.masterDesc
                        binding.tvAssistant.text = prizeCardInfo.slaveDesc
                        val ssb = SpannableStringBuilder()
                        val desc = prizeCardInfo.amount.toString().formatValue()
                        appendStyledText(
                            ssb,
                            desc,
                            AbsoluteSizeSpan(UrlNavigator.dpToPx(this.resources, 16)),
                            0,
                            desc.length
                        )
                        binding.tvCredit.text = ssb
                        binding.tvAssistant.visible()
                        binding.tvPointText.text = ""
                        binding.tvPointText.hide()
                        binding.tvRbm.visible()
                        binding.pbCpm.gone()
                        cooperateView = binding.tvCooperate
                    }

                    3 -> {// 实物
                        // Up to three prizes are shown, filled in a fixed slot order. The first
                        // prize uses ivReward0 with tvReward1Name, the second uses ivReward2 with
                        // tvReward2, and the third uses ivReward1 with tvReward1. Entries past the
                        // third are not shown.
                        val prizeList = prizeCardInfo.prizeList
                        if (prizeList.isNullOrEmpty().not()) {
                            binding.clReward2.visible()
                            binding.ivReward2.gone()
                            binding.tvReward2.gone()
                            binding.ivReward1.gone()
                            binding.tvReward1.gone()
                            UrlOpener.loadRoundedImage(
                                this, binding.ivReward0,
                                prizeList!![0].prizeImg ?: "",
                                dpToPx(2.0f),
                                ContextCompat.getColor(this, R.color.color_0127)
                            )
                            binding.tvReward1Name.text = prizeList[0].prizeName
                            if (prizeList.size > 1) {
                                binding.ivReward2.visible()
                                binding.tvReward2.visible()
                                UrlOpener.loadRoundedImage(
                                    this, binding.ivReward2,
                                    prizeList[1].prizeImg ?: "",
                                    dpToPx(2.0f),
                                    ContextCompat.getColor(this, R.color.color_0127)
                                )
                                binding.tvReward2.text = prizeList[1].prizeName

                                if (prizeList.size > 2) {
                                    binding.ivReward1.visible()
                                    binding.tvReward1.visible()
                                    UrlOpener.loadRoundedImage(
                                        this, binding.ivReward1,
                                        prizeList[2].prizeImg ?: "",
                                        dpToPx(2.0f),
                                        ContextCompat.getColor(this, R.color.color_0127)
                                    )
                                    binding.tvReward1.text = prizeList[2].prizeName
                                }
                            }
                        }
                        // The physical-prize card uses tvPrizeEntry for cooperation info, even
                        // when the prize list is empty.
                        cooperateView = binding.tvPrizeEntry
                    }
                }
            }
        } else if (taskDetail?.taskType == 2) { // CPM
            binding.clCpm.visible()
            // Missing begin or end times are formatted from 0.
            val beginTime = SourceBuffers.formatDate(platform?.beginTime ?: 0L)
            val endTime = SourceBuffers.formatDate(platform?.endTime ?: 0L)
            binding.tvCpmTime.text = getString(R.string.tv_cpm_time_text, beginTime, endTime)
            val cpmInfo = platform?.cpmInfo
            val totalRewardMoney = cpmInfo?.totalRewardMoney
            if (cpmInfo != null && totalRewardMoney != null) {
                // Both floats pass through toString into BigDecimal, so the division works on
                // their printed decimal values, and the ratio keeps 4 decimals rounded down. A
                // totalRewardMoney of 0 makes divide throw ArithmeticException.
                val used = BigDecimal((totalRewardMoney - (cpmInfo.remainingRewardMoney ?: 0.0f)).toString())
                val ratio = used.divide(BigDecimal(totalRewardMoney.toString()), 4, BigDecimal.ROUND_DOWN).toFloat()
                val hundred = 100f
                // Example: a total of 1000 with 250 remaining gives used 750, ratio 0.75 and
                // progress 75, so the bar shows 75 and the label shows 25%.
                var progress = ratio * hundred
                // Before expiry the bar is capped at 99, so it only fills completely once the end
                // time has passed. For example, 5 remaining out of 1000 gives 99.5, shown as 99
                // with a label of 1%.
                if (SourceBuffers.isExpired(endTime)) {
                    progress = 100.0f
                } else if (progress >= 99.0f) {
                    progress = 99.0f
                }
                binding.tvCpmProgress.text = getString(R.string.tv_cpm_progress_text) + (hundred - progress).toString().formatValue() + "%"
                binding.pbCpm.progress = progress.toInt()
                // After expiry the remaining amount shows 0. Before it, at least 10% of the total
                // is displayed, so 50 remaining out of 1000 shows 100.
                val remain = if (SourceBuffers.isExpired(endTime)) {
                    "0"
                } else {
                    val remaining = cpmInfo.remainingRewardMoney ?: 0.0f
                    val minimum = totalRewardMoney * 0.1f
                    (if (remaining < minimum) minimum else remaining).toString().formatValue()
                }
                binding.tvCpmRemain.text = remain
            }
            cooperateView = binding.tvCooperate
        }
        // Drawn only when a card set cooperateView and the platform has a cooperateType. A value
        // of 1 selects one text, and any other value selects the other.
        if (cooperateView != null && platform != null) {
            val cooperateType = platform.cooperateType
            if (cooperateType != null) {
                val cooperateTypeValue = cooperateType.toInt()
                cooperateView.text = if (cooperateTypeValue == 1) {
                    getString(R.string.string_06c2)
                } else {
                    getString(R.string.string_0626)
                }
                cooperateView.visible()
                // Each click creates a new RewardLabelClickListener with the type and the platform
                // captured when the card was drawn.
                cooperateView.onClick { RewardLabelClickListener(cooperateTypeValue, platform, this).invoke(it) }
            }
        }
    }

    /**
     * Rebuilds the pager from scratch. The order is: publicity when the selected platform's result
     * config status is 1, then detail, then ranking when topNShowed is true, then lottery when
     * lotteryStatus is 1.
     */
    fun initTab(topNShowed: Boolean) {
        val fragments = ArrayList<Fragment>()

        eventDetailFragment = EventDetailFragment()
        // Keeps the detail tab's title in step with where that tab sits: index 1 when a publicity
        // tab comes first, otherwise 0.
        eventDetailFragment.titleCallback = { title ->
            if (eventPublicityFragment != null) {
                (binding.tabLayout.getTabAt(1)?.customView as TextView).text = title
            } else {
                (binding.tabLayout.getTabAt(0)?.customView as TextView).text = title
            }
        }
        eventDetailFragment.selectedIndex = platformIndex
        val tabTextViews = ArrayList<TextViewBinding2>()
        val tabTextStrs = ArrayList<String>()
        // These hold the pager positions used by the one-shot tab flags below: 1, 2 and 3 when
        // publicity comes first, otherwise 0, 1 and 2.
        val customPositon: Int
        val doubleCustomPositon: Int
        val doubleDoubleCustomPositon: Int
        if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)
            && taskDetail?.appPlatformDetailList?.get(platformIndex)?.taskResultConfig?.status == 1
        ) {
            val publicityFragment = EventPublicityFragment()
            eventPublicityFragment = publicityFragment
            publicityFragment.position = platformIndex
            fragments.add(publicityFragment)
            tabTextViews.add(TextViewBinding2.inflate(this.layoutInflater))
            tabTextStrs.add(getString(R.string.string_0522))
            doubleDoubleCustomPositon = 3
            doubleCustomPositon = 2
            customPositon = 1
        } else {
            eventPublicityFragment = null
            customPositon = 0
            doubleDoubleCustomPositon = 2
            doubleCustomPositon = 1
        }

        fragments.add(eventDetailFragment)
        tabTextStrs.add(getString(R.string.string_0116))
        tabTextViews.add(TextViewBinding2.inflate(this.layoutInflater))

        if (topNShowed) {
            val listFragment = EventListFragment()
            eventListFragment = listFragment
            listFragment.selectedIndex = platformIndex
            if (listFragment.isAdded) {
                listFragment.initPlatformData()
            }
            fragments.add(listFragment)

            // The ranking fragment receives the lottery record, which may be null, through its
            // arguments.
            val eventListBundle = Bundle()
            eventListBundle.putParcelable("lottery_task_record", lotteryTaskRecord)
            eventListFragment?.arguments = eventListBundle

            tabTextViews.add(TextViewBinding2.inflate(this.layoutInflater))
            tabTextStrs.add(getString(R.string.string_0133))
        } else {
            eventListFragment = null
            val record = lotteryTaskRecord
            // With no ranking tab, a lottery task of type 4 in scene 2 asks lotteryTaskDelegate to
            // start its read timer.
            if (record != null && record.taskType == 4) { /* 抽奖 */
                if (record.scene == 2) {
                    lotteryTaskDelegate?.startReadTimer()
                }
            }
        }

        if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)
            && taskDetail?.appPlatformDetailList?.get(platformIndex)?.lotteryStatus == 1
        ) {
            val fragment = LotteryFragment()
            lotteryFragment = fragment
            val bundle = Bundle()
            // The request bean pairs the activity id with the selected platform id as text, which
            // is "null" when that entry has no platform.
            bundle.putParcelable(
                "task_and_platform",
                LotteryConfigRequestBean(
                    activityId,
                    taskDetail?.appPlatformDetailList?.get(platformIndex)?.platform.toString()
                )
            )
            bundle.putParcelable("platform_detail", taskDetail?.appPlatformDetailList?.get(platformIndex))
            bundle.putLong("activity_detail_id", activityId)
            fragment.arguments = bundle
            fragments.add(fragment)
            tabTextViews.add(TextViewBinding2.inflate(this.layoutInflater))
            tabTextStrs.add(getString(R.string.string_07c5))
        } else {
            lotteryFragment = null
        }

        // The offscreen limit equals the number of fragments, so every tab stays created while the
        // user switches between them.
        binding.viewPager.offscreenPageLimit = fragments.size
        val eventDetailAdapter = FragmentListAdapter(fragments, this)
        binding.viewPager.adapter = eventDetailAdapter
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll mode
        // removes the edge effect.
        if (binding.viewPager.childCount > 0) {
            val view = binding.viewPager.getChildAt(0)
            if (view != null && view is RecyclerView) {
                view.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        // initTab runs on every bind, so the previous mediator is detached before a new one links
        // the tab layout to the new adapter. Detaching stops the old mediator from listening to
        // the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, CallbackAdapter(tabTextViews, tabTextStrs))
        tabLayoutMediator?.attach()

        // Each flag is cleared once used, so a later rebuild of the tabs does not jump again. The
        // checks run in order, so detail wins over ranking, lottery and publicity.
        if (showDetailTab) {
            showDetailTab = false
            binding.viewPager.setCurrentItem(customPositon, true)
        } else if (topNShowed && showRankTab) {
            showRankTab = false
            binding.viewPager.setCurrentItem(doubleCustomPositon, true)
        } else if (showLotteryTab && lotteryFragment != null) {
            showLotteryTab = false
            binding.viewPager.setCurrentItem(doubleDoubleCustomPositon, true)
            // Opening the lottery tab also shows a pending notice, if one is waiting.
            showPendingNotice()
        } else if (showPublicityTab && eventPublicityFragment != null) {
            showPublicityTab = false
            // Publicity, when present, is always the first page.
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    /**
     * 抽奖任务是否带浏览条件
     */
    fun isLotteryBrowseTask(): Boolean {
        // True only for a type 4 lottery task that has browseCondition 1; false when there is no
        // record.
        return lotteryTaskRecord?.browseCondition == 1
            && lotteryTaskRecord?.taskType == 4
    }

    /**
     * Signed-out users go to the login page. Otherwise a comment input dialog is set up with the
     * comment view model, the activity id, the topic id narrowed to Int and the game id, and shown
     * under the tag "comment_dialog".
     */
    fun showCommentDialog() {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("活动详情页")
            return
        }
        val dialog = InputDialogHolder()
        dialog.commentVM = commentViewModel
        dialog.initialState = activityId.toInt()
        dialog.setSelectedIndex(topicId.toInt())
        dialog.draftText = "Activity_Detail"
        dialog.hintText = taskDetail?.gameId
        taskDetail?.activityCategoryContent
        dialog.show(supportFragmentManager, "comment_dialog")
    }

    /**
     * The platform code is not used. If a lottery fragment exists and holds a config request, it
     * is asked to query its lottery configuration again.
     */
    override fun startAuth(platformCode: String) {
        lotteryFragment?.let { fragment -> fragment.configRequest?.let { fragment.viewModel.queryLotteryConfig(it) } }
    }

    override fun dismiss() {
        showToast(getString(R.string.string_093d))
    }

    /**
     * Reads the shared text, shows it in a tip dialog and clears it, so each notice is shown once.
     * Called from onResume and when the lottery tab is opened.
     */
    fun showPendingNotice() {
        val notice = BundleUtil.sharedText
        if (notice.isNullOrEmpty().not()) {
            TipDialog(this, BundleUtil.sharedText).show()
            BundleUtil.sharedText = null
        }
    }

    /**
     * Opens only when the detail has at least one comment. bindTaskDetail runs initTab before it
     * reaches this call, so on that path eventDetailFragment, which the callback below uses, is
     * already assigned.
     */
    fun showTaskCommentDialog() {
        if ((taskDetail?.commentCount ?: 0) > 0) {
            val commentCount = taskDetail?.commentCount ?: 0
            // Called by the dialog with the new total. It stores the total on taskDetail, shows
            // the number or the placeholder text when the total drops to 0, and makes the detail
            // fragment reload page 1 of its comments from an empty list.
            val onCommentCount: (Int) -> Unit = { count ->
                taskDetail?.commentCount = count

                val s = if (taskDetail?.commentCount == 0) getString(R.string.comment_count_text_text) else taskDetail?.commentCount.toString()
                binding.tvDoComment.text = s

                with(eventDetailFragment) {
                    setCommentCount(count)
                    comments.clear()
                    commentViewModel.queryList(activityType, 1, 0)
                }
            }
            // The pending reply bean is passed in, and one of the callbacks sets
            // pendingCommentBean to null, so once that callback runs, later binds no longer reopen
            // the dialog.
            val dialog = TaskCommentDialog.newActivityDetailInstance(
                commentCount,
                topicId,
                activityId,
                pendingCommentBean,
                onCommentCount,
                { },
                { pendingCommentBean = null },
                taskDetail?.gameId
            )

            dialog.show(supportFragmentManager, "TaskCommentDialog")
        }
    }

    /**
     * Signed-out users are sent to login and nothing is tracked. Signed-in users get the comment
     * list when comments exist and the input dialog otherwise, and the tap is tracked with
     * set=bottom.
     */
    fun onCommentClick() {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("活动详情页")
            return
        }
        val commentCount = taskDetail?.commentCount ?: 0
        if (commentCount > 0) {
            showTaskCommentDialog()
        } else {
            showCommentDialog()
        }
        val params = buildUsageParams()
        params["set"] = "bottom"
        KolUsage.trackButtonClick("点击【评论】按钮", "comment", "activity_detail", params)
    }

    /**
     * The page title is the activity id as text, "0" before an id is known.
     */
    override fun getPageTitle(): String {
        return activityId.toString()
    }

    /**
     * 活动返回拦截，处理抽奖任务相关逻辑
     */
    override fun onBackPressed() {
        // For a type 4 lottery task in scene 2, back does not take the default path. The task
        // activity is started for the record's activityDetailId, and the callback decides what
        // happens next.
        val record = lotteryTaskRecord
        if (record != null && record.taskType == 4 && record.scene == 2) {
            TaskRouterInterceptor.startTaskActivity(record.activityDetailId) { GoBackWhenLotteryCallback(this, record).invoke(it) }
            return
        }
        super.onBackPressed()
    }

    /**
     * Saves the share image to the gallery when a share dialog is held in timer; otherwise does
     * nothing.
     */
    override fun show2() {
        timer?.saveImageToGallery()
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    /**
     * Requests the detail again with the current activityId each time this hook runs; when no id
     * was found, the request is still sent with 0.
     */
    override fun onResumed() {
        super.onResumed()
        taskViewModel.getTaskDetailV2(activityId.toInt())
    }

    /**
     * 监听 intent 的变化
     * 在 activity 中可以在 onNewIntent 中重新处理数据
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Resets the platform selection before reading the new intent, so a different activity
        // starts on its first platform unless a lottery record appoints one. getIntent is not
        // updated here, so later reads of intent still return the earlier intent.
        platformIndex = 0
        platformAdapter?.selectedPosition = 0
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Logs the page-out event for the current activity id; onResume logs the matching page
        // view.
        ShuYiLog.logActDetailPvEvent(activityId, "page_out")
    }

    override fun onResume() {
        super.onResume()
        // Any pending shared notice is shown on every resume, before the page view is logged.
        showPendingNotice()
        ShuYiLog.logActDetailPvEvent(activityId, "page_view")
    }

    /**
     * Set by handleIntent and bindTaskDetail and null until one of them has a detail; most readers
     * use null-safe access with a fallback of 0.
     */
    var taskDetail: TaskDetail? = null // 活动详情数据
    var goApplyFromIntent = false
    var lotteryTaskRecord: LotteryTaskRecordBean? = null //抽奖任务
    var pendingCommentBean: CommentReplyBean? = null // 评论数据
    /**
     * Assigned by each initTab call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventDetailFragment: EventDetailFragment
    var eventPublicityFragment: EventPublicityFragment? = null //公示
    var lotteryFragment: LotteryFragment? = null
    var eventListFragment: EventListFragment? = null
    /**
     * Kept so that the next initTab can detach it before attaching a replacement.
     */
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Created in onCreate; nullable reads treat a missing adapter as selection 0.
     */
    var platformAdapter: PlatformAdapter? = null
    var timer: ShareImageDialog? = null
    var countDownMsgDialog: CountDownMsgDialog? = null

    /**
     * Loads the selected platform's partner icon when platformIndex is in range, then maps the
     * status code to the status badge and the bottom join button.
     */
    fun updatePlatformStatus(taskStatus: Int) {
        if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)) {
            val partnerIcon: String = taskDetail?.appPlatformDetailList?.get(this.platformIndex)?.partnerIcon ?: ""
            ImageLoader.loadImageNoTransform(
                binding.ivPlatform,
                partnerIcon
            )
        }
        when (taskStatus) {
            // Status 1 hides the badge and disables the join button at 30% opacity.
            1 -> {
                binding.clPlatformStatus.gone()
                binding.joinInTaskTv.isEnabled = false
                binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text_0ba9)
                binding.joinInTaskTv.alpha = 0.3f
            }

            // Statuses 2, 5 and 6 share one style and always enable the button; its text depends
            // on whether the selected platform has join 1.
            2, 5, 6 -> {
                binding.clPlatformStatus.setBackgroundResource(R.drawable.cl_platform_status_bg)
                binding.viewPlatformCircle.setBackgroundResource(R.drawable.view_platform_circle_bg)
                binding.viewPlatformCircle.visible()
                binding.tvPlatformStatusText.text = getString(R.string.tv_platform_status_text_text)
                binding.tvPlatformStatusText.setTextColor(ContextCompat.getColor(this, R.color.tv_status_color))
                binding.joinInTaskTv.alpha = 1.0f
                binding.joinInTaskTv.isEnabled = true
                if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)) {
                    if (taskDetail?.appPlatformDetailList?.get(this.platformIndex)?.join == 1) {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text_0251)
                    } else {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text_0ba9)
                    }
                }
            }

            // Status 3 enables the button only when the selected platform has join 1; otherwise
            // the button is disabled and dimmed to 30%. If platformIndex is out of range, the
            // button keeps its earlier state.
            3 -> {
                binding.clPlatformStatus.setBackgroundResource(R.drawable.cl_platform_status_bg_03e4)
                binding.viewPlatformCircle.setBackgroundResource(R.drawable.view_platform_circle_bg_03e7)
                binding.viewPlatformCircle.visible()
                binding.tvPlatformStatusText.text = getString(R.string.tv_platform_status_text_text_0b77)
                binding.tvPlatformStatusText.setTextColor(ContextCompat.getColor(this, R.color.mcn_view_color))
                if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)) {
                    if (taskDetail?.appPlatformDetailList?.get(this.platformIndex)?.join == 1) {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text_0251)
                        binding.joinInTaskTv.isEnabled = true
                        binding.joinInTaskTv.alpha = 1.0f
                    } else {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text)
                        binding.joinInTaskTv.isEnabled = false
                        binding.joinInTaskTv.alpha = 0.3f
                    }
                }
            }

            // Statuses 4 and 7 use the same badge, text and color as each other, and the same join
            // rule as status 3.
            4 -> {
                binding.clPlatformStatus.setBackgroundResource(R.drawable.cl_platform_status_bg_03e5)
                binding.viewPlatformCircle.setBackgroundResource(R.drawable.view_platform_circle_bg_03e8)
                binding.viewPlatformCircle.visible()
                binding.tvPlatformStatusText.text = getString(R.string.tv_platform_status_text_text_019e)
                binding.tvPlatformStatusText.setTextColor(ContextCompat.getColor(this, R.color.tv_platform_status_text_color))
                if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)) {
                    if (taskDetail?.appPlatformDetailList?.get(this.platformIndex)?.join == 1) {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text_0251)
                        binding.joinInTaskTv.isEnabled = true
                        binding.joinInTaskTv.alpha = 1.0f
                    } else {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text)
                        binding.joinInTaskTv.isEnabled = false
                        binding.joinInTaskTv.alpha = 0.3f
                    }
                }
            }

            7 -> {
                binding.clPlatformStatus.setBackgroundResource(R.drawable.cl_platform_status_bg_03e5)
                binding.viewPlatformCircle.visible()
                binding.viewPlatformCircle.setBackgroundResource(R.drawable.view_platform_circle_bg_03e8)
                binding.tvPlatformStatusText.text = getString(R.string.tv_platform_status_text_text_019e)
                binding.tvPlatformStatusText.setTextColor(ContextCompat.getColor(this, R.color.tv_platform_status_text_color))
                if (platformIndex < (taskDetail?.appPlatformDetailList?.size ?: 0)) {
                    if (taskDetail?.appPlatformDetailList?.get(this.platformIndex)?.join == 1) {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text_0251)
                        binding.joinInTaskTv.isEnabled = true
                        binding.joinInTaskTv.alpha = 1.0f
                    } else {
                        binding.joinInTaskTv.text = getString(R.string.join_in_task_tv_text)
                        binding.joinInTaskTv.isEnabled = false
                        binding.joinInTaskTv.alpha = 0.3f
                    }
                }
            }

            else -> {
                // Unknown codes, including the 0 passed when no platform status exists, hide the
                // badge and circle and leave the button untouched.
                binding.viewPlatformCircle.gone()
                binding.clPlatformStatus.gone()
            }
        }
        // The exposure event fires on every call that ends with an enabled button, so a bind that
        // calls this twice logs it twice.
        if (binding.joinInTaskTv.isEnabled) {
            KolUsage.trackClickView(
                "【下方状态栏】曝光",
                "activity_detail_state",
                "activity_detail",
                mapOf(
                    "state" to binding.joinInTaskTv.text.toString(),
                    "activity_id" to taskDetail?.id.toString(),
                    "game_id" to taskDetail?.gameId.toString()
                )
            )
        }
    }

    /**
     * Mirrors whether the platform chip list is visible; bindTaskDetail sets it to true in each
     * branch.
     */
    var platformVisible = true

    //游戏跳转类型
    var gameJumpType = 0

    //收藏状态
    var favorState = 0
    /**
     * 0 means no activity is known yet; it is filled from the parcel or from the taskId extra.
     */
    var activityId: Long = 0L
    var topicId: Long = 0L

    /**
     * The four tab flags come from the intent and are cleared by initTab once the matching tab has
     * been selected.
     */
    var showDetailTab = false

    var showRankTab = false

    var showLotteryTab = false

    var showPublicityTab = false

    /**
     * -1 when the intent carries no dialog id; null only before the first handleIntent.
     */
    var openDialogId: Long? = null

    companion object {
    }

}
