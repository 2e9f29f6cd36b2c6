/*
 * Runs a MobileInfoRequest for one phone number in the background and hands the server's
 * ResultFlags, wrapped in a LoginInfo, to the callback. The constructor only turns the progress
 * dialog on; the task runs once a caller starts it.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.MobileInfoRequest;
import com.netease.mpay.server.response.LoginInfo;
import com.netease.mpay.server.response.ResultFlags;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Checks a mobile number before its login (MobileInfoRequest): registered or not, agreement texts
 * and the allowed login methods.
 */
public class Mobile2LoginCheckTask extends BaseAsyncTask<LoginInfo> {
    private final String mobile;
    private final boolean overseas;

    public Mobile2LoginCheckTask(Activity activity, String appId, String userId, String mobile, boolean overseas, TaskCallback<? super LoginInfo> callback) {
        // The double cast through the raw type lets a callback declared for any supertype of
        // LoginInfo serve as the base's TaskCallback<LoginInfo>.
        super(activity, appId, userId, (TaskCallback<LoginInfo>) (TaskCallback) callback);
        this.mobile = mobile;
        this.overseas = overseas;
        showLoading();
    }

    @Override
    public LoginInfo fetch(TaskContext c) throws ServerException {
        return new LoginInfo(new ServerRequest<ResultFlags>(activity, appId, userId)
                .send(new MobileInfoRequest(c.getAccountConfig().deviceId, mobile, null, overseas)));
    }
}
