package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.EpayOneStepRequest;
import com.netease.mpay.server.response.EmptyResp;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends an EpayOneStepRequest and returns the EmptyResp with an encoded password added to it.
 */
public class UserInfoTask extends BaseAsyncTask<EmptyResp> {

    private String accountName;
    private String password;

    public UserInfoTask(Activity context, String procedAsync, String procedTips, String accountName, String password, TaskCallback<EmptyResp> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;

        super.start();
    }

    @Override
    public EmptyResp fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        EmptyResp response = new ServerRequest<EmptyResp>(activity, appId, userId).send(new EpayOneStepRequest(appId, taskContext.getUser().userId, accountName, password));
        // Encodes the login info's password from the task context. The password field given to
        // this task is only sent in the request.
        response.encodedPassword = CodecUtil.encode(taskContext.getUser().password);

        return response;
    }

}
