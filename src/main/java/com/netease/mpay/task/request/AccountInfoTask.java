/*
 * Runs one account info request for an order as a task that starts as soon as it is built. fetch
 * reads the session user's token from the task context, sends it with the login token and order
 * id, and attaches an encoded copy of the user's password to the PlainResponse before handing it
 * back.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.AccountInfoRequest;
import com.netease.mpay.server.response.PlainResponse;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class AccountInfoTask extends BaseAsyncTask<PlainResponse> {

    private String loginToken;
    private String orderId;

    public AccountInfoTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<PlainResponse> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;

        // Both fields are set before start() is called, so fetch finds them filled in.
        super.start();
    }

    @Override
    public PlainResponse fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        PlainResponse response = new ServerRequest<PlainResponse>(activity, appId, userId).send(new AccountInfoRequest(appId, token, loginToken, orderId));
        // The encoded password comes from the task context's login info.
        response.encodedPassword = CodecUtil.encode(taskContext.getUser().password);
        return response;
    }

}
