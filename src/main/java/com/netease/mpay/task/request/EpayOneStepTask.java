/*
 * Sends one Epay one-step request for an order as a task that starts on construction. Unlike the
 * token-based tasks beside it, fetch sends the context user's userId rather than a token, then
 * stores an encoded copy of the user's password on the EmptyResp it returns.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.EpayOneStepRequest;
import com.netease.mpay.server.response.EmptyResp;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class EpayOneStepTask extends BaseAsyncTask<EmptyResp> {

    private String loginToken;
    private String orderId;

    public EpayOneStepTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<EmptyResp> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;

        // Called only after loginToken and orderId are set, so fetch reads filled-in fields.
        super.start();
    }

    @Override
    public EmptyResp fetch(TaskContext taskContext) throws ServerException {
        EmptyResp response = new ServerRequest<EmptyResp>(activity, appId, userId).send(new EpayOneStepRequest(appId, taskContext.getUser().userId, loginToken, orderId));
        // Encodes the login info's password from the task context.
        response.encodedPassword = CodecUtil.encode(taskContext.getUser().password);

        return response;
    }

}
