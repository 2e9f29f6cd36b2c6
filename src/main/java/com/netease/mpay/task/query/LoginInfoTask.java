/*
 * Uploads login data, together with the current account config, as a device data upload request;
 * the task yields no value.
 */
package com.netease.mpay.task.query;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.login.exlogin.ExLoginData;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.device.DeviceDataUploadRequest;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class LoginInfoTask extends BaseAsyncTask<Void> {

    /**
     * Set once in the constructor and sent unchanged by every submit call.
     */
    @NonNull
    private final ExLoginData loginInfo;

    /**
     * productCode is passed where the other tasks pass appId.
     */
    public LoginInfoTask(Activity activity, String productCode, String env, @NonNull ExLoginData loginInfo, @NonNull TaskCallback<Void> callback) {
        super(activity, productCode, env, callback);
        this.loginInfo = loginInfo;
    }

    public Void submit(TaskContext reqCtx) throws ServerException {
        // The response is typed as String but discarded, so only a thrown ServerException signals
        // failure to fetch's caller.
        new ServerRequest<String>(activity, appId, userId).send(new DeviceDataUploadRequest(reqCtx.getAccountConfig(), loginInfo));
        return null;
    }

    @Override
    public Void fetch(TaskContext reqCtx) throws ServerException {
        return submit(reqCtx);
    }
}
