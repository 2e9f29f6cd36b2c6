/*
 * Sends a SetMobilePasswordRequest for the given account and password in the background and
 * returns no value; the outcome reaches the TaskCallback given to the constructor.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.SetMobilePasswordRequest;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class BindRequestTask extends BaseAsyncTask<Void> {
    private String account;
    private String password;

    public BindRequestTask(Activity activity, String appId, String appChannel, String account,
                           String password, TaskCallback<Void> callback) {
        super(activity, appId, appChannel, callback);
        this.account = account;
        this.password = password;

        // The task starts from its own constructor, so both fields are assigned first; fetch may
        // read them as soon as start runs.
        super.start();
    }

    @Override
    public Void fetch(TaskContext context) throws ServerException {
        return doSendRequest(context);
    }

    /**
     * The request needs both the configured deviceId and the device UDID from the account manager.
     */
    public Void doSendRequest(TaskContext context) throws ServerException {
        return new ServerRequest<Void>(activity, appId, userId).send(
                new SetMobilePasswordRequest(context.getAccountConfig().deviceId, this.account,
                        this.password, context.accountManager.getDeviceInfo().getUdid(activity)));
    }
}
