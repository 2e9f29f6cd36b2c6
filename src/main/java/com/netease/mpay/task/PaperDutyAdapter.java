/*
 * Queries the contract info of the current account and returns the ServerChannels the server
 * yields. It sends the device id with the account's user id and token, and showProgress picks
 * whether a progress dialog appears while it runs.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.ContractInfoRequest;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sign status query: fetches the account's signed channels (contract info), used to poll after signing.
 */
public class PaperDutyAdapter extends TokenRequiredTask<ServerChannels> {

    public PaperDutyAdapter(Activity activity, String gameId, String env, boolean showProgress, TaskCallback<ServerChannels> callback) {
        super(activity, gameId, env, callback);
        if (showProgress) {
            super.showLoading();
        } else {
            // In the shown base, dismissLoading only closes a dialog that already exists; it does
            // not clear the loading flag.
            super.dismissLoading();
        }
    }

    @Override
    public ServerChannels doRequest(BaseAsyncTask<ServerChannels>.TaskContext reqCtx) throws ServerException {
        return new ServerRequest<ServerChannels>(activity, appId, userId).send(
                new ContractInfoRequest(reqCtx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));
    }
}
