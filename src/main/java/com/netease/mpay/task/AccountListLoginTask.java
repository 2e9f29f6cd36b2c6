/*
 * Starts an account-list login and either hands the server's account list back to the caller or
 * completes the login directly. buildRequest first sends an AccountListRequest; if it returns at
 * least one item and forceLogin is off, the group is kept in pendingResponse and the build is
 * aborted with an exception. Otherwise a ThirdPartyLoginRequest is built from the group's title.
 * dispatchResult then routes every outcome to AccountListCallback, and a non-null pendingResponse
 * turns an error into an account-list result.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.MobileRecord.SmsBindingRequest;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.request.AccountListRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.api.request.ThirdPartyLoginRequest;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult.Result;

public class AccountListLoginTask extends BaseTask {
    private String ticket;
    private String password;
    private String captcha;
    private AccountListCallback accountListCallback;
    /**
     * Set only when the account list is handed back instead of logging in; dispatchResult reads it
     * to tell that case apart from a real failure.
     */
    private ItemGroup pendingResponse;

    public AccountListLoginTask(Activity activity, String appId, String appChannel, RequestOptions options,
                                String ticket, String password, String captcha, AccountListCallback callback) {
        super(activity, appId, appChannel, options, true, null);
        this.ticket = ticket;
        this.password = password;
        this.captcha = captcha;
        this.accountListCallback = callback;
        this.pendingResponse = null;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException {
        // This device UDID is sent alongside context.accountConfig.deviceId; the two values are
        // separate fields in both requests.
        final String deviceId = context.accountManager.getDeviceInfo().getUdid(activity);
        ServerRequest<ItemGroup> request = new ServerRequest<>(activity, appId, userId);
        ItemGroup group = request.send(new AccountListRequest(
                appId, context.accountConfig.deviceId, userId, ticket, password, captcha, deviceId, options.forceLogin));
        // Example: two items with forceLogin false stop here with the list; the same two items
        // with forceLogin true skip this branch and log in with group.title.
        if (group.items != null && group.items.size() >= 1 && !options.forceLogin) {
            pendingResponse = group;
            // pendingResponse must be assigned before this throw, because the error path in
            // dispatchResult checks it.
            throw new ServerException.AccountListPendingException();
        }

        return new ThirdPartyLoginRequest(context.accountConfig.deviceId, userId,
                ticket, group.title, null, deviceId);
    }

    @Override
    public void dispatchResult(Result<UserStateResp> result, Callback2 callback) {
        // The callback argument is not used; because the constructor passes null to super, all
        // results go to accountListCallback instead.
        super.dispatchResult(result, new Callback2() {
            @Override
            public void onError(TaskCallback.ErrorInfo info, String message) {
                if (pendingResponse != null) {
                    accountListCallback.onAccountList(pendingResponse);
                } else {
                    accountListCallback.onLoginError(info, message);
                }
            }

            @Override
            public void onSuccess(String message, UserStateResp userState) {
                accountListCallback.onSuccess(message, userState);
            }
        });
    }

    @Override
    public void handleResponse(RequestContext context, final UserStateResp userState) {
        // The binding record and the saved flag both follow bindRequired, so a login that still
        // needs binding is saved with ok set to false.
        saveResult(context, userState, new SmsBindingRequest(userState, true), !userState.bindRequired);
    }

    public interface AccountListCallback {
        void onLoginError(TaskCallback.ErrorInfo info, String message);
        void onAccountList(ItemGroup itemGroup);
        void onSuccess(String hint, UserStateResp userState);
    }
}
