/*
 * Sends an Alipay payment request for one order, authenticated with the stored user's token, and
 * returns the StringValue2 reply; it starts itself as soon as it is built.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.AlipayPaymentRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends an AlipayPaymentRequest with the login token, the order id and the session user's token,
 * and returns the StringValue2 it yields.
 */
public class AlipayPaymentTask extends BaseAsyncTask<StringValue2> {

    private String loginToken;
    private String orderId;

    public AlipayPaymentTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<StringValue2> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;

        super.start();
    }

    @Override
    public StringValue2 fetch(TaskContext taskContext) throws ServerException {
        // getUser throws AuthError if no account is stored for userId; the base turns that into
        // ERR_LOGOUT for the callback, and no request is sent.
        String token = taskContext.getUser().token;

        return new ServerRequest<StringValue2>(activity, appId, userId).send(new AlipayPaymentRequest(appId, token, loginToken, orderId));
    }

}
