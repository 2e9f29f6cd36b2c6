/*
 * Confirms a real-name code for a phone number by sending one RealnameConfirmRequest from fetch
 * and returning its StringValue2 result.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameConfirmRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class AuthCodeTask extends BaseAsyncTask {

    private String code;
    private String phone;

    public AuthCodeTask(Activity activity, String appId, String userId, String code, String phone, TaskCallback callback) {
        super(activity, appId, userId, callback);

        this.code = code;
        this.phone = phone;

        // Retry and silent mode are both enabled in the constructor, so every instance runs with
        // them.
        enableRetry();
        setSilent();
    }

    @Override
    public StringValue2 fetch(TaskContext c) throws ServerException {
        // Unlike most tasks here, the request carries no appId, only the device id, the code and
        // the phone.
        return new ServerRequest<StringValue2>(activity, appId, userId).send(new RealnameConfirmRequest(c.getAccountConfig().deviceId, code, phone));
    }
}
