/*
 * Logs in with a token plus a description of the app and device: buildRequest rejects an empty
 * token with the login-failed message and otherwise sends the app id, the stored user id, the
 * token, the package name, the app version, the platform SDK level, the screen size, the device
 * model and the unique id from the account config. handleResponse saves the response as a user
 * record, and isLoadingEnabled returns true.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.UrsTokenLoginRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.device.DeviceInfo;

public class UrsTokenLoginTask extends BaseTask {
    private String token;

    public UrsTokenLoginTask(final Activity activity, final String appId, final String sessionId, final RequestOptions options, final String token, final Callback2 callback) {
        super(activity, appId, sessionId, options, true, callback);
        this.token = token;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.FailureException {
        // A null or empty token fails before any device data is gathered.
        if(TextUtils.isEmpty(token)) {
            throw new ServerException.FailureException(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        // The SDK level is sent as a string, so level 33 goes as "33".
        return new UrsTokenLoginRequest(appId, context.accountConfig.userId, token, activity.getPackageName(), CodecUtil.getAppVersion((Context) activity), String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getScreenSize(activity), Build.MODEL, context.accountConfig.uniqueId);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp resp) {
        saveResult(context, resp, new UserRecordUtil.Request(resp), true);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
