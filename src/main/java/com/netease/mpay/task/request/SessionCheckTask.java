/*
 * Runs one session check request for an order as a task that starts from its constructor. fetch
 * sends the context user's token with the login token and order id, and returns the
 * TextStatusResp.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.SessionCheckRequest;
import com.netease.mpay.server.response.TextStatusResp;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class SessionCheckTask extends BaseAsyncTask<TextStatusResp> {

    private String loginToken;
    private String orderId;

    public SessionCheckTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<TextStatusResp> callback) {
        super(context, appId, userId, callback);

        this.loginToken = loginToken;
        this.orderId = orderId;

        // Fields are set before start() is called.
        super.start();
    }

    @Override
    public TextStatusResp fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        TextStatusResp response = new ServerRequest<TextStatusResp>(activity, appId, userId).send(new SessionCheckRequest(appId, token, loginToken, orderId));
        // Only an empty response gets the encoded password of the context user; any other response
        // is returned without it.
        if (response.isEmpty()) {
            response.encodedPassword = CodecUtil.encode(taskContext.getUser().password);
        }
        return response;
    }

}
