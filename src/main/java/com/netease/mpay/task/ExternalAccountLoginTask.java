/*
 * Logs in with an external account: buildRequest requires the external id, name and token, and
 * sends them with the app id, the stored user id and the device key in a third-party login
 * request. handleResponse saves the result as an external login record that keeps the id, token
 * and name with the response. Default request options are used, and the base task gets false where
 * the other login tasks in this package pass true.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.model.ExternalRecord;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.ThirdPartyLoginRequest;
import com.netease.mpay.server.response.UserStateResp;

public class ExternalAccountLoginTask extends BaseTask {
    private String externalId;
    private String externalName;
    private String externalToken;

    public ExternalAccountLoginTask(Activity activity, String appId, String sessionId, String externalId, String externalName, String externalToken, Callback2 callback) {
        super(activity, appId, sessionId, new RequestOptions(), false, callback);
        this.externalId = externalId;
        this.externalName = externalName;
        this.externalToken = externalToken;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException {
        // All three values are required; any null or empty one fails as an input error with the
        // missing-external-account message before any request is built.
        if (TextUtils.isEmpty(externalId) || TextUtils.isEmpty(externalName) || TextUtils.isEmpty(externalToken)) {
            throw new ServerException.InputException().withMessage(PluginHelper.getString(activity, R.string.netease_mpay__login_err_no_input_external_account));
        }
        return new ThirdPartyLoginRequest(appId, context.accountConfig.userId, context.accountConfig.deviceKey, externalId, externalName, externalToken);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp resp) {
        // The record stores the external id, token and name alongside the server response so they
        // are kept with the saved login.
        saveResult(context, resp, new ExternalRecord.ExternalLogin(resp, externalId, externalToken, externalName), true);
    }
}
