/*
 * Wraps one Tenpay request as a task that begins from its constructor; fetch returns the server's
 * PairResp unchanged.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.TenpayRequest;
import com.netease.mpay.server.response.PairResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a TenpayRequest with the login token, the order id and the session user's token.
 */
public class TenpayTask extends BaseAsyncTask<PairResp> {

    private String loginToken;
    private String orderId;

    public TenpayTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<PairResp> callback) {
        super(context, appId, userId, callback);

        this.loginToken = loginToken;
        this.orderId = orderId;

        // Called last, after loginToken and orderId are assigned, so fetch reads them.
        super.start();
    }

    @Override
    public PairResp fetch(TaskContext taskContext) throws ServerException {
        // The token is read from the task context at fetch time, not captured when the task is
        // built.
        String token = taskContext.getUser().token;

        return new ServerRequest<PairResp>(activity, appId, userId).send(new TenpayRequest(appId, token, loginToken, orderId));
    }

}
