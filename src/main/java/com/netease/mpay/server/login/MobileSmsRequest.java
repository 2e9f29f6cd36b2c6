/*
 * Requests an SMS for a mobile login of the given user and device through get_sms2. Only the
 * outgoing fields are built here; the Void type argument means the request declares no result
 * value.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class MobileSmsRequest extends ApiRequest<Void>{

    String deviceId;
    String userId;
    String token;
    String ursUdid;

    public MobileSmsRequest(String deviceId, String userId, String token, String ursUdid) {
        super(1, "/api/users/login/mobile/get_sms2");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.ursUdid = ursUdid;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        // urs_udid is skipped when null or empty, so callers without one may pass either.
        // device_id, user_id and token are added unconditionally.
        if (!TextUtils.isEmpty(ursUdid)) {
            params.add(new NameValuePairImpl("urs_udid", ursUdid));
        }
        return params;
    }
}
