/*
 * Logs in by exchanging a QR code ticket for a user session. The base task sends the request built
 * here and saves the returned user state as a user record.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.QrcodeExchangeRequest;
import com.netease.mpay.server.response.UserStateResp;

public class QrCodeTicketLoginTask extends BaseTask {
    private String ticket;

    public QrCodeTicketLoginTask(Activity activity, String appId, String token, String ticket, Callback2 callback) {
        // Uses fixed request options (null, false) rather than caller-supplied ones.
        super(activity, appId, token, new RequestOptions(null, false), true, callback);
        this.ticket = ticket;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.LocalFailure {
        // An empty or null ticket fails locally with the login-failed message, before any request
        // is made.
        if (TextUtils.isEmpty(ticket)) {
            throw new ServerException.LocalFailure(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        return new QrcodeExchangeRequest(appId, context.accountConfig.deviceId, context.accountConfig.deviceKey, ticket);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp response) {
        super.saveResult(context, response, new UserRecordUtil.Request(response), true);
    }
}
