/*
 * GETs the account's real-name status with the device id, user id and token, and builds a
 * RealnameStatusResponse from the realname_status code and the balance.
 */
package com.netease.mpay.server.realname;

import android.content.Context;

import com.netease.mpay.MpayApi;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.RealnameStatusResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Asks for the account's real-name status; realname_status is read as MpayApi.RealnameStatus.
 */
public class RealnameStatusRequest extends ApiRequest {
    String deviceId;
    String userId;
    String token;

    public RealnameStatusRequest(String deviceId, String userId, String token) {
        // Method 0 is GET; the path carries no ids, so all three are sent only as parameters.
        super(0, "/api/users/realname/status");

        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        // A missing realname_status, or a null answer object, hands 999 to
        // MpayApi.RealnameStatus.isSet, and the response is built from whatever that returns.
        RealnameStatusResponse resp = new RealnameStatusResponse(MpayApi.RealnameStatus.isSet(optInt(json, "realname_status", 999)));
        // A missing balance, or a null answer, reads as 0.
        resp.balance = optInt(json, "balance", 0);
        return resp;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();

        params.add(new NameValuePairImpl("device_id", this.deviceId));
        params.add(new NameValuePairImpl("user_id", this.userId));
        params.add(new NameValuePairImpl("token", this.token));

        return params;
    }
}
