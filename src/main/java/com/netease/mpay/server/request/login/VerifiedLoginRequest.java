package com.netease.mpay.server.request.login;

import android.text.TextUtils;

import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.login.AbstractBindRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

// Signs in with a mobile number the server has verified (one-click verify): the number and the
// ticket that verify returned, for the login type asked (/api/users/login/mobile/login_by_ticket).
public class VerifiedLoginRequest extends AbstractBindRequest {
    String deviceId;
    String loginFor;
    String mobile;
    String ticket;
    String smsCode;
    String udid;

    public VerifiedLoginRequest(String deviceId, String loginFor, String mobile, String ticket, String smsCode, String udid) {
        super("/api/users/login/mobile/login_by_ticket", mobile);
        this.deviceId = deviceId;
        this.loginFor = loginFor;
        this.mobile = mobile;
        this.ticket = ticket;
        this.smsCode = smsCode;
        this.udid = udid;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("mobile_num", mobile));
        // One credential is sent: the ticket when there is one, otherwise the SMS code.
        params.add(TextUtils.isEmpty(ticket) ? new NameValuePairImpl("sms_code", smsCode) : new NameValuePairImpl("ticket", ticket));
        params.add(new NameValuePairImpl("login_for", AppModeHelper.getLoginFor(loginFor)));
        if (!TextUtils.isEmpty(udid)) {
            params.add(new NameValuePairImpl("urs_udid", udid));
        }
    }
}
