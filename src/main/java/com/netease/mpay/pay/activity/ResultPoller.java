/*
 * Handles each order status query response and decides whether to show a final page, dispatch or
 * query again. A locked response means paid, a success response without lock means failed, and
 * anything else, like any task failure, retries. Retries stop at the deadline fixed when polling
 * began; timeout handling then picks a page or dispatch by flow type.
 */
package com.netease.mpay.pay.activity;

import android.os.Handler;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.TaskCallback;

class ResultPoller implements TaskCallback<StatusResponse> {
    final PayResultActivity owner;
    final long deadlineMillis;
    final long intervalMillis;

    public ResultPoller(PayResultActivity owner, long deadlineMillis, long intervalMillis) {
        this.owner = owner;
        this.deadlineMillis = deadlineMillis;
        this.intervalMillis = intervalMillis;
    }

    private void pollAgain() {
        long current = System.currentTimeMillis();
        if (current >= deadlineMillis) {
            onPollTimeout();
            return;
        }

        // Queries again only if the full interval fits before the deadline; otherwise waits out
        // the rest and times out without a query. Example: deadline 10000, now 8500, interval 3000
        // gives 11500 > 10000, so timeout runs after 1500 ms.
        if (current + intervalMillis <= deadlineMillis) {
            new Handler().postDelayed(new RetryPollRunnable(this), intervalMillis);
        } else {
            long millisToEnd = deadlineMillis - System.currentTimeMillis();
            new Handler().postDelayed(new FinishPollRunnable(this), millisToEnd);
        }
    }

    private void onPollTimeout() {
        // Deposits time out to a failure page with no reason, one-step payments to the unknown
        // page, other payments dispatch CONTINUE_PAY directly.
        if (((PayResultIntent) PayResultActivity.getSuccessIntent(this.owner)).isPrepay) {
            PayResultActivity.showFailureFor(this.owner, null);
            return;
        }

        if (((PayResultIntent) PayResultActivity.getDepositIntent(this.owner)).oneStepPayment) {
            PayResultActivity.showUnknownPageFor(owner);
        } else {
            PayResultActivity.forwardAction(owner, PayResultData.PayDestination.CONTINUE_PAY);
        }
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo errorInfo, String error) {
        pollAgain();
    }

    public static void finishPoll(ResultPoller poller) {
        poller.onPollTimeout();
    }

    @Override
    public void onSuccess(StatusResponse response) {
        if (response.isLocked()) {
            // A deposit takes its balance from errorCode; a plain payment stores null.
            PayResultActivity.setResultCache(this.owner, new PayResultActivity.PayResultCache(
                    0, PaymentResult.SUCCESS, null,
                    ((PayResultIntent) PayResultActivity.getResultIntent(owner)).isPrepay ? response.errorCode : null));
            if (((PayResultIntent) PayResultActivity.getFailIntent(this.owner)).isPrepay) {
                PayResultActivity.showDepositSuccessFor(this.owner, response.errorCode);
            } else {
                PayResultActivity.showSuccessPageFor(this.owner);
            }
        } else {
            if (response.isSuccess()) {
                PayResultActivity n1 = this.owner;
                PayResultActivity.setResultCache(n1, new PayResultActivity.PayResultCache(
                        1, PaymentResult.PAY_CHANNEL_ERROR, response.errorMsg, null));
                // needRetry marks the cache finished and leaves the page at once; otherwise the
                // failure page shows the server message.
                if (response.needRetry) {
                    PayResultActivity.PayResultCache.finishResult(PayResultActivity.getResultCache(this.owner));
                    PayResultActivity.forwardAction(this.owner, PayResultData.PayDestination.CONTINUE_PAY);
                } else {
                    PayResultActivity.showFailureFor(this.owner, response.errorMsg);
                }
            } else
                pollAgain();
        }
    }

}
