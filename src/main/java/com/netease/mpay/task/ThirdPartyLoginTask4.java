/*
 * Logs in with a ticket and an auto-login flag, sending them with the stored user id, the package
 * name and the device id. onTaskResult takes two failure codes aside for a
 * ThirdPartyLoginCallback: 1340 with auth-code details goes to onCodeFailed and 3002 passes a code
 * string to onCodeReceived, while every other result goes to the base handling. On success the
 * response is tagged with login type 26 and handed to onLoginSuccess as a server login record.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.model.LoginRecord;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.TiktokAuthRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.base.TaskResult;

public class ThirdPartyLoginTask4 extends BaseTask {
    private String ticket;
    boolean autoLogin;

    public ThirdPartyLoginTask4(final Activity activity, final String appId, final String sessionId, final RequestOptions options, final String ticket, final boolean autoLogin, final Callback2 callback) {
        super(activity, appId, sessionId, options, true, callback);
        this.ticket = ticket;
        this.autoLogin = autoLogin;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.FailureException {
        if(TextUtils.isEmpty(ticket)) {
            throw new ServerException.FailureException(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        // Unlike the account-pair task, the device id comes from the app store rather than the
        // account config.
        String deviceId = context.accountManager.getAppStore().getDeviceId(activity);
        return new TiktokAuthRequest(context.accountConfig.userId, ticket, activity.getPackageName(), deviceId, autoLogin);
    }

    @Override
    public void onTaskResult(TaskResult.Result<UserStateResp> result, Callback2 callback) {
        // Only failures with a ThirdPartyLoginCallback are taken aside; any other callback gets
        // the base handling.
        if (!result.success && callback instanceof ThirdPartyLoginCallback) {
            // The cast runs only when the callback is a ThirdPartyLoginCallback; any other
            // callback gets the default failure handling.
            ThirdPartyLoginCallback callbackT = (ThirdPartyLoginCallback) callback;
            if (result.code == 1340) {
                // A 1340 result whose data is not an AuthCodeException falls through to the base
                // handling.
                if (result.data instanceof ServerException.AuthCodeException) {
                    ServerException.AuthCodeException e = (ServerException.AuthCodeException) result.data;
                    callbackT.onCodeFailed(e.code, e.reason);
                    return;
                }
            } else if (result.code == 3002) {
                // For 3002 the data is cast to String without a type check, so that code must
                // carry a string.
                String code = (String) result.data;
                callbackT.onCodeReceived(code);
                return;
            }
        }
        super.onTaskResult(result, callback);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp resp) {
        // Set before onLoginSuccess so the saved login carries this type.
        resp.loginType = 26;
        onLoginSuccess(context, resp, new LoginRecord.ServerLogin(resp), true);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    public interface ThirdPartyLoginCallback extends Callback2 {
        void onCodeReceived(String code);
        void onCodeFailed(String code, String message);
    }
}
