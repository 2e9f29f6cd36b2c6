/*
 * Wraps one Douyin payment request as a task that starts from its constructor; fetch returns the
 * server's DouyinPayResponse unchanged.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.DouyinPayRequest;
import com.netease.mpay.server.response.DouyinPayResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a DouyinPayRequest with the login token, the order id and the session user's token.
 */
public class DouyinPayTask extends BaseAsyncTask<DouyinPayResponse> {

    private String loginToken;
    private String orderId;

    public DouyinPayTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<DouyinPayResponse> callback) {
        super(context, appId, userId, callback);

        this.loginToken = loginToken;
        this.orderId = orderId;

        // start() comes after the two fields are assigned, so fetch sees them.
        super.start();
    }

    @Override
    public DouyinPayResponse fetch(TaskContext taskContext) throws ServerException {
        // The token is taken from the task context's user at fetch time, while loginToken is the
        // value passed to the constructor.
        String token = taskContext.getUser().token;
        return new ServerRequest<DouyinPayResponse>(activity, appId, userId).send(new DouyinPayRequest(appId, token, loginToken, orderId));
    }

}
