/*
 * Runs one server request for a login-style task, stores what comes back and reports it to a
 * Callback2, sometimes after a real-name dialog. On the background path, fetch calls request,
 * which builds a RequestContext and has the subclass build the request in buildRequest. It then
 * sends the request, fills missing tokens and retry data from the stored account, and passes the
 * response to handleResponse. A ServerException goes to onRequestError, which may return a
 * replacement response or rethrow. When the task finishes, onRequestFinish hands the result to
 * dispatchResult, and notifyResult and the resource prefetch both read the requestContext that
 * request set.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.storage.EncryptedStore;
import com.netease.mpay.data.cache.storage.SnapshotInfo;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.data.model.BindInfo;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.server.task.AccountCheckTask;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;
import com.netease.mpay.view.widget.UserSnapshot;
import com.netease.mpay.widget.LoginTrace;

public abstract class BaseTask extends BaseAsyncTask {

    /**
     * Never null after the constructor: a null argument becomes a default RequestOptions with no
     * key and checkAuth off.
     */
    @NonNull
    protected RequestOptions options;
    protected Callback2 callback;
    /**
     * Replaced at the start of every request call and read later by notifyResult and by the
     * prefetch in onRequestFinish.
     */
    private RequestContext requestContext;
    /**
     * Null until createLoadingView runs; saveResult uses it only to render a snapshot of
     * lastMessage when the response carries a msg.
     */
    @Nullable
    private UserSnapshot loadingView;

    /**
     * Shows loading at once when displayLoading is set; initBridge runs on every construction but
     * does its work only once per stored flag config.
     */
    public BaseTask(Activity activity, String appId, String userId, @Nullable RequestOptions options, boolean displayLoading, Callback2 callback) {
        super(activity, appId, userId, null);
        this.options = options == null ? new RequestOptions() : options;
        this.callback = callback;
        if (displayLoading)
            super.showLoading();
        initBridge();
    }

    /**
     * bridgeNotified is set and saved before the media sync, so later tasks skip this block even
     * when the sync itself was skipped. The sync needs channel state 2 visible, scoped storage,
     * and a current account with a non-empty lastMessage.
     */
    private void initBridge() {
        AccountManager manager = new AccountManager(activity, appId);
        FlagConfig flags = manager.getConfigStore().getFlagConfig();
        if (flags.bridgeNotified)
            return;
        flags.bridgeNotified = true;
        MPayBridge.getInstance().markNotNewUser(activity);
        manager.getConfigStore().saveFlagConfig(flags);
        if (LoginChannelConfig.loadConfig(activity, appId).getChannelState(2).visible &&
                EncryptedStore.isScopedStorage()) {
            AccountInfo account = manager.getAccountStore().getCurrent();
            if (account != null && !TextUtils.isEmpty(account.lastMessage))
                manager.guests().syncUUIDToMedia(new SnapshotInfo(UserSnapshot.getInstance(activity).renderText(account.lastMessage), account.lastMessage));
        }
    }

    /**
     * May call rc.setAccount; a ServerException thrown here lands in onRequestError like a send
     * failure.
     */
    public abstract BaseRequestParams buildRequest(RequestContext rc) throws ServerException;

    /**
     * Receives either the server response or onRequestError's replacement, after the token and
     * retry backfill in request.
     */
    public abstract void handleResponse(RequestContext rc, UserStateResp result);

    /**
     * Subclasses return true to record LoginTrace token timing in notifyResult and dismissLoading.
     */
    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * The default rethrows, so any build, send or verify failure fails the task; subclasses may
     * return a fallback response instead.
     */
    public UserStateResp onRequestError(RequestContext rc, ServerException e) throws ServerException {
        throw e;
    }

    /**
     * A successful result with data passes through at most one dialog before notifyResult. Trusted
     * data goes to the real-name helper first; otherwise isBindRequired opens the confirm dialog.
     * Failures and null data are reported directly.
     */
    public void dispatchResult(TaskResult.Result<UserStateResp> result, Callback2 callback) {
        if (result.success && result.data != null && result.data.trusted) {
            new RealnameDialogHelper(activity, appId, userId, result.data, new RealnameDialogHelper.Listener() {
                @Override
                public void onRealnameSet() {
                    // The response is marked online before it is reported, since real-name
                    // registration just succeeded.
                    result.data.online = true;
                    notifyResult(result, callback);
                }

                @Override
                public void onCancel() {
                    // Cancelling the real-name step turns a successful response into a failure
                    // with code -1 and an empty message.
                    notifyResult(new TaskResult.Result().fail(-1, "", null), callback);
                }
            }).start();
            return;
        }
        if (result.success && result.data != null && result.data.isBindRequired()) {
            new RealNameConfirmDialog(activity, appId, userId, result.data, new RealNameConfirmDialog.ConfirmCallback() {
                @Override
                public void onConfirmed(UserStateResp resp) {
                    TaskResult.Result<UserStateResp> result2 = result;
                    // A null resp from the confirm dialog keeps the original result; otherwise the
                    // returned response replaces it.
                    if (resp != null)
                        result2 = new TaskResult.Result<UserStateResp>().succeed(resp);
                    notifyResult(result2, callback);
                }
            }).showRealNameConfirm();
            return;
        }
        notifyResult(result, callback);
    }

    /**
     * Passes the result to the base class's onRequestFinish with a TaskCallback that forwards to
     * the given Callback2; with a null callback the outcome is dropped. On success, the first
     * argument is the device id from requestContext, so request must have run.
     */
    public void notifyResult(TaskResult.Result<UserStateResp> result, Callback2 callback) {
        super.onRequestFinish(result, new TaskCallback<UserStateResp>() {
            @Override
            public void onSuccess(UserStateResp token) {
                if (callback != null) {
                    if (isLoadingEnabled())
                        LoginTrace.traceLoginGetTokenDone(0, 0, false);
                    callback.onSuccess(requestContext.accountConfig.deviceId, token);
                }
            }

            @Override
            public void onFailure(TaskCallback.ErrorInfo errorInfo, String message) {
                if (callback != null) {
                    if (isLoadingEnabled())
                        LoginTrace.traceLoginGetTokenDone(1, 0, false);
                    callback.onError(errorInfo, message);
                }
            }
        });
    }

    // Takes the new value when it is set or when overwriting is forced, otherwise keeps the old one
    private static String pickValue(String oldValue, String newValue, boolean overwrite) {
        // For example pickValue("a", "", false) returns "a", while pickValue("a", "", true)
        // returns "".
        if (overwrite || !TextUtils.isEmpty(newValue))
            return newValue;
        else
            return oldValue;
    }

    /**
     * Both instance overloads fill in this task's activity, appId, userId and loadingView; the
     * second one passes no update, so the stored record is rebuilt from the token.
     */
    public void saveResult(@NonNull RequestContext rc, @NonNull UserStateResp token, @Nullable AccountInfo update, @Nullable UserRecordUtil.Request stats, boolean renew_info) {
        saveResult(activity, appId, rc.accountManager, userId, token, update, stats, loadingView, renew_info);
    }

    public void saveResult(@NonNull RequestContext rc, @NonNull UserStateResp token, @NonNull UserRecordUtil.Request stats, boolean renew_info) {
        saveResult(activity, appId, rc.accountManager, userId, token, null, stats, loadingView, renew_info);
    }

    /**
     * Merges a response into the account store. Without update it builds a fresh AccountInfo from
     * the token but keeps positive lastLoginTime and loginCount from the record with the same
     * phone number. With update it copies fields onto that record: pickValue keeps old non-empty
     * ids and tokens, but lets nickname, avatar and redirectUrl be cleared. It then folds in a
     * record keyed by accountId, saves, trims, stores bind items, moves the replaced account to
     * its new channel, saves the guest id and reports protocol agreement.
     */
    public static void saveResult(@NonNull Activity activity, @NonNull String appId, @NonNull AccountManager accountManager, @NonNull String user_id, @NonNull UserStateResp token, @Nullable AccountInfo update, @Nullable UserRecordUtil.Request stats, @Nullable UserSnapshot loadingView, boolean renew_info) {
        LoginChannelConfig chConfig = LoginChannelConfig.loadConfig(activity, appId);
        // Channel state for the response's loginType is uploaded before anything is stored.
        chConfig.getChannelState(token.loginType).uploadInfo(activity, appId);

        AccountInfo account;
        if (update == null) {
            account = token.toAccountInfo(true, true);
            AccountInfo oldAccount = accountManager.getAccountStore().getAccount(account.phoneNumber);
            if (oldAccount != null) {
                if (oldAccount.lastLoginTime > 0)
                    account.lastLoginTime = oldAccount.lastLoginTime;
                if (oldAccount.loginCount > 0)
                    account.loginCount = oldAccount.loginCount;
            }
        } else {
            account = update;
            account.hint = token.hint;
            account.lastMessage = pickValue(account.lastMessage, token.lastMessage, false);
            account.channelCode = pickValue(account.channelCode, token.channelCode, false);
            account.accountId = pickValue(account.accountId, token.accountId, false);
            account.nickname = pickValue(account.nickname, token.nickName, true);
            account.avatarUrl = pickValue(account.avatarUrl, token.avatar, true);
            account.online = token.online;
            account.errorCode = token.errorCode;
            account.guest = token.guest;
            account.level = token.level;
            account.realName = token.realName;
            account.idNumber = token.idCard;
            // mode and retryCount treat -1 as not sent; for example token.mode -1 with
            // account.mode 3 keeps 3.
            account.mode = token.mode == -1 ? account.mode : token.mode;
            account.token = pickValue(account.token, token.token, false);
            account.refreshToken = pickValue(account.refreshToken, token.refreshToken, false);
            account.redirectUrl = pickValue(account.redirectUrl, token.redirectUrl, true);
            account.tokenValue = pickValue(account.tokenValue, token.tokenValue, false);
            int retryCount = token.retryCount;
            if (-1 != retryCount)
                account.retryCount = retryCount;
            account.active = true;
            account.refreshed = true;
        }
        // When accountId differs from phoneNumber, a stored record whose phone equals that
        // accountId is removed and its positive counters carried over, so one account is not
        // listed twice; removing a guest record also resets guest state.
        if (!TextUtils.isEmpty(token.accountId) && !TextUtils.equals(token.phoneNumber, token.accountId)) {
            AccountInfo accountInternal = accountManager.getAccountStore().getAccount(token.accountId);
            if (accountInternal != null && TextUtils.equals(accountInternal.phoneNumber, token.accountId)) {
                accountManager.getAccountStore().remove(accountInternal.phoneNumber, accountInternal.channelCode);
                if (accountInternal.guest)
                    accountManager.guests().resetGuest();
                if (accountInternal.lastLoginTime > 0)
                    account.lastLoginTime = accountInternal.lastLoginTime;
                if (accountInternal.loginCount > 0)
                    account.loginCount = accountInternal.loginCount;
            }
        }
        account.setStats(stats);
        // Time and count advance only for user_id "login" with renew_info set; for example
        // loginCount 4 becomes 5.
        if (user_id.equals("login") && renew_info) {
            account.lastLoginTime = System.currentTimeMillis();
            account.loginCount++;
        }

        // Saved after stats and counters are final; trimTo then limits the store using
        // recentAccounts from the common config.
        accountManager.getAccountStore().save(account, user_id, renew_info);
        CommonConfigStore store = new CommonConfigStore(activity);
        accountManager.getAccountStore().trimTo(account, store.getCommonConfig().recentAccounts);
        // Bind items are keyed by the response's phoneNumber and written only for a non-empty
        // list, so an empty list leaves earlier bind info in place.
        if (token.itemList != null && token.itemList.size() > 0) {
            BindInfo item = new BindInfo();
            item.accountId = token.phoneNumber;
            item.items = token.itemList;
            accountManager.getConfigStore().saveBindInfo(item);

        }

        // The replaced account takes the new channel code only when it is a different, non-empty
        // id, a replacement code exists, and the stored record already has a channel code; it is
        // saved with renew_info false.
        if (!TextUtils.isEmpty(token.replacedAccountId) && !TextUtils.equals(token.replacedAccountId, token.phoneNumber)
                && !TextUtils.isEmpty(token.replacedChannelCode)) {
            AccountInfo acc = accountManager.getAccountStore().getAccount(token.replacedAccountId);
            if (null != acc && !TextUtils.isEmpty(acc.channelCode)) {
                acc.channelCode = token.replacedChannelCode;
                accountManager.getAccountStore().save(acc, user_id, false);
            }
        }

        // The guest id comes from msg; a snapshot rendered from lastMessage is attached only when
        // createLoadingView has run.
        if (!TextUtils.isEmpty(token.msg)) {
            SnapshotInfo snapshot = null;
            if (loadingView != null) {
                snapshot = new SnapshotInfo(loadingView.renderText(token.lastMessage), token.lastMessage);
            }
            accountManager.guests().saveUUID(token.msg, snapshot, false);
        }
        // Protocol agreement is reported only for non-pending responses outside direct login.
        if (!token.pending) {
            if (!SdkContext.getInstance().isDirectLogin()) {
                MpaySdkManager.getInstance().notifyAgreeProtocol(activity, token.phoneNumber);
            }
        }
    }

    /**
     * Background entry point from BaseAsyncTask; all work goes through the fixed sequence in
     * request.
     */
    @Override
    public Object fetch(TaskContext taskContext) throws ServerException {
        return request(taskContext);
    }

    /**
     * Final, so build, key, bind account, send, verify, backfill and handleResponse keep this
     * order for every subclass. The RequestContext is built outside the try, so its ClientError
     * for an account that cannot be bound skips onRequestError.
     */
    public final UserStateResp request(BaseAsyncTask<UserStateResp>.TaskContext taskContext) throws ServerException {
        requestContext = new RequestContext(taskContext);
        UserStateResp result;
        try {
            BaseRequestParams request = buildRequest(requestContext);
            request.setKey(options.key);
            // Attaches the stored phone number and channel as the bind account only under
            // checkAuth with both values present.
            if (options.checkAuth && requestContext.accountInfo != null
                    && !TextUtils.isEmpty(requestContext.accountInfo.phoneNumber) && !TextUtils.isEmpty(requestContext.accountInfo.channelCode)) {
                request.setBindAccount(new BaseRequestParams.BindAccount(requestContext.accountInfo.phoneNumber, requestContext.accountInfo.channelCode));
            }
            result = requestContext.serverRequest.send(request);
            // When the response asks for verification under this key, an AccountCheckTask runs and
            // is waited on here. A false outcome throws VerifyFailed, which the catch below
            // handles like any server error.
            if (result.requiresVerify(options.key)) {
                if (!new AccountCheckTask(activity, appId, userId).executeAndWait(result.loginType)) {
                    throw new ServerException.VerifyFailed();
                }
            }
        } catch (ServerException e) {
            // onRequestError may return a replacement result. If it throws instead,
            // handleResponse is not reached.
            result = onRequestError(requestContext, e);
        }
        // For login types 18, 1 and 7, an empty tokenValue or refreshToken is filled from the
        // stored account for userId. This happens only when that account's phoneNumber equals the
        // response's phoneNumber or accountId.
        if (result.loginType == 18 || result.loginType == 1 || result.loginType == 7) {
            AccountInfo oldAccountInfo = requestContext.accountManager.getAccountStore().getAccount(userId);
            if (oldAccountInfo != null) {
                if (TextUtils.equals(oldAccountInfo.phoneNumber, result.phoneNumber) || TextUtils.equals(oldAccountInfo.phoneNumber, result.accountId)) {
                    if (TextUtils.isEmpty(result.tokenValue)) {
                        result.tokenValue = oldAccountInfo.tokenValue;
                    }
                    if (TextUtils.isEmpty(result.refreshToken)) {
                        result.refreshToken = oldAccountInfo.refreshToken;
                    }
                }
            }
        }

        // A retryCount of -1 means not sent: the stored count is reused, and an empty redirectUrl
        // is refilled from the same matching record, only in this branch.
        if (-1 == result.retryCount) {
            AccountInfo oldAccountInfo = requestContext.accountManager.getAccountStore().getAccount(userId);
            if (oldAccountInfo != null) {
                if (TextUtils.equals(oldAccountInfo.phoneNumber, result.phoneNumber) || TextUtils.equals(oldAccountInfo.phoneNumber, result.accountId)) {
                    result.retryCount = oldAccountInfo.retryCount;
                    if (TextUtils.isEmpty(result.redirectUrl)) {
                        result.redirectUrl = oldAccountInfo.redirectUrl;
                    }
                }
            }
        }

        handleResponse(requestContext, result);
        return result;
    }

    /**
     * Must be called before saveResult for the guest snapshot to be rendered.
     */
    public void createLoadingView() {
        loadingView = UserSnapshot.getInstance(activity);
    }

    /**
     * After the base class hides the loading view, the token-fetch start trace is recorded when
     * loading tracing is enabled.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (isLoadingEnabled())
            LoginTrace.traceLoginGetTokenStart(false);
    }

    /**
     * Final; it ignores the callback argument and dispatches to the Callback2 given at
     * construction. When preloadResources is on, a RunnableTask prefetches each bind item's
     * resourceId alongside any dialog.
     */
    @Override
    public final void onRequestFinish(@NonNull final TaskResult.Result result, TaskCallback callback) {
        dispatchResult(result, this.callback);
        if (result.success && result.data != null && new AccountManager(activity, appId).getConfigStore().getLoginConfig().preloadResources)
            new RunnableTask(new Runnable() {
                @Override
                public void run() {
                    if (((UserStateResp) result.data).itemList != null && ((UserStateResp) result.data).itemList.size() > 0) {
                        for (BindInfo.BindItem item : ((UserStateResp) result.data).itemList)
                            requestContext.accountManager.getResourceCache().prefetch(item.resourceId);
                    }
                }
            }).start();
    }

    /**
     * The first argument of onSuccess receives the device id from notifyResult.
     */
    public interface Callback2 {
        void onSuccess(String url, UserStateResp response);

        void onError(TaskCallback.ErrorInfo info, String message);
    }

    /**
     * The no-argument constructor leaves key null and checkAuth false.
     */
    public static class RequestOptions {
        String key = null;
        /**
         * When true, RequestContext requires a stored bindable account and request attaches it to
         * the outgoing request.
         */
        boolean checkAuth = false;
        boolean forceLogin = false;

        public RequestOptions() {
        }

        public RequestOptions(String key_, boolean checkAuth_) {
            key = key_;
            checkAuth = checkAuth_;
        }
    }

    /**
     * Built once per request on the background path, holding the account manager, a ServerRequest
     * for this task and the account config. With checkAuth, the stored account for userId must
     * have type 2 and a non-empty phone and channel, or a localized ClientError is thrown. The
     * task's account is then set to that record, or cleared to null without checkAuth.
     */
    public class RequestContext {
        protected AccountManager accountManager;
        protected ServerRequest<UserStateResp> serverRequest;
        protected AccountConfig accountConfig;
        protected AccountInfo accountInfo;
        private final BaseAsyncTask<UserStateResp>.TaskContext taskContext;

        public RequestContext(BaseAsyncTask<UserStateResp>.TaskContext taskContext) throws ServerException {
            this.taskContext = taskContext;
            accountManager = taskContext.accountManager;
            serverRequest = new ServerRequest<>(activity, appId, userId);
            accountConfig = taskContext.getAccountConfig();
            accountInfo = null;
            if (options.checkAuth) {
                accountInfo = accountManager.getAccountStore().getAccount(userId);
                if (null == accountInfo || 2 != accountInfo.type ||
                        TextUtils.isEmpty(accountInfo.phoneNumber) || TextUtils.isEmpty(accountInfo.channelCode)) {
                    throw new ServerException.ClientError(PluginHelper.getString(activity,
                            R.string.netease_mpay__login_err_not_guest_to_bind));
                }
            }

            taskContext.setAccount(options.checkAuth ? accountInfo : null);
        }

        /**
         * Lets buildRequest replace the task context's account, as LoginTask does with the current
         * guest.
         */
        public void setAccount(AccountInfo account) {
            taskContext.setAccount(account);
        }
    }
}
