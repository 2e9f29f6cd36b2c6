/*
 * Logs in with the stored guest credentials, or asks the server for a guest login when none are
 * usable, and stores the result as the current account. buildRequest chooses a token login when
 * the current account has phone and channel and a guest UUID exists. Otherwise it sends a guest
 * login carrying whatever UUID is stored. The isGuest and guestId set there are read by
 * handleResponse and onRequestError, which request calls only after buildRequest.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.data.config.GuestUserInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.GuestLoginRequest;
import com.netease.mpay.server.request.login.TokenLoginRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.LoginTrace;

import java.util.Date;

public class LoginTask extends BaseTask {

    private boolean isGuest;
    private String guestId;

    public LoginTask(Activity activity, String appId, String sessionId, Callback2 callback) {
        super(activity, appId, sessionId, new RequestOptions(), true, callback);
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext rc) {
        guestId = rc.accountManager.guests().getUUID();
        AccountInfo guest = rc.accountManager.getAccountStore().getCurrent();
        // isGuest needs all three values non-empty; an empty UUID alone forces the guest login
        // path.
        isGuest = (guest != null && !TextUtils.isEmpty(guest.phoneNumber)
                && !TextUtils.isEmpty(guest.channelCode) && !TextUtils.isEmpty(guestId));
        if (isGuest) {
            LoginTrace.traceLoginTokenVerifyStart();
            // Makes the task context follow the account the token login is for.
            rc.setAccount(guest);
            return new TokenLoginRequest(appId, guest.phoneNumber, rc.accountConfig.deviceId,
                    guest.channelCode, userId, guest.retryCount, false);
        } else {
            LoginTrace.traceLoginSpecTypeStart();
            return new GuestLoginRequest(appId, rc.accountConfig.deviceId,
                    rc.accountConfig.deviceKey, guestId);
        }
    }

    @Override
    public void handleResponse(RequestContext rc, UserStateResp result) {
        if (isGuest) {
            LoginTrace.traceLoginTokenVerifyDone(0, 0);
        } else {
            LoginTrace.traceLoginSpecTypeDone(0, 0);
        }
        // The current account is removed before saving so the new record replaces it; the save
        // renews counters only when the session id is "login".
        AccountInfo guest = rc.accountManager.getAccountStore().getCurrent();
        if (guest != null) {
            rc.accountManager.getAccountStore().remove(guest.phoneNumber, null);
        }

        saveResult(rc, result, new UserRecordUtil.Request(result), true);
        GuestUserInfo guestInfo = rc.accountManager.guests().getUserInfo();
        // Creation time is set once, in seconds; for example 5000 ms gives 5.
        if (guestInfo.createdTime <= 0) {
            guestInfo.createdTime = new Date().getTime() / 1000;
            rc.accountManager.guests().saveUserInfo(guestInfo);
        }
    }

    /**
     * Codes 1314 (only for a guest login that carried a UUID), 1315 and any ClientError reset
     * guest state and retry once with a guest login without a UUID; that retry's own failure
     * propagates. Code 1419 resets guest state and removes the current account before rethrowing,
     * as every other error is.
     */
    @Override
    public UserStateResp onRequestError(RequestContext rc,
                                        ServerException e) throws ServerException {
        if (isGuest) {
            LoginTrace.traceLoginTokenVerifyDone(1, 0);
        } else {
            LoginTrace.traceLoginSpecTypeDone(1, 0);
        }
        int code = e.getCode();
        if ((!isGuest && !TextUtils.isEmpty(guestId)
                && 1314 == code) ||
                1315 == code ||
                e instanceof ServerException.ClientError) {
            rc.accountManager.guests().resetGuest();
            return new ServerRequest<UserStateResp>(activity, appId, userId).send(
                    new GuestLoginRequest(appId, rc.accountConfig.deviceId, rc.accountConfig.deviceKey, null));
        }
        if (1419 == code) {
            rc.accountManager.guests().resetGuest();
            AccountInfo guestAccount = rc.accountManager.getAccountStore().getCurrent();
            if (guestAccount != null) {
                rc.accountManager.getAccountStore().remove(guestAccount.phoneNumber, null);
            }
        }
        throw e;
    }
}
