package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.DouyinPayRequest;
import com.netease.mpay.server.response.DouyinPayResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a DouyinPayRequest with the app key, the channel and the session user's token.
 */
public class ConfigTask extends BaseAsyncTask<DouyinPayResponse> {

    private String appKey;
    private String channel;

    public ConfigTask(Activity context, String procedAsync, String procedTips, String appKey, String channel, TaskCallback<DouyinPayResponse> callback) {
        super(context, procedAsync, procedTips, callback);

        this.appKey = appKey;
        this.channel = channel;

        super.start();
    }

    @Override
    public DouyinPayResponse fetch(TaskContext taskContext) throws ServerException {
        // The token is read when the task runs, not when it is built.
        String token = taskContext.getUser().token;
        return new ServerRequest<DouyinPayResponse>(activity, appId, userId).send(new DouyinPayRequest(appId, token, appKey, channel));
    }

}
