/*
 * Forwards lifecycle and result callbacks to delegates held in nullable fields. onCreate creates
 * the delegates, and onNewIntent can replace the lottery delegate. onActivityResult refreshes the
 * auth timestamp and onRequestPermissionsResult routes permission outcomes. onResume uploads any
 * pending OAuth config and, while lottery tasks remain, adds a floating progress view to the
 * window's decor view. onPause calls detach on the lottery delegate. onDestroy unregisters and
 * clears the auth and lottery delegates, but not the permission one.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kol.App
import com.netease.kol.activity.delegate.AuthActivityDelegate
import com.netease.kol.activity.delegate.LotteryTaskProgressViewDelegate
import com.netease.kol.activity.delegate.PermissionActivityDelegate
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.dpToPx
import org.greenrobot.eventbus.EventBus

/**
 * 根据所实现的接口挂载授权、权限与抽奖任务进度委托
 */
@StabilityInferred(parameters = 0)
abstract class DelegatingBaseActivity : BaseGlobalActivity() {
    /**
     * Stays null unless the concrete activity implements ActivityHost.
     */
    var permissionDelegate: PermissionActivityDelegate? = null
    /**
     * Stays null unless the activity implements LoginCallback, and is cleared again in onDestroy.
     */
    var authDelegate: AuthActivityDelegate? = null

    /**
     * Is set only for PageHost activities whose intent carries a "lottery_task_record" extra, and
     * is released and nulled in onDestroy.
     */
    var lotteryTaskDelegate: LotteryTaskProgressViewDelegate? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        authDelegate?.let { delegate ->
            val ct = System.currentTimeMillis()
            // Only request code 101 with RESULT_OK is handled. lastAuthTime is reset to now when
            // the auth code is null or empty, or when more than 20 s (20 * 1000 ms) have passed.
            // For example, a non-empty code with lastAuthTime 5,000 ms ago leaves it unchanged,
            // while 25,000 ms ago resets it.
            if (requestCode == 101 && resultCode == RESULT_OK) {
                val authCode = delegate.biliAuthCode
                if (authCode.isNullOrEmpty() || ct - delegate.lastAuthTime > 20 * 1000) {
                    delegate.lastAuthTime = ct
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each check tests the concrete subclass, so a subclass that implements several of these
        // interfaces gets several delegates.
        if (this is LoginCallback) {
            authDelegate = AuthActivityDelegate().apply {
                iAuthActivity = this@DelegatingBaseActivity as LoginCallback
                pendingAuthState = ShareAppList()
                val authEventTarget = this
                // Registers the delegate (the apply receiver), not the activity; the guard is
                // needed because EventBus rejects registering the same subscriber twice.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }
            }
        }
        if (this is ActivityHost) {
            permissionDelegate = PermissionActivityDelegate().apply {
                iFilePermissionActivity = this@DelegatingBaseActivity as ActivityHost
            }
        }
        if (this is PageHost) {
            // If there is no record, no lottery delegate is created.
            val taskRecord = this.intent.getParcelableExtra<LotteryTaskRecordBean>("lottery_task_record")
            taskRecord?.let {
                lotteryTaskDelegate = LotteryTaskProgressViewDelegate().apply {
                    bindTask(
                        this@DelegatingBaseActivity as PageHost,
                        taskRecord
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        authDelegate?.let {
            // Undoes the EventBus registration that onCreate made for the auth delegate.
            EventBus.getDefault().unregister(it)
            it.pendingAuthState?.javaClass
            it.pendingAuthState = null
        }
        // The delegate is released before the field is cleared, so the last reference still gets
        // its cleanup call.
        lotteryTaskDelegate?.release()
        lotteryTaskDelegate = null
        authDelegate = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (this is PageHost) {
            // Reads the newly delivered intent; without a record there, the existing lottery
            // delegate is kept.
            val taskRecord = intent?.getParcelableExtra<LotteryTaskRecordBean>("lottery_task_record")
            taskRecord?.let {
                lotteryTaskDelegate = LotteryTaskProgressViewDelegate().apply {
                    bindTask(
                        this@DelegatingBaseActivity as PageHost,
                        taskRecord
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lotteryTaskDelegate?.detach()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionDelegate?.let { delegate ->
            if (requestCode == 1001) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    delegate.iFilePermissionActivity.show2()
                } else {
                    delegate.iFilePermissionActivity.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        authDelegate?.let { delegate ->
            val authConfig = OAuthSignatureHelper.authConfig
            // The pending config is consumed: it is nulled before uploading, so the same platform
            // and code are uploaded at most once even if onResume runs again.
            if (authConfig != null) {
                val first = authConfig.platform
                val second = OAuthSignatureHelper.authConfig!!.authCode
                OAuthSignatureHelper.authConfig = null
                delegate.uploadAuthCode(
                    first,
                    second
                )
            }
        }
        lotteryTaskDelegate?.let { delegate ->
            val taskRecord = delegate.taskRecord
            // A missing record or missing fields default to 0, which makes the condition below
            // false (0 < 0), so no view is added.
            val taskFinishNum = taskRecord?.taskFinishNum ?: 0
            val totalTaskNum = taskRecord?.receiveNum ?: 0
            val taskType = taskRecord?.taskType ?: 0
            // The view is shown only while tasks remain and the task type is 3 or 4. For example,
            // 2 finished of 5 with type 3 shows it, while 5 of 5 does not.
            if (taskFinishNum < totalTaskNum && (taskType == 3 || taskType == 4)) {
                // While BundleUtil.sharedFlag is set, this resume skips the progress view
                // entirely.
                if (BundleUtil.sharedFlag) {
                    return@let
                }
                val lotteryTaskProgress = delegate.iLotteryTaskProgress
                val activity = lotteryTaskProgress.getActivity()
                val window = activity.window
                val decorView = window.decorView as ViewGroup
                // The inflated view is kept on the delegate and reused on later resumes; with a
                // null parent, its size and position come only from the params set below.
                if (delegate.progressView == null) {
                    delegate.progressView = LayoutInflater.from(App.appContext)
                        .inflate(R.layout.layout_delegating_base_activity, null)
                }
                // 40 dp wide, height wraps content, 8 dp from the end and 200 dp from the
                // bottom.
                val layoutParams = FrameLayout.LayoutParams(40f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                // END follows the layout direction, so the view sits bottom-right in LTR and
                // bottom-left in RTL.
                layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                layoutParams.setMarginEnd(8f.dpToPx().toInt())
                layoutParams.bottomMargin = 200f.dpToPx().toInt()
                delegate.progressView?.setLayoutParams(layoutParams)
                val progressView = delegate.progressView
                val element2 = progressView!!
                decorView.addView(element2)
                delegate.updateProgressView()
                element2.setOnClickListener(MultiClickListener(delegate, 3))
                // Registers the lottery delegate with EventBus once, guarded against duplicate
                // registration.
                if (!EventBus.getDefault().isRegistered(delegate)) {
                    EventBus.getDefault().register(delegate)
                }
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onStop() {
        super.onStop()
    }
}
