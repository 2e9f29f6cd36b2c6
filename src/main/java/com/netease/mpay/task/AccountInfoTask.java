/*
 * Fetches a ChannelUpdate for one product and channel through a single EcardBalanceRequest, run
 * from the fetch step of BaseAsyncTask, which also receives the callback.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.EcardBalanceRequest;
import com.netease.mpay.server.response.ChannelUpdate;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class AccountInfoTask extends BaseAsyncTask {

    private String productId;
    private String channel;

    public AccountInfoTask(Activity activity, String appId, String userId, String productId, String channel, TaskCallback<ChannelUpdate> callback) {
        super(activity, appId, userId, callback);
        this.productId = productId;
        this.channel = channel;

        // The silent flag is set in the constructor, so it holds before any execution starts.
        setSilent();
    }

    @Override
    public ChannelUpdate fetch(TaskContext c) throws ServerException {
        // The device id is read from the task context at fetch time, not when the task is
        // constructed.
        return new ServerRequest<ChannelUpdate>(activity, appId, userId).send(new EcardBalanceRequest(appId, c.getAccountConfig().deviceId, productId, channel));
    }
}
