/*
 * Fetches a device ticket for the stored account config as a silent task and returns the server's
 * StringValue2 result. Retry is optional and switched on through withRetry or enableRetry.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.DeviceTicketRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class ProfileTask extends BaseAsyncTask {
    public ProfileTask(Activity activity, String appId, String userId, TaskCallback callback) {
        super(activity, appId, userId, callback);
        setSilent();
    }

    public ProfileTask withRetry() {
        // Calls the base enableRetry directly, so this and the enableRetry override below do not
        // call each other in a loop.
        super.enableRetry();
        return this;
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        return fetchProfile(context);
    }

    @Override
    public BaseAsyncTask enableRetry() {
        // Routes the base method through withRetry so both entry points end in the same call and
        // return this task.
        return this.withRetry();
    }

    public StringValue2 fetchProfile(TaskContext context) throws ServerException {
        ServerRequest<StringValue2> request = new ServerRequest<>(activity, appId, userId);
        return request.send(new DeviceTicketRequest(context.getAccountConfig()));
    }
}
