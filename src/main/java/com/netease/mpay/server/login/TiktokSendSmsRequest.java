/*
 * Asks TikTok cloud to send an SMS code. getParams builds device_id, ticket and urs_udid into a
 * new list on each call. The class gives StringValue2 as its ApiRequest type argument and does no
 * response parsing of its own.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class TiktokSendSmsRequest extends ApiRequest<StringValue2>{

    String deviceId;
    String ticket;
    String ursUdid;

    public TiktokSendSmsRequest(String deviceid, String ticket, String ursUdid) {
        super(1, "/api/users/login/tiktok_cloud/send_sms");
        // The constructor parameter is spelled deviceid; it is stored in deviceId and sent as
        // device_id.
        this.deviceId = deviceid;
        this.ticket = ticket;
        this.ursUdid = ursUdid;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("ticket", ticket));
        params.add(new NameValuePairImpl("urs_udid", ursUdid));

        return params;
    }
}
