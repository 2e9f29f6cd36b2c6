package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Base for tasks that need a logged-in account: its final fetch loads the account for userId,
 * rejects missing, incomplete or unverified accounts as configured, and only then calls the
 * subclass's doRequest with currentAccount set.
 */
public abstract class TokenRequiredTask<Data> extends BaseAsyncTask<Data> {

    /**
     * Assigned in fetch on every run; it is null before the first fetch.
     */
    protected AccountInfo currentAccount;
    protected boolean verifiedOnly = false;
    protected boolean skipCheck = false;

    public TokenRequiredTask(Activity activity, String appId, String userId, TaskCallback<Data> callback) {
        super(activity, appId, userId, callback);
    }

    /**
     * One-way and chainable. Once set, unverified accounts fail the check in fetch.
     */
    public TokenRequiredTask setVerifiedOnly() {
        verifiedOnly = true;
        return this;
    }

    /**
     * With the check skipped, currentAccount is still loaded but may be null or incomplete, so
     * doRequest must handle that itself.
     */
    public TokenRequiredTask skipAccountCheck() {
        skipCheck = true;
        return this;
    }

    @Override
    public final Data fetch(TaskContext c) throws ServerException {
        final String msg = PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again);
        // The account is looked up again on every fetch, so a retry sees the current session
        // state.
        currentAccount = c.accountManager.getAccountStore().getAccount(userId);
        // Fails when the account is null, its userId or token is empty, or verifiedOnly is set and
        // verified is false; for example a complete but unverified account passes unless
        // setVerifiedOnly was called.
        if (!skipCheck && (currentAccount == null || TextUtils.isEmpty(currentAccount.userId) || TextUtils.isEmpty(currentAccount.token)
                || (verifiedOnly && !currentAccount.verified))) {
            throw new ServerException.AuthError(msg);
        }
        return doRequest(c);
    }

    /**
     * Called only from fetch, after the account check has passed or was skipped.
     */
    public abstract Data doRequest(BaseAsyncTask<Data>.TaskContext c) throws ServerException;
}
