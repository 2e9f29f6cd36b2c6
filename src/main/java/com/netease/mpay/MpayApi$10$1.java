/*
 * Cancel listener given to login error handling: when the user cancels, it shows the error message
 * from the failed task in an alert whose button, labelled with the login-again string, triggers a
 * relogin through MpayApi$10$1$1.
 */
package com.netease.mpay;

import android.app.Activity;

import com.netease.mpay.widget.ActivityTracker;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.UiUtils;

class MpayApi$10$1 implements MpaySdkManager.CancelListener {

    final MpayApi$10 this$1;
    final String val$message;

    public MpayApi$10$1(MpayApi$10 $this1, String s) {
        this$1 = $this1;
        val$message = s;
    }

    @Override
    public void onCancel() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // When no tracked activity is alive, no alert is shown and no relogin can start.
        if (UiUtils.isActivityGone(activity)) {
            return;
        } else {
            (new Alerter(activity)).showAlertWithListener(val$message, PluginHelper.getString(this$1.this$0.activity, R.string.netease_mpay__login_again), new MpayApi$10$1$1(this));
            return;
        }
    }
}
