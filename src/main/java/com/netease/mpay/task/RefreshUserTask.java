/*
 * Refreshes the account config's update time from the server when the cached config is expired or
 * older than the configured minimum, saves it, and then always calls OnePassLoginMgr on the way
 * out.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.login.OnePassLoginMgr;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.GameParams;
import com.netease.mpay.server.response.TimeResp;
import com.netease.mpay.task.base.BaseAsyncTask;

public class RefreshUserTask extends BaseAsyncTask {

    public RefreshUserTask(Activity activity, String appId, String userId) {
        // No callback is given, so nothing is notified of the outcome.
        super(activity, appId, userId, null);
        setSilent();
    }

    @Override
    public Void fetch(TaskContext c) throws ServerException {
        AccountConfig account = c.getAccountConfig();
        // refresh when the cached value is expired or older than the configured minimum
        if (account.isExpired(activity) || account.updateTime < c.accountManager.config().get().minUpdateTime) {
            // Only the server's time field is kept; it replaces updateTime, which moves the config
            // past minUpdateTime and stops later refreshes until it expires again.
            account.updateTime = new ServerRequest<TimeResp>(activity, appId, userId).send(new GameParams(account.deviceId, account, c.accountManager.config().getDeviceInfo(activity))).time;
            // The config is saved only when it was refreshed; a ServerException from the request
            // skips both the save and the call below.
            c.accountManager.getAccountConfigStore().save(account);
        }
        // Runs on every successful fetch, whether or not a refresh happened.
        OnePassLoginMgr.getInstance().handleSnsapiMobile();
        return null;
    }
}
