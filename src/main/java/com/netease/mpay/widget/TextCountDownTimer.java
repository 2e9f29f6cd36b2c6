/*
 * Counts down in whole seconds on a TextView, showing the seconds left followed by "s", then
 * clears the text and calls FinishCallback. Each tick or finish first checks that the Activity is
 * still present and not finishing. If it is finishing, the timer drops its Activity, view and
 * callback references, and a tick also cancels the timer.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 在 TextView 上显示剩余秒数的倒计时
 */
public class TextCountDownTimer extends CountDownTimer {
    private Activity activity;
    private TextView countdownView;
    private String suffix;
    private FinishCallback finishListener;

    public TextCountDownTimer(Activity activity, TextView countdownView, int durationInSec, int intervalInSec, FinishCallback finishListener) {
        this(activity, countdownView, "s", durationInSec, intervalInSec, finishListener);
    }

    private TextCountDownTimer(Activity activity, TextView countdownView, String suffix, int durationInSec, int intervalInSec, FinishCallback finishListener) {
        // The tick interval is 10 ms shorter than the given step: 60 s and a 1 s step give 60000
        // ms in total and a 990 ms interval.
        super(durationInSec * 1000, intervalInSec * 1000 - 10);
        this.activity = activity;
        this.countdownView = countdownView;
        this.suffix = suffix;
        this.finishListener = finishListener;
    }

    private boolean isActivityAlive() {
        // After clearReferences the activity is null, so every later callback takes the cleanup
        // branch and does not touch the view.
        return (this.activity != null && !this.activity.isFinishing());
    }

    private void clearReferences() {
        this.activity = null;
        this.countdownView = null;
        this.finishListener = null;
    }

    @Override
    public void onFinish() {
        // When the Activity is alive at finish, the references are kept after the callback runs.
        if (isActivityAlive()) {
            this.countdownView.setText("");
            if (this.finishListener != null) {
                this.finishListener.onFinished();
            }
        } else {
            clearReferences();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (isActivityAlive()) {
            if (TextUtils.isEmpty(this.suffix)) {
                // Adding 15 ms before dividing lets a remaining time just under a whole second
                // show that second: 59990 ms becomes 60005 / 1000 = 60.
                this.countdownView.setText("" + (millisUntilFinished + 15) / 1000);
            } else {
                // The number is joined to the format first and "%s" then takes the suffix, so 42
                // and "s" show "42s".
                this.countdownView.setText(String.format((millisUntilFinished + 15) / 1000 + "%s", this.suffix));
            }
        } else {
            // The timer is cancelled before the references are cleared, so no further ticks arrive
            // once the Activity is finishing.
            cancel();
            clearReferences();
        }
    }

    public interface FinishCallback {
        void onFinished();
    }
}
