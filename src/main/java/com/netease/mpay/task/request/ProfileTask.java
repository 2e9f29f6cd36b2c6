package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.YunshanfuPayRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a YunshanfuPayRequest with the account name, password and the session user's token.
 */
public class ProfileTask extends BaseAsyncTask<StringValue2> {

    private String accountName;
    private String password;

    public ProfileTask(Activity context, String procedAsync, String procedTips, String accountName, String password, TaskCallback<StringValue2> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;

        // Started after the fields are set, since fetch reads them.
        super.start();
    }

    @Override
    public StringValue2 fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        return new ServerRequest<StringValue2>(activity, appId, userId).send(new YunshanfuPayRequest(appId, token, accountName, password));
    }

}
