/*
 * Sends a guest login carrying a verify code supplied by the caller and stores the response as the
 * current account. setVerifyCode must be called before fetch, otherwise the request carries null.
 * Errors are traced and rethrown, with no fallback request.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.data.config.GuestUserInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.GuestLoginRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.LoginTrace;

import java.util.Date;

public class ProtocolTask extends BaseTask {

    private String verifyCode;

    public ProtocolTask(Activity activity, String appId, String sessionId, Callback2 callback) {
        super(activity, appId, sessionId, new RequestOptions(), true, callback);
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public ProtocolTask setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext rc) {
        LoginTrace.traceLoginSpecTypeStart();
        return new GuestLoginRequest(appId, rc.accountConfig.deviceId,
                rc.accountConfig.deviceKey, verifyCode);
    }

    /**
     * Same steps as LoginTask: the current account is removed, the result is saved with renewal,
     * and the guest creation time is set once in seconds.
     */
    @Override
    public void handleResponse(RequestContext rc, UserStateResp result) {
        LoginTrace.traceLoginSpecTypeDone(0, 0);
        AccountInfo guest = rc.accountManager.getAccountStore().getCurrent();
        if (guest != null) {
            rc.accountManager.getAccountStore().remove(guest.phoneNumber, null);
        }
        saveResult(rc, result, new UserRecordUtil.Request(result), true);
        GuestUserInfo guestInfo = rc.accountManager.guests().getUserInfo();
        if (guestInfo.createdTime <= 0) {
            guestInfo.createdTime = new Date().getTime() / 1000;
            rc.accountManager.guests().saveUserInfo(guestInfo);
        }
    }

    @Override
    public UserStateResp onRequestError(RequestContext rc,
                                        ServerException e) throws ServerException {
        LoginTrace.traceLoginSpecTypeDone(1, 0);
        throw e;
    }
}
