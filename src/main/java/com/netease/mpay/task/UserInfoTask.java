/*
 * Returns the stored account user id wrapped in a StringValue2 as a silent task with retry
 * switched on.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class UserInfoTask extends BaseAsyncTask  {
    public UserInfoTask(Activity activity, String appId, String userId, TaskCallback callback) {
        super(activity, appId, userId, callback);
        setSilent();
        enableRetry();
    }

    public StringValue2 fetchUserInfo(TaskContext context) throws ServerException {
        AccountConfig config = context.getAccountConfig();
        // No server request is made; the result comes only from the account config in the task
        // context.
        return new StringValue2(config.userId);
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        return fetchUserInfo(context);
    }
}
