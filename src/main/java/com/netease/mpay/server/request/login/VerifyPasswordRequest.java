/*
 * Builds a four-field form for the check and turns the answer's token into a StringValue2; the
 * password goes out exactly as the caller passed it to the constructor.
 */
package com.netease.mpay.server.request.login;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

import java.util.ArrayList;

// Checks an account's password from this device (/api/users/login/verify_password); the answer is
// the account's new token (empty when none is given).
public class VerifyPasswordRequest extends ApiRequest<StringValue2> {
    String deviceId;
    String appId;
    String password;
    int type;

    public VerifyPasswordRequest(String deviceId, String appId, String password, int type) {
        super(POST, "/api/users/login/verify_password");
        this.deviceId = deviceId;
        this.appId = appId;
        this.password = password;
        this.type = type;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // A fresh list is made on each call, so repeated calls never accumulate pairs.
        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("app_id", appId));
        params.add(new NameValuePairImpl("password", password));
        // The type is sent as its decimal text, e.g. 2 becomes "2".
        params.add(new NameValuePairImpl("type", String.valueOf(type)));
        return params;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        // When the answer has no token key, the fallback null is what gets wrapped.
        return new StringValue2(json.optString("token", null));
    }
}
