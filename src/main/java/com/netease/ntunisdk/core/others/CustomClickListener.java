/*
 * Base click listener that drops repeated taps within a debounce window, plays a click sound, and
 * then calls the subclass's onCustomClick. Each instance keeps its own last-click time. After
 * setUnShivering, taps that pass this window are also routed through an
 * OnUnShiveringClickListener, whose own checks run before dispatch.
 */
package com.netease.ntunisdk.core.others;

import android.os.SystemClock;
import android.view.View;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.core.skins.audio.SoundBox;

public abstract class CustomClickListener implements View.OnClickListener {

    private boolean unShiveringEnabled = false;
    private OnUnShiveringClickListener unShiveringListener;
    /**
     * Sound id passed to SoundBox; zero or a negative value disables the sound.
     */
    private int soundType = 1;

    {
        lastClickTime = 0;
        // Default window of 800 ms; it is kept when setUnShivering receives an out-of-range
        // interval.
        unShiveringInterval = 800;
    }

    private void dispatchClick(View v) {
        if (soundType > 0) {
            SoundBox.getInstance().playSound(soundType);
        }
        onCustomClick(v);
        if (ViewUtils.checkExpandViewTag(v)) {
            LoggingCore.detail("CustomClickListener checkExpandViewTag() is true!");
        }
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        long timeInterval = now - lastClickTime;
        // Ignored taps do not move lastClickTime, so the window counts from the last accepted tap:
        // with taps at 1000, 1700 and 1900 ms, the first and third are accepted.
        boolean ignore = timeInterval <= unShiveringInterval;
        if (!ignore) {
            lastClickTime = now;
        }
        if (ignore) {
            LoggingCore.d("CustomClickListener onClick() ignore!");
            return;
        }
        if (unShiveringEnabled && unShiveringListener != null) {
            unShiveringListener.onClick(v);
            return;
        }
        dispatchClick(v);
    }

    // 是否重复点击检查时间间隔
    private long lastClickTime;
    private long unShiveringInterval;

    // 设置点击音效
    public CustomClickListener setSoundType(int soundType) {
        this.soundType = soundType;
        return this;
    }

    // 设置免震动监听（间隔800）
    public CustomClickListener setUnShivering() {
        return setUnShivering(800);
    }

    // 设置免震动监听（间隔intervalMs）
    public CustomClickListener setUnShivering(long intervalMs) {
        unShiveringEnabled = true;
        // Values outside 0..1000 ms are ignored, and the current interval stays.
        if (intervalMs >= 0 && intervalMs <= 1000) {
            unShiveringInterval = intervalMs;
        }
        // Once set, dispatch also has to pass that listener's 500 ms check and its check for a
        // finishing Activity.
        unShiveringListener = new OnUnShiveringClickListener() {
            @Override
            public void onUnShiveringClick(View v) {
                dispatchClick(v);
                LoggingCore.detail("CustomClickListener setUnShivering() is checked!");
            }
        };
        return this;
    }

    public abstract void onCustomClick(View v); // 回调接口
}
