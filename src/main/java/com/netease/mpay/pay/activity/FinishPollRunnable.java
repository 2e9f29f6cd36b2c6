/*
 * Runs the poller's timeout handling at the deadline without sending another order query.
 */
package com.netease.mpay.pay.activity;

class FinishPollRunnable implements Runnable {
    final ResultPoller poller;

    public FinishPollRunnable(ResultPoller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        ResultPoller.finishPoll(this.poller);
    }
}
