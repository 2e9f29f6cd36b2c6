/*
 * Timer task that, on each tick, takes the whole seconds elapsed since its last tick off the
 * dialog's remaining time and posts a CountdownTextUpdater to the activity's UI thread; once the
 * activity is gone it does nothing.
 */
package com.netease.mpay.aas.origin;

import android.os.SystemClock;
import android.widget.TextView;

import com.netease.mpay.widget.UiUtils;

import java.util.TimerTask;

/**
 * A task for update countdown text
 */
class CountdownTask extends TimerTask {

    final UnadultTipDialog dialog;
    final TextView timeView;

    long lastTickTime = SystemClock.elapsedRealtime();

    public CountdownTask(UnadultTipDialog dialog, TextView timeView) {
        this.dialog = dialog;
        this.timeView = timeView;
    }

    @Override
    public void run() {
        if (UiUtils.isActivityGone(UnadultTipDialog.getActivity(dialog))) {
            return;
        }

        // Integer division drops the fraction: 10.9 s elapsed subtracts 10, and lastTickTime is
        // reset just after.
        long tickDecrement = (SystemClock.elapsedRealtime() - lastTickTime) / 1000;
        UnadultTipDialog.decreaseSeconds(dialog, tickDecrement);
        lastTickTime = SystemClock.elapsedRealtime();

        UnadultTipDialog.getActivity(dialog).runOnUiThread(new CountdownTextUpdater(this));
    }
}
