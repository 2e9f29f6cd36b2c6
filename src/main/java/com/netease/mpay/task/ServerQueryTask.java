/*
 * Silently sends a phone number and code to the server as a QR code query. The ExtraInfo response
 * goes to the callback through the base task.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.QrcodeQueryRequest;
import com.netease.mpay.server.response.ExtraInfo;

public class ServerQueryTask extends BaseAsyncTask {

    private String phoneNumber;

    private String code;

    public ServerQueryTask(Activity activity, String appId, String token, String phoneNumber, String code, TaskCallback<ExtraInfo> callback) {
        super(activity, appId, token, callback);
        super.setSilent();
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    /**
     * Called by fetch. The task context is not read, and any ServerException propagates to fetch's
     * caller.
     */
    public ExtraInfo queryExtraInfo(TaskContext taskContext) throws ServerException {
        return new ServerRequest<ExtraInfo>(activity, appId, userId)
                .send(new QrcodeQueryRequest(appId, phoneNumber, code));
    }

    @Override
    public Object fetch(TaskContext taskContext) throws ServerException {
        return queryExtraInfo(taskContext);
    }
}
