/*
 * Runnable that picks one action by kind and runs it on target. Kind 0 collapses a Toolbar's
 * action view, 3 starts the main activity from a SplashActivity, and any other value shows a
 * WorkShowV2Fragment's countdown dialog. target must have the type its kind expects, or run fails
 * with ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.netease.kol.activity.SplashActivity;
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.view.dialog.CountDownMsgDialog;

/**
 * 按 kind 对 target 执行对应的任务
 */
public final class DispatchRunnable11 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Toolbar) target).collapseActionView();
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) target;
                SplashActivity.startMainActivity(splashActivity);
                return;
            // Every kind other than 0 and 3, including 1 and 2, lands here.
            default:
                // 显示倒计时弹窗
                WorkShowV2Fragment fragment = (WorkShowV2Fragment) target;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                // 安全检查（确保Activity存活）
                Activity activity = fragment.getActivity();
                // A detached fragment gives a null activity; in that case, or while the activity
                // is finishing, the dialog is not shown.
                if (activity != null && !activity.isFinishing()) {
                    CountDownMsgDialog dialog = fragment.getCountDownDialog();
                    if (dialog != null) dialog.show();
                }
                return;
        }
    }
}
