package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.SubmitRequest;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class SubmitTask extends BaseAsyncTask<Void> {

    String accountName;
    String password;
    int type;
    String token;
    String extra;

    public SubmitTask(Activity context, String procedAsync, String procedTips, String accountName, String password, int type, String token, String extra, TaskCallback<Void> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;
        this.type = type;
        this.token = token;
        this.extra = extra;

        super.start();
    }

    @Override
    public Void fetch(TaskContext taskContext) throws ServerException {

        // Two tokens go into the request: the session user's token and the token given to this
        // task. The response is discarded, so the success result is always null.
        new ServerRequest<>(activity, appId, userId).send(new SubmitRequest(appId, taskContext.getUser().token, accountName, password, type, token, extra));

        return null;
    }

}
