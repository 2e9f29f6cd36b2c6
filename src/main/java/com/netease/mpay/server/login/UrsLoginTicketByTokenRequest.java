/*
 * Exchanges a user's token, together with the device and user ids, for a URS login ticket from
 * get_urs_login_ticket_by_token. getParams always sends those three fields. parseResponse hands
 * the reply to parseTicket, which wraps its "ticket" string in a StringValue2.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class UrsLoginTicketByTokenRequest extends ApiRequest<StringValue2> {

    String deviceId;
    String userId;
    String token;

    public UrsLoginTicketByTokenRequest(String deviceId, String userId, String token) {
        super(1, "/api/users/get_urs_login_ticket_by_token");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
    }

    public StringValue2 parseTicket(Context context, JSONObject json) {
        // Reads with optString rather than getString, which the preauth token request uses, and
        // this method declares no JSONException.
        String s = optString(json, "ticket");
        return new StringValue2(s);
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        return parseTicket(context, json);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        return params;
    }
}
