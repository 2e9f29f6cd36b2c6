/*
 * Checks an order's account state and, when the check allows it, sends an e-card payment request.
 * The constructor wraps the PayCheckListener in a TaskCallback that maps a null result to onEmpty
 * and a non-null one to onSuccess, and forwards failures. fetch sends the check first: a set flag
 * ends with null, so the listener hears onEmpty, while an unset flag leads to the payment request,
 * whose StatusResponse is returned.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.AccountCheckRequest;
import com.netease.mpay.server.payment.EcardPaymentRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class PayCheckTask extends BaseAsyncTask<StatusResponse> {

    private String loginToken;
    private String orderId;

    public interface PayCheckListener {
        void onEmpty();

        void onFailure(TaskCallback.ErrorInfo error, String messsage);

        void onSuccess(StatusResponse payment);
    }

    public PayCheckTask(Activity context, String appId, String userId, String loginToken, String orderId, PayCheckListener listener) {
        // A null listener is allowed; the adapter then drops every outcome.
        super(context, appId, userId, new TaskCallback<StatusResponse>() {
            @Override
            public void onFailure(ErrorInfo error, String message) {
                if (listener != null) {
                    listener.onFailure(error, message);
                }
            }

            @Override
            public void onSuccess(StatusResponse result) {
                if (listener == null) {
                    return;
                }

                if (result == null) {
                    listener.onEmpty();
                } else {
                    listener.onSuccess(result);
                }
            }
        });

        this.loginToken = loginToken;
        this.orderId = orderId;

        // Started after the fields are set, so fetch reads both.
        super.start();
    }

    @Override
    public StatusResponse fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        // The check sends the context user's token; the payment request below sends its userId
        // instead.
        BoolResponse response = new ServerRequest<BoolResponse>(activity, appId, userId).send(new AccountCheckRequest(appId, token, loginToken, orderId));

        // A set flag ends the task with a null result, without the second request
        if (response.flag) {
            return null;
        }

        // Sent with the same login token and order id as the check.
        return new ServerRequest<StatusResponse>(activity, appId, userId).send(new EcardPaymentRequest(appId, taskContext.getUser().userId, loginToken, orderId));
    }

}
