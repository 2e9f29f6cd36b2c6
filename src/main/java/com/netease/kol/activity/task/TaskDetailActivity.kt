/*
 * Shows a task's detail page, filling the bottom action buttons, a countdown and a floating ball
 * from the TaskDetailVo that TaskDetailViewModel publishes. onCreate wires the views, then
 * registers observers and requests the detail; each emission is stored in taskDetail before the
 * button state, floating ball and the TaskDetailInitObserver delegate are refreshed. Click
 * handlers read that stored taskDetail and the button's label and alpha, and pass through login,
 * real-name and blacklist checks before handing off to the TaskDetail*Action helper objects. App
 * bar scrolling drives the title bar's opacity and icon style. onDestroy cancels the countdown
 * timer and tears down the WebView.
 */
package com.netease.kol.activity.task

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.netease.kol.R
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.task.TaskDetailViewModel
import com.netease.kol.vo.UserBlacklistBean
import com.netease.kol.vo.WebLoginData
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kolcommon.file.FileSaveHelper
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.ntunisdk.ngplugin.common.AgreementDialog
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4
import com.netease.ntunisdk.ngplugin.common.CountdownTimer
import com.netease.ntunisdk.ngplugin.common.CountdownTimerAdapter
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.JsBridge
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.TaskDetailBinding
import com.netease.ntunisdk.ngplugin.common.ThirdAuthHelper
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.kol.ext.show
import kotlin.math.abs

/**
 * The fields are public, and the observer, click and action helpers are constructed with this
 * activity instance.
 */
class TaskDetailActivity : DelegatingBaseActivity() {
    lateinit var mBinding: TaskDetailBinding
    val viewModel by viewModels<TaskDetailViewModel>()
    lateinit var mFileSaveHelper: FileSaveHelper

    /**
     * Holds the running countdown; startCountdown cancels the previous timer before replacing it,
     * and onDestroy cancels it and clears it.
     */
    var countDownTimer: CountdownTimer? = null
    /**
     * Read in onCreate with a default of -1, so a missing extra becomes -1 rather than null.
     */
    var taskId: Long? = null
    var openDialogId: Long? = null

    /**
     * Null until the view model's first emission, so every read here goes through safe calls.
     */
    var taskDetail: TaskDetailVo? = null

    val fragments = ArrayList<Fragment>()

