/*
 * Sends a device data recovery request built from the current account config and returns the
 * server's LoginInfoResponse from fetch, which simply delegates to query.
 */
package com.netease.mpay.task.query;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.device.DeviceDataRecoveryRequest;
import com.netease.mpay.server.response.login.LoginInfoResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class AccountQueryTask extends BaseAsyncTask<LoginInfoResponse> {

    public AccountQueryTask(Activity activity, String appId, String env, @Nullable TaskCallback<LoginInfoResponse> callback) {
        super(activity, appId, env, callback);
    }

    public LoginInfoResponse query(TaskContext reqCtx) throws ServerException {
        AccountConfig config = reqCtx.getAccountConfig();
        // A ServerException from send is not caught here and propagates out of fetch. The request
        // uses the inherited activity, appId and userId fields.
        return new ServerRequest<LoginInfoResponse>(activity, appId, userId).send(new DeviceDataRecoveryRequest(config));
    }

    @Override
    public LoginInfoResponse fetch(TaskContext reqCtx) throws ServerException {
        return query(reqCtx);
    }
}
