/*
 * Builds the call that turns a user's rl status on or off. The constructor stores identity, token,
 * the wanted state and a scene value. getParams encodes the boolean as "1" or "0", and
 * parseResponse reads the server's rl_status integer back into an IntResp.
 */
package com.netease.mpay.server.loginrisk;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.IntResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateRiskStatusRequest extends ApiRequest {

    String deviceId;
    String userId;
    String token;
    boolean rlEnabled;
    String scene;

    /**
     * rlEnabled true is sent as rl_status=1 and false as rl_status=0. scene is passed through
     * exactly as given.
     */
    public UpdateRiskStatusRequest(String deviceId, String userId, String token, boolean rlEnabled,String scene) {
        super(1, "/api/users/login/mobile/update_rl_status");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.rlEnabled = rlEnabled;
        this.scene = scene;
    }

    /**
     * The reply is read under the same rl_status key the request sends, so callers can compare the
     * state they asked for with the one the server returns.
     */
    public IntResp parseRlStatusResponse(Context context, JSONObject root) throws JSONException {
        return new IntResp(ApiRequest.getInt(root, "rl_status"));
    }

    /**
     * A JSONException from parseRlStatusResponse is not caught here and reaches the caller.
     */
    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return parseRlStatusResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("device_id", deviceId));
        paramsList.add(new NameValuePairImpl("user_id", userId));
        paramsList.add(new NameValuePairImpl("token", token));
        paramsList.add(new NameValuePairImpl("rl_status", rlEnabled ? "1" : "0"));
        paramsList.add(new NameValuePairImpl("scene", scene));
        return paramsList;
    }

}
