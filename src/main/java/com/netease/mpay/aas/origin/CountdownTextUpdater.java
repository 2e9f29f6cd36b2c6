/*
 * Runnable run on the UI thread that sets the task's time view to the dialog's current countdown
 * text.
 */
package com.netease.mpay.aas.origin;

/**
 * update text of countdown every 10 seconds
 */
class CountdownTextUpdater implements Runnable {

    final CountdownTask task;

    public CountdownTextUpdater(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.timeView.setText(UnadultTipDialog.getCountdownText(task.dialog));
    }
}
