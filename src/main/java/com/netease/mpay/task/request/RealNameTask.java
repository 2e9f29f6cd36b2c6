package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.TenpayRequest;
import com.netease.mpay.server.response.PairResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a TenpayRequest with the account name, password and the session user's token.
 */
public class RealNameTask extends BaseAsyncTask<PairResp> {

    private String accountName;
    private String password;

    public RealNameTask(Activity context, String procedAsync, String procedTips, String accountName, String password, TaskCallback<PairResp> callback) {
        super(context, procedAsync, procedTips, callback);

        this.accountName = accountName;
        this.password = password;

        // Started after the fields are set, since fetch reads them.
        super.start();
    }

    @Override
    public PairResp fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        return new ServerRequest<PairResp>(activity, appId, userId).send(new TenpayRequest(appId, token, accountName, password));
    }

}
