/*
 * Sends a sign-pay request for a named account using the current account's token. Its result is
 * Void, so it reports only success or failure; the progress indicator is shown from the
 * constructor.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.SignPayRequest;
import com.netease.mpay.task.TokenRequiredTask;
import com.netease.mpay.task.base.TaskCallback;

public class ReportTask extends TokenRequiredTask<Void> {

    private String accountName;

    public ReportTask(Activity activity, String gameId, String env, String accountName, TaskCallback<Void> callback) {
        super(activity, gameId, env, callback);
        this.accountName = accountName;
        showProgress();
    }

    public Void send(TaskContext reqCtx) throws ServerException {
        // currentAccount comes from TokenRequiredTask, and the server response is discarded.
        new ServerRequest<Void>(activity, appId, userId).send(
                new SignPayRequest(context, reqCtx.getAccountConfig().deviceId, currentAccount.token, this.accountName));
        return null;
    }

    @Override
    public Void doAuthorizedRequest(TaskContext reqCtx) throws ServerException {
        return send(reqCtx);
    }
}
