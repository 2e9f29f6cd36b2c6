/*
 * Runs the host's handlePayResult with the stored message and the callback's channel when
 * OnResumeExecutor fires it.
 */
package com.netease.mpay.pay.activity;

class OneStepCallbackRunnable implements Runnable {

    final OneStepCallback callback;
    final String message;

    public OneStepCallbackRunnable(OneStepCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        CheckStandActivity.handleResult(callback.host, message, callback.channel);
    }
}
