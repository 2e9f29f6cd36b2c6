/*
 * Click listener that drops taps arriving less than 500 ms after the last accepted one, and taps
 * on views whose Activity is finishing; every other tap goes to onUnShiveringClick.
 */
package com.netease.ntunisdk.core.others;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.netease.ntunisdk.core.logs.LoggingCore;

/**
 * 免震动点击监听
 * 默认实现连续快速点击过滤
 */
public abstract class OnUnShiveringClickListener implements View.OnClickListener {
    /**
     * Static, so every instance shares one window: an accepted tap on one button blocks taps on
     * any other button for 500 ms.
     */
    private static long lastClickTime = 0; // 上次点击的时间
    private static final long FAST_CLICK_INTERVAL = 500L; // 有效的时间间隔

    public synchronized void onClick(View v) { // 在一定时间间隔内的连续快速点击无效
        if (FAST_CLICK_INTERVAL > (SystemClock.elapsedRealtime() - lastClickTime)) {
            final long timeInterval = SystemClock.elapsedRealtime() - lastClickTime;
            LoggingCore.d("onClick ignore: timeInterval: " + timeInterval);
            return;
        }
        boolean isActivityFinishing = false;

        if (v != null) {
            Context context = v.getContext();
            if (context instanceof Activity && ((Activity) context).isFinishing()) { // 在 finish 时无效
                isActivityFinishing = true;
            }
        } else {
            // A null view is treated like a finishing Activity, and the tap is ignored.
            isActivityFinishing = true;
        }
        if (isActivityFinishing) {
            LoggingCore.d("onClick ignore: invalid click, it's finishing");
            return;
        }

        // Updated only after both checks pass, so rejected taps do not extend the window.
        lastClickTime = SystemClock.elapsedRealtime();
        onUnShiveringClick(v);
    }

    /**
     * 免震动点击
     */
    public abstract void onUnShiveringClick(View v);

    public void resetClickEvent() {
        // Clears the shared time, so the next tap on any instance is accepted.
        lastClickTime = 0;
    }

}
