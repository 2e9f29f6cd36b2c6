/*
 * Sends a one-step payment for an order and pay way and returns the StatusResponse; the
 * constructor starts it. The request carries the login token and the device id from the account
 * config.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.OneStepPayRequest;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a OneStepPayRequest for one order id and pay way with the login token and the device
 * id.
 */
public class OneStepPayTask extends BaseAsyncTask<StatusResponse> {

    private String loginToken;
    private String orderId;
    private String payway;

    public OneStepPayTask(Activity context, String appId, String userId, String loginToken, String orderId, String payway, TaskCallback<StatusResponse> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;
        this.payway = payway;

        super.start();
    }

    @Override
    public StatusResponse fetch(TaskContext taskContext) throws ServerException {
        // The call still requires a stored account for userId: without one getUser throws
        // AuthError, the request is never sent and the callback gets ERR_LOGOUT.
        String token = taskContext.getUser().token;

        return new ServerRequest<StatusResponse>(activity, appId, userId).send(new OneStepPayRequest(appId, taskContext.getAccountConfig().deviceId, loginToken, orderId, payway));
    }

}
