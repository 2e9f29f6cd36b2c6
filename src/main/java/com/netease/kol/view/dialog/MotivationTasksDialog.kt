/*
 * Shows a full-screen, non-cancelable dialog for the new-user reward tasks held in a
 * NewUserTaskRecord: an authentication task, a contribution task, a cash-out button, a progress
 * figure and a countdown to a deadline. onCreate inflates the layout, checks each required child
 * view, builds MotivationTasksBinding by hand and wires the click handlers. Each handler reaches
 * MainActivity by casting the callback, and the rule, auth, contribute and cash-out handlers do
 * nothing when the callback is null. If the red packet is not yet opened, the task list is hidden
 * and Lottie listeners drive the opening animation; otherwise the list is shown at once. Each
 * onStart redraws progress and starts a fresh countdown, and each onStop cancels it, so the timer
 * runs only while the dialog is started.
 */
package com.netease.kol.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.airbnb.lottie.LottieAnimationView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.PersonalPurseActivity
import com.netease.kol.adapter.excellentwork.GuideClickListener
import com.netease.kol.fragment.me.ShowGuideRunnable
import com.netease.ntunisdk.ngplugin.common.CountdownTimer
import com.netease.ntunisdk.ngplugin.common.CountdownTimerAdapter
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper
import com.netease.kol.vo.NewUserTaskRecord
import com.netease.kol.vo.SwitchHomeTabEvent
import com.netease.kol.vo.UserActionRequestBean
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import databinding.MotivationTasksBinding
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.visible
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.model.HighlightOptions
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * The click handlers cast a non-null callback to MainActivity.TasksDialogCallback, so any other
 * ActivityCallback implementation fails with ClassCastException on the first tap.
 */
