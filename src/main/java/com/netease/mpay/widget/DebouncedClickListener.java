/*
 * Throttles clicks so that only those at least 500 ms after the last accepted click go through,
 * then plays a tip sound and calls the subclass's onValidClick. The timestamp is static, so every
 * instance shares one window: a click on one button can swallow a click on another. When
 * withDelegate has been called, accepted clicks go through a UiUtils.DebouncedClickListener first,
 * and its onSafeClick returns to this class through dispatchClick.
 */
package com.netease.mpay.widget;

import android.os.SystemClock;
import android.view.View;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;

/**
 * 防止最终用户快速点击所带来的重叠事件处理等各类问题。
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Stays false unless withDelegate runs; while false, onClick calls handleClick directly.
     */
    private boolean hasDelegate = false;
    private UiUtils.DebouncedClickListener delegate;

    private int clickTipCode = 1;
    private static long lastClickTime = 0L;

    /**
     * Routes a click to the listener's private handleClick, so the sound and onValidClick run in
     * the same way on both the direct and the delegated path.
     */
    public static void dispatchClick(DebouncedClickListener listener, View v) {
        listener.handleClick(v);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public DebouncedClickListener withDelegate() {
        hasDelegate = true;
        delegate = new UiUtils.DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                dispatchClick(DebouncedClickListener.this, v);
            }
        };
        return this;
    }

    @Override
    public void onClick(View v) {
        // The throttle check comes first, so a rejected click reaches neither the delegate nor
        // handleClick.
        if (isRapidClick()) {
            Logger2.log("CustomClickListener onClick() ignore!");
            return;
        }

        if (hasDelegate && delegate != null) {
            delegate.onClick(v);
        } else {
            handleClick(v);
        }
    }

    public abstract void onValidClick(View v);

    /**
     * A rejected click leaves lastClickTime as it was, so the window is measured from the last
     * accepted click: accepted at 1000 ms, ignored at 1400 ms, accepted at 1600 ms because 600 >
     * 500.
     */
    private static boolean isRapidClick() {
        long curClickTime = SystemClock.elapsedRealtime();
        long lastClickInterval = curClickTime - lastClickTime;

        // 两次点击间隔不超过 500ms 视为快速点击
        if (lastClickInterval <= 500L) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    private void handleClick(View v) {
        // A code of zero or below skips the sound but still delivers the click.
        if (this.clickTipCode > 0) {
            PluginHelper.playSound(this.clickTipCode);
        }
        onValidClick(v);
    }

}
