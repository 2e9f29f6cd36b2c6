/*
 * Finishes a TikTok cloud login with the SMS code. It sends device_id, ticket, sms_code and
 * urs_udid after any bind pair.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class TiktokSmsAuthRequest extends AbstractBindRequest {

    String deviceId;
    String ticket;
    String ursUdid;
    String smsCode;

    /**
     * Arguments come in as ticket, smsCode, ursUdid, while the fields declare ursUdid before
     * smsCode. All are Strings, so swapping two of them still compiles.
     */
    public TiktokSmsAuthRequest(String deviceId, String ticket,String smsCode, String ursUdid){
        super(1,"/api/users/login/tiktok_cloud/auth_with_sms");
        this.deviceId = deviceId;
        this.ticket = ticket;
        this.smsCode = smsCode;
        this.ursUdid = ursUdid;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("ticket", ticket));
        params.add(new NameValuePairImpl("sms_code", smsCode));
        params.add(new NameValuePairImpl("urs_udid", ursUdid));
    }

}