class MotivationTasksDialog(
    val activity: Activity,
    var mNewUserTaskRecord: NewUserTaskRecord,
    val callback: ActivityCallback?
) : BaseMessageDialog(activity) {

    /**
     * Set only by startCountDown and cleared in onStop, so it is null whenever no countdown is
     * running. Its timer field holds the adapter that actually ticks.
     */
    var countDownTimer: CountdownTimer? = null
    interface ActivityCallback {}

    companion object {
        const val defaultValue = 0
    }

    /**
     * Assigned in onCreate; updateTaskProgress and startCountDown read it, so they need onCreate
     * to have run first, which the dialog lifecycle ensures for onStart.
     */
    lateinit var mBinding: MotivationTasksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the full-size layout params are supplied later by
        // setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_motivation_tasks_dialog, null, false)

        // 布局中缺少必需的子视图
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The views at this line and at 73, 77, 100 and 102 are only checked for presence and are
        // not kept in the binding; a missing one still throws through missingView.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.id_0114) ?: missingView(R.id.id_0114)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_layout9) ?: missingView(R.id.constraint_layout9)
        val bgLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bg_lottie)
            ?: missingView(R.id.bg_lottie)
        val flStepTwo = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_step_two) ?: missingView(R.id.fl_step_two)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.id_0228) ?: missingView(R.id.id_0228)
        val flStepOne = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_step_one) ?: missingView(R.id.fl_step_one)
        val ivBtnOpen = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_btn_open) ?: missingView(R.id.iv_btn_open)
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivClose)
            ?: missingView(com.netease.mpay.R.id.ivClose)
        val ivDecoration = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_decoration) ?: missingView(R.id.iv_decoration)
        val ivMarkStart = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mark_start) ?: missingView(R.id.iv_mark_start)
        val ivMarkEnd = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mark_end) ?: missingView(R.id.iv_mark_end)
        val llCountDown = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_count_down) ?: missingView(R.id.ll_count_down)
        val llRule = ViewBindings.findChildViewById<LinearLayout>(view, R.id.binding_component_03e8) ?: missingView(R.id.binding_component_03e8)
        val llTask = ViewBindings.findChildViewById<LinearLayout>(view, R.id.line_appeal) ?: missingView(R.id.line_appeal)
        val openLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.netease_mpay__order_price_of_amount)
            ?: missingView(R.id.netease_mpay__order_price_of_amount)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.rvScreenshot) ?: missingView(R.id.rvScreenshot)
        val tvAuth = ViewBindings.findChildViewById<TextView>(view, R.id.search_button) ?: missingView(R.id.search_button)
        val tvCashOut = ViewBindings.findChildViewById<TextView>(view, R.id.search_voice_btn) ?: missingView(R.id.search_voice_btn)
        val tvContribute = ViewBindings.findChildViewById<TextView>(view, R.id.sign_finish_tv) ?: missingView(R.id.sign_finish_tv)
        val tvDay = ViewBindings.findChildViewById<TextView>(view, R.id.snap) ?: missingView(R.id.snap)
        val tvDayUnit = ViewBindings.findChildViewById<TextView>(view, R.id.snapMargins) ?: missingView(R.id.snapMargins)
        val tvHour = ViewBindings.findChildViewById<TextView>(view, R.id.summit_work_iv) ?: missingView(R.id.summit_work_iv)
        val tvMinute = ViewBindings.findChildViewById<TextView>(view, R.id.task_empty_state_iv) ?: missingView(R.id.task_empty_state_iv)
        val tvMoney = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvMoney)
            ?: missingView(com.netease.mpay.R.id.tvMoney)
        ViewBindings.findChildViewById<TextView>(view, R.id.top_line) ?: missingView(R.id.top_line)
        val tvSecond = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction1) ?: missingView(R.id.tvAction1)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvAutoLink) ?: missingView(R.id.tvAutoLink)

        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val root = view as FrameLayout
        // The argument order must match the MotivationTasksBinding constructor exactly, because
        // every view is passed by position.
        mBinding = MotivationTasksBinding(
            root, bgLottie, flStepTwo, flStepOne, ivBtnOpen, ivClose, ivDecoration, ivMarkStart, ivMarkEnd,
            llCountDown, llRule, llTask, openLottie, progressBar, tvAuth, tvCashOut, tvContribute, tvDay,
            tvDayUnit, tvHour, tvMinute, tvMoney, tvSecond
        )
        // MATCH_PARENT in both directions makes the content fill the dialog window.
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Back presses and outside touches cannot close the dialog. It closes only through
        // ivClose, the auth, contribute and cash-out paths that call dismiss, or onFinish of the
        // countdown.
        setCancelable(false)

        // Tells MainActivity the dialog was closed by passing true, then dismisses. Dismissal
        // happens even when callback is null.
        mBinding.ivClose.onClick {
            callback?.let {
                (it as MainActivity.TasksDialogCallback).activity.onTasksDialogClosed(true)
            }
            dismiss()
        }
        // 查看规则
        mBinding.llRule.onClick {
            // The rules dialog is created once, stored on MainActivity and reused on later taps.
            // showNow commits the fragment transaction at once instead of queuing it.
            callback?.let {
                val mainActivity = (it as MainActivity.TasksDialogCallback).activity
                if (mainActivity.ruleDialog == null) {
                    mainActivity.ruleDialog = MotivationTaskRulesDialog()
                }
                mainActivity.ruleDialog?.showNow(mainActivity.supportFragmentManager, "ruleDialog")
            }
        }
        // 去认证
        mBinding.tvAuth.onClick {
            callback?.let {
                val mainActivity = (it as MainActivity.TasksDialogCallback).activity
                // If the platform audit failed, a platform-selection dialog opens and the tasks
                // dialog stays up. Otherwise the user is sent to the Mine tab with a guide
                // overlay.
                if (mainActivity.newUserTaskRecord.isPlatformAuditFailed) {
                    ThirdAuthSelectDialog().show(mainActivity.supportFragmentManager, "plt_select_dialog")
                } else {
                    // pendingAuthJump ends up false on either branch, and authGuideRequested is
                    // set before the dialog is dismissed and the tab changes.
                    if (GuideFlags.pendingAuthJump) {
                        GuideFlags.pendingAuthJump = false
                    }
                    GuideFlags.authGuideRequested = true
                    // This dismisses the dialog stored in mainActivity.motivationTasksDialog, not
                    // `this` directly.
                    mainActivity.motivationTasksDialog.dismiss()
                    mainActivity.selectTab(mainActivity.mineTabIndex)
                    val mineFragment = mainActivity.mineFragment
                    // Scrolling the Mine page to the top puts clAuthPlatform back at its
                    // unscrolled position before the highlight is drawn.
                    mineFragment.binding.scrollView.scrollTo(0, 0)
                    // 在“我的”页高亮认证入口
                    val controllerRef = Ref.ObjectRef<Controller>()
                    val options = HighlightOptions()
                    // The same controllerRef is passed to GuideClickListener here and to
                    // ShowGuideRunnable below, so both work with one shared holder.
                    options.onClickListener = GuideClickListener(1, mineFragment, controllerRef)
                    options.relativeGuide = RelativeGuide(R.layout.layout_main_create_platform_adapter, 48)
                    val guidePage = GuidePage.newInstance()
                    // Highlights clAuthPlatform as a rounded rectangle with a 10 dp radius
                    // converted to pixels and truncated to Int, and zero padding.
                    guidePage.addHighLight(
                        mineFragment.binding.clAuthPlatform,
                        HighLight.Shape.ROUND_RECTANGLE,
                        dpToPx(10.0f).toInt(),
                        0,
                        options
                    )
                    // The overlay is not dismissed by a tap just anywhere; closing is left to the
                    // highlight's click listener.
                    guidePage.setEverywhereCancelable(false)
                    guidePage.setBackgroundColor(ContextCompat.getColor(mineFragment.requireActivity(), R.color.guide_page_color))
                    // The guide is shown 500 ms after the tab switch and scroll are requested,
                    // posted on the Mine fragment's root view.
                    mineFragment.binding.root.postDelayed(
                        ShowGuideRunnable(mineFragment, controllerRef, guidePage),
                        500L
                    )
                }
            }
        }
        // 去投稿
        mBinding.tvContribute.onClick {
            callback?.let {
                val mainActivity = (it as MainActivity.TasksDialogCallback).activity
                mainActivity.motivationTasksDialog.dismiss()
                // Switches MainActivity to tab 0 and then posts a SwitchHomeTabEvent for
                // "tab_activity" on the default EventBus, in that order.
                val event = SwitchHomeTabEvent("tab_activity", false)
                mainActivity.selectTab(0)
                EventBus.getDefault().post(event)
                if (GuideFlags.pendingContributeJump) {
                    GuideFlags.pendingContributeJump = false
                }
                // postValue delivers the event to observers on the main thread later, so it also
                // works off the main thread. The value goes to a shared singleton ViewModel.
                CommunityViewModel.Holder.INSTANCE.contributeGuideEvent.postValue(ActionEvent(true))
            }
        }
        // 去提现
        mBinding.tvCashOut.onClick {
            callback?.let {
                val mainActivity = (it as MainActivity.TasksDialogCallback).activity
                // Both tasks done opens the purse screen and dismisses. Neither done shows
                // string_059d. Exactly one done shows string_059e and keeps the dialog open.
                if (mainActivity.newUserTaskRecord.isFinishAuth && mainActivity.newUserTaskRecord.isFinishContribute) {
                    mainActivity.startActivity(Intent(mainActivity, PersonalPurseActivity::class.java))
                    mainActivity.motivationTasksDialog.dismiss()
                } else if (!mainActivity.newUserTaskRecord.isFinishAuth && !mainActivity.newUserTaskRecord.isFinishContribute) {
                    showToast(mainActivity.getString(R.string.string_059d))
                } else {
                    showToast(mainActivity.getString(R.string.string_059e))
                }
            }
        }

        // isOpenRedPacket chooses between the opening animation flow and showing the task list
        // directly.
        if (!mNewUserTaskRecord.isOpenRedPacket) {
            mBinding.llTask.gone()
            // 开红包的气泡动画
            mBinding.openLottie.visible()
            // The listeners get this dialog so they can drive the opening sequence once the
            // composition loads and as the animations run.
            mBinding.openLottie.addLottieOnCompositionLoadedListener(OpenLottieLoadedListener(this))
            // Each tap reports a user action with UserActionRequestBean(0, null) through the
            // ViewModel's request scope and result. The GIF is loaded into the button whether or
            // not callback is null.
            mBinding.ivBtnOpen.onClick {
                callback?.let {
                    val viewModel = (it as MainActivity.TasksDialogCallback).activity.mainViewModel
                    val bean = UserActionRequestBean(0, null)
                    ApiResponseSourceHelper.addResponseSource(
                        viewModel.requestScope,
                        viewModel.oldApi.reportUserAction(bean),
                        viewModel.userActionResult
                    )
                }
                // Glide is bound to the application context, so the load is not tied to the
                // activity's lifecycle. DiskCacheStrategy.NONE keeps the GIF out of the disk
                // cache.
                Glide.with(activity.applicationContext)
                    .asGif()
                    .load(R.drawable.drawable_0382)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.ivBtnOpen)
            }
            // 开红包展开动画
            mBinding.openLottie.addAnimatorListener(OpenLottieAnimatorListener(this))
            mBinding.bgLottie.addAnimatorListener(BgLottieAnimatorListener(this))
        } else {
            mBinding.llTask.visible()
        }
    }

    /**
     * Runs on each start, so progress and the countdown are rebuilt from mNewUserTaskRecord and
     * the current time every time the dialog becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        updateTaskProgress()
        startCountDown()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and nulling the timer stops ticks from updating views after stop, and lets
        // the next onStart create a timer with a freshly computed remaining time.
        countDownTimer?.timer?.cancel()
        countDownTimer = null
        mBinding.llTask.clearAnimation()
    }

    /**
     * Progress starts at 18 and gains 1 for each finished task. For example, auth done and
     * contribute not done gives 19: step one gets ic_reset_red, step two stays
     * ic_ratio_red_selected, and "19" is shown in tvMoney. A finished task's button is disabled
     * and shows str_finish_task_06e4.
     */
    fun updateTaskProgress() {
        // 基础进度 18，每完成一项任务加 1
        var progress = 18
        // 认证任务
        if (mNewUserTaskRecord.isFinishAuth) {
            progress += 1
            val strFinishTask = context.getString(R.string.str_finish_task_06e4)
            mBinding.tvAuth.text = strFinishTask
            mBinding.tvAuth.isEnabled = false
        } else {
            val strFinishTask = context.getString(R.string.str_finish_task)
            mBinding.tvAuth.text = strFinishTask
            mBinding.tvAuth.isEnabled = true
        }

        //投稿任务
        if (mNewUserTaskRecord.isFinishContribute) {
            progress += 1
            val strFinishTask = context.getString(R.string.str_finish_task_06e4)
            mBinding.tvContribute.text = strFinishTask
            mBinding.tvContribute.isEnabled = false
        } else {
            val strFinishTask = context.getString(R.string.str_finish_task)
            mBinding.tvContribute.text = strFinishTask
            mBinding.tvContribute.isEnabled = true
        }
        if (progress >= 19) {
            mBinding.flStepOne.setBackgroundResource(R.mipmap.ic_reset_red)
        } else {
            mBinding.flStepOne.setBackgroundResource(R.mipmap.ic_report_check_selected)
        }

        if (progress >= 20) {
            mBinding.flStepTwo.setBackgroundResource(R.mipmap.ic_red_add)
        } else {
            mBinding.flStepTwo.setBackgroundResource(R.mipmap.ic_ratio_red_selected)
        }
        mBinding.tvMoney.text = progress.toString()

        // Setting the progress is posted to the bar's message queue instead of done here, so it
        // runs after the view is ready. The lambda captures the final value of progress.
        val runnable = Runnable {
            mBinding.progressBar.progress = progress
        }
        mBinding.progressBar.post(runnable)
    }

    /**
     * 开始计算距离截止到点的剩余时间
     */
    fun startCountDown() {
        // Remaining time is the deadline (open time plus validHour hours) minus now, in
        // milliseconds. Opened 1 h ago with validHour 24 gives 23 × 3,600,000 = 82,800,000 ms. The
        // 1000L keeps the arithmetic in Long.
        val completeTime =
            mNewUserTaskRecord.redPacketOpenTime + mNewUserTaskRecord.validHour * 1000L * 60 * 60 - System.currentTimeMillis()
        // No open time (zero or negative) or a passed deadline hides the countdown and creates no
        // timer, so countDownTimer stays null.
        if (mNewUserTaskRecord.redPacketOpenTime <= 0 || completeTime <= 0) {
            mBinding.llCountDown.gone()
            return
        }
        countDownTimer = CountdownTimer(
            completeTime,
            object : CountdownTimer.TickListener {

                // When days is 0, the day fields become INVISIBLE rather than gone, so they keep
                // their space in the row.
                override fun onTick(days: Long, hours: Long, minutes: Long, second: Long) {
                    if ((days == 0L)) {
                        mBinding.tvDay.visibility = View.INVISIBLE
                        mBinding.tvDayUnit.visibility = View.INVISIBLE
                    } else {
                        mBinding.tvDay.visibility = View.VISIBLE
                        mBinding.tvDayUnit.visibility = View.VISIBLE
                        mBinding.tvDay.text = days.toString()
                    }
                    // Hours, minutes and seconds are padded to two digits; for example, 5 becomes
                    // "05" and 12 stays "12".
                    mBinding.tvHour.text = if (hours < 10) {
                        "0$hours"
                    } else {
                        hours.toString()
                    }

                    mBinding.tvMinute.text = if (minutes < 10) {
                        "0$minutes"
                    } else {
                        minutes.toString()
                    }

                    mBinding.tvSecond.text = if (second < 10) {
                        "0$second"
                    } else {
                        second.toString()
                    }
                }

                // When time runs out, the countdown row is hidden only if both the platform and
                // the work are approved. Otherwise the whole dialog is dismissed.
                override fun onFinish() {
                    if ((mNewUserTaskRecord.isPlatformApproved && mNewUserTaskRecord.isWorkApproved)) {
                        mBinding.llCountDown.gone()
                    } else {
                        dismiss()
                    }
                }
            })
        // The adapter is stored in the timer's timer field before it starts, which is what onStop
        // cancels. It ticks every 1000 ms over completeTime.
        countDownTimer?.let { t -> CountdownTimerAdapter(t, completeTime, 1000L).also { t.timer = it }.start() }
        mBinding.llCountDown.visible()
    }
}
