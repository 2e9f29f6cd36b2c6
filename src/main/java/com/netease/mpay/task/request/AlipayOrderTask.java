/*
 * Creates an Alipay order on the server for a given order id and login token and returns the
 * StringValue2 reply. The request is authenticated with the token of the user stored for userId,
 * and the task starts itself at construction.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.AlipayOrderRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends an AlipayOrderRequest with the login token, the order id and the session user's token.
 */
public class AlipayOrderTask extends BaseAsyncTask<StringValue2> {

    private String loginToken;
    private String orderId;

    public AlipayOrderTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<StringValue2> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;

        // The fields are set before start because fetch reads them on the background thread; start
        // runs before any showLoading call could, so no progress dialog appears.
        super.start();
    }

    @Override
    public StringValue2 fetch(TaskContext taskContext) throws ServerException {
        return new ServerRequest<StringValue2>(activity, appId, userId).send(new AlipayOrderRequest(appId, taskContext.getUser().token, loginToken, orderId));
    }

}
