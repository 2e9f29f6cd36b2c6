/*
 * Builds the release_risk call for a mobile login. The constructor stores the device, user, token
 * and a verify ticket, and getParams sends all four as form pairs. parseResponse reduces the
 * server reply to its success flag, wrapped in a BoolResponse.
 */
package com.netease.mpay.server.loginrisk;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReleaseRiskRequest extends ApiRequest {

    String deviceId;
    String userId;
    String token;
    /**
     * Sent as rl_verify_ticket alongside the same device, user and token values that the other
     * login risk requests send.
     */
    String rlVerifyTicket;

    public ReleaseRiskRequest(String deviceId, String userId, String token, String rlVerifyTicket) {
        super(1, "/api/users/login/mobile/release_risk");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.rlVerifyTicket = rlVerifyTicket;
    }

    /**
     * Only the "success" key is read, and every other field in the reply is dropped.
     */
    public BoolResponse parseReleaseRiskResponse(Context context, JSONObject root) {
        return new BoolResponse(ApiRequest.optBoolean(root, "success"));
    }


        @Override
    public Object parseResponse(Context context, JSONObject jsonObject) {
        return parseReleaseRiskResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("device_id", deviceId));
        paramsList.add(new NameValuePairImpl("user_id", userId));
        paramsList.add(new NameValuePairImpl("token", token));
        paramsList.add(new NameValuePairImpl("rl_verify_ticket", rlVerifyTicket));
        return paramsList;
    }
}
