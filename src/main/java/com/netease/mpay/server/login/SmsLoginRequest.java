/*
 * Logs in with a mobile number proven either by an SMS code or by an up-SMS ticket. The number is
 * also passed to the parent constructor. addParams adds the device id, the number and exactly one
 * proof value.
 */
package com.netease.mpay.server.login;

import android.text.TextUtils;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class SmsLoginRequest extends AbstractBindRequest {

    String upSmsTicket;
    String deviceId;
    String mobileNum;
    String smsCode;

    public SmsLoginRequest(String deviceId, String mobileNum, String smsCode) {
        super("/api/users/login/mobile2/login_by_sms", mobileNum);

        this.deviceId = deviceId;
        this.mobileNum = mobileNum;
        this.smsCode = smsCode;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> paramsList) {
        paramsList.add(new NameValuePairImpl("device_id", deviceId));
        paramsList.add(new NameValuePairImpl("mobile_num", mobileNum));
        // A non-empty ticket set through setUpSmsTicket takes precedence, and smsCode is then left
        // out. With a null or empty ticket, sms_code is sent instead.
        paramsList.add(TextUtils.isEmpty(upSmsTicket) ? new NameValuePairImpl("sms_code", smsCode) : new NameValuePairImpl("upsms_ticket", upSmsTicket));
    }

    /**
     * Returns this, so the call can be chained after the constructor. It takes effect only if
     * called before addParams runs.
     */
    public SmsLoginRequest setUpSmsTicket(String upSmsTicket) {
        this.upSmsTicket = upSmsTicket;
        return this;
    }
}
