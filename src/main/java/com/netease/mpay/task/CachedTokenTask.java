/*
 * Turns a cached account's user id and token into a StringValue2 via CreateTicketRequest, failing
 * early with an AuthError when the cached data is incomplete; its setters return CachedTokenTask
 * so callers can chain them.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.CreateTicketRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class CachedTokenTask extends BaseAsyncTask {

    private final AccountInfo cachedAccount;

    public CachedTokenTask(Activity activity, String appId, String userId, AccountInfo account, TaskCallback<StringValue2> callback) {
        super(activity, appId, userId, callback);
        cachedAccount = account;
        enableRetry();
    }

    /**
     * Overridden only to narrow the return type, so calls like setSilent().setDismissOnFail()
     * chain without casts.
     */
    @Override
    public CachedTokenTask setSilent() {
        super.setSilent();
        return this;
    }

    @Override
    public CachedTokenTask setDismissOnFail() {
        super.setDismissOnFail();
        return this;
    }

    @Override
    public final StringValue2 fetch(TaskContext c) throws ServerException {
        // The message is resolved before the check so the same text is used for any of the three
        // failure cases.
        final String msg = PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again);
        // A null account, an empty userId or an empty token each throws an AuthError before any
        // network request is made.
        if (cachedAccount == null || TextUtils.isEmpty(cachedAccount.userId) || TextUtils.isEmpty(cachedAccount.token)) {
            throw new ServerException.AuthError(msg);
        }
        // The final argument is the constant string "2", sent as is on every call.
        return new ServerRequest<StringValue2>(activity, appId, userId)
                .send(new CreateTicketRequest(c.getAccountConfig().deviceId, cachedAccount.userId, cachedAccount.token, "2"));
    }
}
