/*
 * Runs the next order query with the poller's unchanged interval and deadline, continuing the same
 * poll chain.
 */
package com.netease.mpay.pay.activity;

class RetryPollRunnable implements Runnable {
    final ResultPoller poller;

    public RetryPollRunnable(ResultPoller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        PayResultActivity.queryPayResultFor(this.poller.owner, this.poller.intervalMillis, this.poller.deadlineMillis);
    }
}