    val mScreenWidth by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }

    companion object {
        /**
         * When logged in, the task is first checked by BlacklistInterceptor; the success callback
         * opens the page, and the other callback opens it only when bean.applyStatus is 1, sending
         * any other status to TaskInvisibleActivity. When logged out, the page opens with no
         * check.
         */
        fun newInstance(context: Context, taskId: Long?, openDialogId: Long?) {
            if (SettingsStore.isLoggedIn()) {
                BlacklistInterceptor.checkActInvalid(taskId, {
                    start(context, taskId, openDialogId)
                }, { bean: UserBlacklistBean ->
                    if (bean.applyStatus != 1) {
                        TaskInvisibleActivity.start(context)
                    } else {
                        start(context, taskId, openDialogId)
                    }
                })
            } else {
                start(context, taskId, openDialogId)
            }
        }

        /**
         * The extra keys must match those read in onCreate; a null id is read back there as the
         * default -1.
         */
        fun start(context: Context, taskId: Long?, openDialogId: Long?) {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra("task_open_dialog_id", openDialogId)
            context.startActivity(intent)
        }
    }

    /**
     * The binding is inflated and set before any listener touches mBinding, and FileSaveHelper is
     * registered with activityResultRegistry and the lifecycle during onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置沉浸式
        setImmersiveMode(false)
        mBinding = TaskDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mFileSaveHelper = FileSaveHelper(this, activityResultRegistry)
        lifecycle.addObserver(mFileSaveHelper)
        taskId = intent.getLongExtra("key_id", -1L)
        openDialogId = intent?.getLongExtra("task_open_dialog_id", -1L) ?: -1L

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivShare.setOnClickListener {
        }
        mBinding.clFloatingBall.setOnSafeClickListener(TaskDetailFloatingBallClick(this))
        // The raw fraction is abs(offset)/range, and the title alpha is twice that value capped at
        // 1. For example, with range 400 an offset of -100 gives 0.25, then 0.5; an offset of -300
        // gives 0.75, then 1.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val totalScrollRange = mBinding.appBar.totalScrollRange
            val alpha = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

            val titleAlpha = when {
                alpha <= 0.5f -> {
                    // 前半段（0%-50%滑动）：透明度从0到1
                    alpha * 2
                }

                else -> {
                    // 后半段（50%-100%滑动）：保持透明度为1
                    1f
                }
            }
            updateTitleAlpha(titleAlpha)
        })
        //底部view显示隐藏
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                if (v.canScrollVertically(1)) {
                    // 还未滑动到底部
                    mBinding.bottomBar.visibility = View.VISIBLE
                } else {
                    // 已滑动到底部
                    mBinding.bottomBar.visibility = View.GONE
                }
            }
        )
        mBinding.btnMore.setOnClickListener {
            showPromptDialog(this)
        }
        mBinding.btnRules.setOnClickListener(DebouncedClickListener(ClickDispatcher4(this, 8)))
        // An alpha other than 1 works as a disabled flag here; updateButtonState and the
        // countdown's onFinish set 0.3f on states that must not react to clicks.
        mBinding.tvAction.setOnClickListener(
            DebouncedClickListener(View.OnClickListener { view ->
                //非正常状态不可点击
                if (view.alpha != 1f) return@OnClickListener
                // Tasks with activityType "5" skip the login and real-name checks and go straight
                // to NewAuthorTaskListActivity with the same key_id extra.
                if (taskDetail?.activityType == "5") {
                    val intent = Intent(this, NewAuthorTaskListActivity::class.java)
                    intent.putExtra("key_id", taskId)
                    startActivity(intent)
                } else if (SettingsStore.isLoggedIn()) {
                    if (ThirdAuthHelper.CheckRealNameInfo(
                            this@TaskDetailActivity, supportFragmentManager,
                            ThirdAuthPlatform.userInfo,
                            0,
                            true
                        )
                    ) {
                        // The branch is chosen by comparing the visible label with the join_task
                        // string, which updateButtonState sets only for states that allow joining.
                        if (mBinding.tvAction.text == getString(R.string.join_task)) {
                            // If the user has already signed, an AgreementDialog runs the submit
                            // action. Otherwise the blacklist and validity check is given the
                            // register and close actions.
                            if (viewModel.signed.value == true) {
                                //如果已经签约弹出追加协议dialog
                                AgreementDialog(this, TaskDetailSubmitClickAction(this)).show()
                            } else {
                                BlacklistInterceptor.checkBlacklistAndInvalid(taskDetail?.gameId, taskId,
                                    TaskDetailRegisterAction(this), TaskDetailCloseAction(this))
                            }
                        } else {
                            // Any other label, such as the update-task or look labels, passes only
                            // through the blacklist check before the submit-work action.
                            BlacklistInterceptor.checkBlacklist(taskDetail?.gameId, TaskDetailSubmitWorkAction(this))
                        }
                    }
                } else {
                    // When logged out, the only thing done is ActionLogger.trackLoginPage with
                    // this page's label.
                    ActionLogger.trackLoginPage("活动详情页")
                }
            })
        )

        // Applies the same disabled-alpha, login and real-name gates as tvAction, written as early
        // returns and without debouncing, and ends at the ranking action.
        mBinding.tvAction1.setOnClickListener { view ->
            //非正常状态不可点击
            if (view.alpha != 1f) return@setOnClickListener
            if (!SettingsStore.isLoggedIn()) {
                ActionLogger.trackLoginPage("活动详情页")
                return@setOnClickListener
            }

            if (!ThirdAuthHelper.CheckRealNameInfo(
                    this@TaskDetailActivity,
                    supportFragmentManager,
                    ThirdAuthPlatform.userInfo,
                    0,
                    true
                )
            ) {
                return@setOnClickListener
            }
            BlacklistInterceptor.checkBlacklist(taskDetail?.gameId, TaskDetailRankingAction(this))
        }

        mBinding.tvApplyStatus.setOnClickListener {
        }

        initObserver()

        initData()
    }

    /**
     * The timer is cancelled first so no tick writes to views after destruction. The WebView's
     * clients are then replaced, and the WebView is detached from its parent before destroy() is
     * called.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理倒计时资源
        countDownTimer?.let {
            it.timer?.cancel()
            it.timer = null
        }
        countDownTimer = null

        // 清理WebView资源
        mBinding.webView.webViewClient = DetailWebViewClient()
        mBinding.webView.setWebChromeClient(null)
        // 移除WebView的父视图
        (mBinding.webView.parent as ViewGroup).removeView(mBinding.webView)
        // 销毁WebView
        mBinding.webView.destroy()
    }

    /**
     * 更新标题栏透明度
     * @param alpha 透明度值（0-1）
     */
    fun updateTitleAlpha(alpha: Float) {
        // 直接设置背景色的透明度
        val colorAlpha = minOf(255, maxOf(0, (alpha * 255).toInt()))
        // The alpha is scaled to 0..255 and clamped, giving a white background; for example, 0.5
        // becomes 127.
        mBinding.titleBar.setBackgroundColor(
            Color.argb(colorAlpha, 255, 255, 255)
        )

        // Because the scroll listener doubles the raw fraction, this 0.5 threshold is reached at a
        // quarter of the total scroll range, where dark icons, the page title and the alternate
        // immersive mode switch on.
        val isAlphaGreaterThanOrEqual05 = alpha >= 0.5f

        // 根据透明度切换标题的可见性
        mBinding.tvPageTitle.visibility = if (isAlphaGreaterThanOrEqual05) View.VISIBLE else View.GONE

        // 根据透明度设置图标
        if (isAlphaGreaterThanOrEqual05) {
            // 后半段（50%-100%）：显示暗色图标
            setImmersiveMode(true)
            // 切换到暗色图标
            mBinding.ivBack.setImageResource(R.mipmap.ic_back_dark)
            // 设置图标透明度
            mBinding.ivBack.alpha = alpha

            mBinding.ivShare.setImageResource(R.mipmap.ic_share_dark)
            // 设置图标透明度
            mBinding.ivShare.alpha = alpha

            //设置page Title的颜色
            val pageTitleColor = ContextCompat.getColor(this@TaskDetailActivity, R.color.txt_main)
            mBinding.tvPageTitle.setTextColor(pageTitleColor)
            // 设置标题透明度
            mBinding.tvPageTitle.alpha = alpha
        } else {
            // 前半段（0%-50%）：显示亮色图标
            setImmersiveMode(false)
            // 切换到亮色图标
            mBinding.ivBack.setImageResource(R.mipmap.ic_back_light)
            // 设置图标透明度
            mBinding.ivBack.alpha = 1 - alpha

            // Light icons fade as the alpha rises; at 0.4 they are drawn at 0.6.
            mBinding.ivShare.setImageResource(R.mipmap.ic_share_light)
            // 设置图标透明度
            mBinding.ivShare.alpha = 1 - alpha
        }

        // 设置底部操作栏透明度，和标题栏的透明度互补
        // 当标题栏完全透明(alpha=0)时，底部栏完全不透明(alpha=1)
        // 当标题栏完全不透明(alpha=1)时，底部栏完全透明(alpha=0)
        mBinding.bottomBar.alpha = 1 - alpha
    }

    /**
     * Repeated by onResumed whenever the WebView is hidden, so the detail is refetched on return
     * to the page.
     */
    private fun initData() {
        viewModel.getTaskDetail(taskId, null)
    }

    /**
     * If the WebView is showing and it holds a pending jsBridge callback, the login state is sent
     * to the page once, and jsBridge is then nulled so it is not sent again. A stored session id
     * of "-1" counts as logged out.
     */
    override fun onResumed() {
        super.onResumed()
        if (mBinding.webView.visibility == View.VISIBLE) {
            // 网页等待登录信息时回传给网页
            val jsBridgeInfo = mBinding.webView.jsBridge
            if (jsBridgeInfo != null && !this@TaskDetailActivity.isFinishing) {
                val uid = SettingsStore.getString("kol_sessionId", "-1")
                val isLogin = "-1" != uid
                val jsToNative = WebLoginData(
                    if (isLogin) 1 else 0,
                    uid!!,
                )
                val encodeValue: String = JsBridge.buildBridgeTemplateWithCallbackId(
                    "jsToNativeCallback", jsToNative,
                    jsBridgeInfo.jsCallbackId
                )
                mBinding.webView.loadUrl(encodeValue)
                mBinding.webView.jsBridge = null
            }
        } else {
            // 刷新活动详情
            viewModel.getTaskDetail(taskId, null)
        }
    }

    /**
     * Paired with onResume so that each visit logs one page_view and one page_out for the taskId.
     */
    override fun onPause() {
        super.onPause()
        ShuYiLog.logActDetailPvEvent(taskId, "page_out")
    }

    override fun onResume() {
        super.onResume()
        ShuYiLog.logActDetailPvEvent(taskId, "page_view")
    }

    /**
     * The detail observer assigns taskDetail first because updateButtonState and
     * updateFloatingBall read the field rather than the emitted value.
     */
    private fun initObserver() {
        viewModel.taskDetail.observe(this) {
            taskDetail = it
            updateButtonState()
            updateFloatingBall()
            TaskDetailInitObserver(this).invoke(it)
        }

        viewModel.imageInfoLiveData.observe(this) { TaskDetailLongImageObserver(this).invoke(it) }

        // After registration the detail is refetched; the new emission reruns the detail observer,
        // so the buttons reflect the joined state.
        viewModel.registerResult.observe(this) {
            TaskDetailUserActivityObserver(this).invoke(it)
            //需要刷新页面
            viewModel.getTaskDetail(taskId, null)
        }

        viewModel.magicLoginToken.observe(this) { TaskDetailWebUrlObserver(this).invoke(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // A longTime of 1 means no countdown is shown at all.
        if (taskDetail?.longTime == 1) return
        // Tasks with activityType "5" count down to newAuthorEndTime; all others count down to
        // reportEndTime.
        val activityEndTime = if (taskDetail?.activityType == "5") {
            taskDetail?.newAuthorEndTime
        } else {
            taskDetail?.reportEndTime
        }

        val currentTime = System.currentTimeMillis()
        // With a missing or past end time, only an activityType "5" task that has an end time
        // shows all zeros. Other tasks leave clTime as updateButtonState set it, which is hidden.
        if (activityEndTime == null || activityEndTime <= currentTime) {
            // 已过期的新手任务倒计时显示为零
            if (taskDetail?.activityType == "5" && activityEndTime != null) {
                mBinding.clTime.visibility = View.VISIBLE
                mBinding.tvHour.text = "00"
                mBinding.tvMinute.text = "00"
                mBinding.tvSecond.text = "00"
                mBinding.tvMillis.text = "00"
            }
            return
        }

        // Recomputed with a fresh clock, and the result is guarded again before any view is
        // touched.
        val remainingTime = activityEndTime - System.currentTimeMillis()
        if (remainingTime <= 0) return

        mBinding.clTime.visibility = View.VISIBLE

        val countdown = CountdownTimer(remainingTime, object : CountdownTimer.TickListener {
            override fun onTick(hours: Long, minutes: Long, seconds: Long, millis: Long) {
                // Pads single digits with a leading zero; 5 becomes "05" and 12 stays "12".
                fun formatTime(time: Long): String = if (time < 10) "0$time" else time.toString()

                mBinding.tvHour.text = formatTime(hours)
                mBinding.tvMinute.text = formatTime(minutes)
                mBinding.tvSecond.text = formatTime(seconds)
                mBinding.tvMillis.text = formatTime(millis)
            }

            // For tasks other than activityType "5", the end turns the button into the dimmed
            // deadline label, which its click handler then ignores.
            override fun onFinish() {
                // 活动结束
                if (taskDetail?.activityType != "5") {
                    mBinding.tvAction.text = getString(R.string.btn_deadline)
                    mBinding.tvAction.alpha = 0.3f
                }
            }
        })
        // 取消旧的计时后每秒计时一次
        countDownTimer?.timer?.let {
            it.cancel()
            countDownTimer?.timer = null
        }
        // The old timer is cancelled before the replacement is stored, so two timers never write
        // the same text views.
        countDownTimer = countdown
        // Ticks every 1000 ms over the remaining time. The countdown keeps a reference to its
        // adapter, which onDestroy uses to cancel it.
        val timer = CountdownTimerAdapter(countdown, remainingTime, 1000L)
        countdown.timer = timer
        timer.start()
    }

    /**
     * 显示提示对话框
     */
    fun showPromptDialog(activity: TaskDetailActivity) {
        // 如果有具体内容链接，则显示弹窗
        val promptLink = taskDetail?.promptLink
        // Nothing is shown when the prompt link is null or empty.
        if (!promptLink.isNullOrEmpty()) {
            val dialog = ConfirmDialog3(
                activity,
                getString(R.string.dialog_tips),
                taskDetail?.promptLink,
                null,
                getString(R.string.dialog_know),
                null,
                TaskDetailCopyPromptAction(activity)
            )
            dialog.show()
        }
    }

    /**
     * 更新按钮状态
     */
    fun updateButtonState() {
        // Both views are hidden first; only the branches that call startCountdown or set tvAction1
        // visible bring them back.
        mBinding.clTime.visibility = View.GONE
        mBinding.tvAction1.visibility = View.GONE

        // For activityType "5", an applyStatus of 1 enables the goto button and starts the
        // countdown, and an awardStatus of 1 also shows the finished label. Any other applyStatus
        // dims the button and shows the not-finished label.
        if (taskDetail?.activityType == "5") {
            if (taskDetail?.applyStatus == 1) {
                mBinding.tvAction.text = getString(R.string.goto_task)
                mBinding.tvAction.alpha = 1f
                mBinding.tvDeadline.text = getString(R.string.tv_deadline_text)
                if (taskDetail?.awardStatus == 1) {
                    mBinding.tvApplyStatus.visibility = View.VISIBLE
                    mBinding.tvApplyStatus.text = getString(R.string.hasFinish)
                } else {
                    mBinding.tvApplyStatus.visibility = View.GONE
                }
                startCountdown()
            } else {
                mBinding.tvAction.text = getString(R.string.unfinished)
                mBinding.tvAction.alpha = 0.3f
                mBinding.tvApplyStatus.visibility = View.VISIBLE
                mBinding.tvApplyStatus.text = getString(R.string.notFinish)
            }
            return
        }

        // Status "1" compares the clock with reportEndTime, where a missing value counts as 0 and
        // always lands in the past-deadline branch. In both branches a user with a userActivityId
        // gets the enabled update label.
        when (taskDetail?.activityStatus) {
            "1" -> {
                // 检查是否已过报名截止时间
                val currentTime = System.currentTimeMillis()
                val reportEndTime = taskDetail?.reportEndTime ?: 0L
                if (currentTime < reportEndTime) {
                    if (taskDetail?.userActivityId == null) {
                        mBinding.tvAction.text = getString(R.string.join_task)
                        mBinding.tvAction.alpha = 1f
                        startCountdown()
                    } else {
                        mBinding.tvAction.text = getString(R.string.butn_upttask)
                        mBinding.tvAction.alpha = 1f
                    }
                } else {
                    if (taskDetail?.userActivityId == null) {
                        mBinding.tvAction.text = getString(R.string.btn_deadline)
                        mBinding.tvAction.alpha = 0.3f
                    } else {
                        mBinding.tvAction.text = getString(R.string.butn_upttask)
                        mBinding.tvAction.alpha = 1f
                    }
                }
            }
            "2" -> {
                // Status "2" offers joining, with a countdown, only while userActivityId is null;
                // otherwise the button is dimmed.
                if (taskDetail?.userActivityId == null) {
                    mBinding.tvAction.text = getString(R.string.join_task)
                    mBinding.tvAction.alpha = 1f
                    startCountdown()
                } else {
                    mBinding.tvAction.text = getString(R.string.btn_over)
                    mBinding.tvAction.alpha = 0.3f
                }
            }
            "3" -> {
                mBinding.tvAction.text = getString(R.string.btn_over)
                mBinding.tvAction.alpha = 0.3f
            }
            "4" -> {
                mBinding.tvAction.text = getString(R.string.btn_wait_open)
                mBinding.tvAction.alpha = 0.3f
                // Status "4" is dimmed, so it cannot be clicked, yet it still shows the countdown.
                startCountdown()
            }
            "5" -> {
                // Statuses "5" and "7" set identical buttons. Status "6" dims tvAction1, so that
                // button's handler returns at its alpha check.
                mBinding.tvAction.text = getString(R.string.look)
                mBinding.tvAction.alpha = 1f
                mBinding.tvAction1.visibility = View.VISIBLE
                mBinding.tvAction1.text = getString(R.string.look_status)
                mBinding.tvAction1.alpha = 1f
            }
            "6" -> {
                mBinding.tvAction.text = getString(R.string.look)
                mBinding.tvAction.alpha = 1f
                mBinding.tvAction1.visibility = View.VISIBLE
                mBinding.tvAction1.text = getString(R.string.btn_join_again)
                mBinding.tvAction1.alpha = 0.3f
            }
            "7" -> {
                mBinding.tvAction.text = getString(R.string.look)
                mBinding.tvAction.alpha = 1f
                mBinding.tvAction1.visibility = View.VISIBLE
                mBinding.tvAction1.text = getString(R.string.look_status)
                mBinding.tvAction1.alpha = 1f
            }
            else -> {
                // Null or unrecognised statuses fall back to the dimmed over label.
                mBinding.tvAction.text = getString(R.string.btn_over)
                mBinding.tvAction.alpha = 0.3f
            }
        }
    }

    /**
     * 更新悬浮球
     */
    fun updateFloatingBall() {
        // The ball is shown whenever floatingBall is present, even if its type matches neither
        // branch below.
        mBinding.clFloatingBall.visibility = if (taskDetail?.floatingBall != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        taskDetail?.floatingBall?.let {
            if (!it.floatingBallDesc.isNullOrEmpty()) {
                mBinding.tvFloatingBall.show()
                mBinding.tvFloatingBall.text = it.floatingBallDesc
            } else
                mBinding.tvFloatingBall.hide()
            // Type 2 shows a circular image when one is given, and type 1 plays the Lottie view.
            // Any other type leaves both views as they were.
            when (it.floatingBallType) {
                2 -> {
                    mBinding.ivFloatingBall.show()
                    mBinding.scanLottieView.hide()
                    if (!it.floatingBallImg.isNullOrEmpty()) {
                        ImageLoader.loadCircleImageWithError(mBinding.ivFloatingBall, it.floatingBallImg)
                    }
                }

                1 -> {
                    mBinding.ivFloatingBall.hide()
                    mBinding.scanLottieView.show()
                    mBinding.scanLottieView.playAnimation()
                }
            }
        }
    }

    /**
     * An empty client that onDestroy installs in place of the WebView's current one.
     */
    private class DetailWebViewClient : WebViewClient()
}
