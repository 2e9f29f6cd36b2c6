/*
 * Asks the server to send a verification SMS for a device and mobile number. The int method is
 * sent as its decimal text, and the Void type means no reply body is parsed.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class SendVerifySmsRequest extends ApiRequest<Void> {

    String deviceId;
    String mobileNum;
    /**
     * No range is checked here. Whatever int the caller passes is sent as it is, for example 2
     * becomes "2".
     */
    int method;

    public SendVerifySmsRequest(String deviceId, String mobileNum, int method) {
        super(0, "/api/users/login/mobile2/send_verify_sms");

        this.deviceId = deviceId;
        this.mobileNum = mobileNum;
        this.method = method;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> infoParams = new ArrayList<NameValuePair>();
        infoParams.add(new NameValuePairImpl("device_id", deviceId));
        infoParams.add(new NameValuePairImpl("mobile_num", mobileNum));
        infoParams.add(new NameValuePairImpl("method", String.valueOf(method)));
        return infoParams;
    }
}
