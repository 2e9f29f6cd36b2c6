/*
 * Wraps one WeChat Pay request as a task that starts from its constructor and returns the server's
 * TypedResponse as is.
 */
package com.netease.mpay.task.request;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.SdkSupport;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.WeixinPayRequest;
import com.netease.mpay.server.response.TypedResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a WeixinPayRequest with the login token, the order id and the session user's token.
 */
public class WeixinPayTask extends BaseAsyncTask<TypedResponse> {

    private String loginToken;
    private String orderId;

    public WeixinPayTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<TypedResponse> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;

        // Fields are assigned before start(), so fetch sees them.
        super.start();
    }

    @Override
    public TypedResponse fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        // Besides the tokens and order id, the request carries whether the activity has a WeChat
        // Pay entry, checked through SdkSupport at fetch time.
        return new ServerRequest<TypedResponse>(activity, appId, userId).send(new WeixinPayRequest(appId, token, loginToken, orderId, SdkSupport.hasWeChatPayEntry((Context) activity)));
    }

}
