/*
 * Handles each order-query result for PayResultPage and drives the polling loop. A locked status
 * renders success. A success-flagged status records a failure and then either leaves the page or
 * shows the failure. Anything else, including a failed request, schedules another query after
 * interval, as long as the deadline allows. When time runs out, one-step payments show the unknown
 * view and others leave with CONTINUE_PAY.
 */
package com.netease.mpay.pay.activity;

import android.os.Handler;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.TaskCallback;

class PollCallback implements TaskCallback<StatusResponse> {
    final PayResultPage page;
    final long deadline;
    final long interval;

    public PollCallback(PayResultPage page, long deadline, long interval) {
        this.page = page;
        this.deadline = deadline;
        this.interval = interval;
    }

    /**
     * Example, ignoring query time: with the deadline 7000 ms away and an interval of 3000,
     * queries run at +3000 and +6000. At +6000 the next slot would pass the deadline, so
     * finishPolling runs after the remaining 1000 ms.
     */
    private void scheduleRetry() {
        long now = System.currentTimeMillis();
        if (now >= deadline) {
            finishPolling();
            return;
        }

        Runnable task;
        long delay;
        if (now + interval <= deadline) {
            delay = interval;
            task = new Runnable() {
                @Override
                public void run() {
                    PayResultPage.queryPayResultFor(page, interval, deadline);
                }
            };
        } else {
            delay = deadline - System.currentTimeMillis();
            task = new Runnable() {
                @Override
                public void run() {
                    finishPolling();
                }
            };
        }

        Handler handler = new Handler();
        handler.postDelayed(task, delay);
    }

    private void finishPolling() {
        if (((PayResultIntent) PayResultPage.getPayIntentDataForResult(page)).oneStepPayment) {
            PayResultPage.showUnknownResultFor(page);
        } else {
            PayResultPage.continuePay(page, PayResultData.PayDestination.CONTINUE_PAY);
        }
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo error, String errorMessage) {
        scheduleRetry();
    }

    @Override
    public void onSuccess(StatusResponse result) {
        // A locked status is treated as paid, and the cache is replaced so a later exit reports
        // success.
        if (result.isLocked()) {
            PayResultPage.setPayResultCache(page, new PayResultPage.PayResultCache(PayResultPage.PAY_STATUS_SUCCESS, PaymentResult.SUCCESS, null, null));
            PayResultPage.showPaySuccessFor(page);
        } else if (result.isSuccess()) {
            PayResultPage.setPayResultCache(page, new PayResultPage.PayResultCache(PayResultPage.PAY_STATUS_FAIL, PaymentResult.PAY_CHANNEL_ERROR, result.errorMsg, null));
            // needRetry leaves the page at once with the failure cache; otherwise the error
            // message is shown on the page.
            if (result.needRetry) {
                PayResultPage.finishPayAndContinueFor(page);
            } else {
                PayResultPage.showPayFailureFor(page, result.errorMsg);
            }
        } else {
            scheduleRetry();
        }
    }
}
