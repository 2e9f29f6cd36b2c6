package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.AccountInfoRequest;
import com.netease.mpay.server.response.PlainResponse;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends an AccountInfoRequest and returns the PlainResponse with an encoded password added to it.
 */
public class AccountInfoTask extends BaseAsyncTask<PlainResponse> {

    private String accountName;
    private String password;

    public AccountInfoTask(Activity context, String procedAsync, String procedTips, String accountName, String password, TaskCallback<PlainResponse> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;

        // Started last so fetch sees both fields.
        super.start();
    }

    @Override
    public PlainResponse fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        PlainResponse response = new ServerRequest<PlainResponse>(activity, appId, userId).send(new AccountInfoRequest(appId, token, accountName, password));
        // The encoded password comes from the task context's login info, not from the password
        // passed to this task.
        response.encodedPassword = CodecUtil.encode(taskContext.getUser().password);
        return response;
    }

}
