/*
 * Logs in with a third-party credential and an optional SMS code. A server result with code 1431
 * and data becomes a token handed to ThirdPartyCallback instead of a normal result. On success the
 * user state is saved: without an SMS code it is saved as an SMS-binding record gated on
 * bindRequired, and with a code as a plain remembered record.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.config.MobileRecord.SmsBindingRequest;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.api.request.ThirdPartyLoginRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.base.TaskResult.Result;

public class ThirdPartyLoginTask extends BaseTask {
    private String token;
    private String smsCode;
    private String secret;

    public ThirdPartyLoginTask(Activity activity, String appId, String appChannel, RequestOptions options, String nickname, String uid,
                               String smsCode, Callback2 callback) {
        super(activity, appId, appChannel, options, true, callback);
        // The nickname argument is kept in token and uid in secret. buildRequest sends them in
        // that order, as the request's third and fourth arguments.
        this.token = nickname;
        this.secret = uid;
        this.smsCode = smsCode;
    }


    @Override
    public BaseRequestParams buildRequest(RequestContext context) {
        return new ThirdPartyLoginRequest(context.accountConfig.deviceId, userId, token,
                secret, smsCode, context.accountManager.getDeviceInfo().getUdid(activity));
    }

    @Override
    public void dispatchResult(Result<UserStateResp> result, Callback2 callback) {
        // code 1431 carries a token that is handed to the callback
        if ((callback instanceof ThirdPartyCallback) && result.code == 1431) {
            Object data = result.data;
            if (data != null) {
                ((ThirdPartyCallback) callback).onToken((String) data);
                return;
            }
        }

        super.dispatchResult(result, callback);
    }

    @Override
    public void handleResponse(RequestContext context, final UserStateResp userState) {
        UserRecordUtil.Request record;
        boolean ok = true;

        // Without an SMS code the save is ok only when no binding is required. With a code, ok
        // stays true and the record is marked to be remembered.
        if (TextUtils.isEmpty(smsCode)) {
            record = new SmsBindingRequest(userState, true);
            ok = !userState.bindRequired;
        } else {
            record = new UserRecordUtil.Request(userState).setRemember(true);
        }
        saveResult(context, userState, record, ok);
    }

    public interface ThirdPartyCallback extends Callback2 {
        void onToken(@NonNull String token);
    }
}
