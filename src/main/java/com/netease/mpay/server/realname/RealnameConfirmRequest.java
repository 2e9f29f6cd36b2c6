/*
 * Builds the request that confirms a user's real-name status. It sends the device id, user id and
 * token, and parseResponse forwards the reply to parseConfirmResult, which keeps only the
 * alert_message text in a StringValue2.
 */
package com.netease.mpay.server.realname;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public class RealnameConfirmRequest extends ApiRequest {
    String deviceId;
    String userId;
    String token;

    public RealnameConfirmRequest(String deviceId, String userId, String token){
        super(1, "/api/users/realname/confirm_realname");

        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
    }

    /**
     * Unlike the verify requests, this declares no JSONException, because it reads the key through
     * the optString helper rather than getString.
     */
    public StringValue2 parseConfirmResult(Context context, JSONObject json){
        return new StringValue2(
                optString(json, "alert_message")
        );
    }

    @Override
    public Object parseResponse(Context context,JSONObject json){
        return parseConfirmResult(context, json);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // All three parameters are added unconditionally, so a null field is passed to
        // NameValuePairImpl as it is.
        ArrayList<NameValuePair> params = new ArrayList<>();

        params.add(new NameValuePairImpl("device_id", this.deviceId));
        params.add(new NameValuePairImpl("user_id", this.userId));
        params.add(new NameValuePairImpl("token", this.token));

        return params;
    }
}
