/*
 * Drives a send-code TextView through a countdown with one-second ticks, disabling it and changing
 * its text colour while the timer runs, then restoring its label, colour and clickability when the
 * timer finishes.
 */
package com.netease.kol.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView textView;

    public static void downTime(TextView view, int second) {
        // A new timer is created and started on each call, and none is kept for cancelling.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(view, second * 1000, 1000);
        countDownTimerUtils.start();
    }

    private CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    /**
     * Each tick floors the remaining time to whole seconds, e.g. 59400 ms left shows 59s, and
     * disables the view again.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // 防止计时过程中重复点击
        textView.setText(millisUntilFinished / 1000 + "s 再次发送");
        textView.setClickable(false);
        textView.setTextColor(Color.parseColor("#8C8D8F"));
    }

    @Override
    public void onFinish() {
        textView.setText("发送验证码");
        textView.setClickable(true);
        textView.setTextColor(Color.parseColor("#FA483E"));
    }
}
