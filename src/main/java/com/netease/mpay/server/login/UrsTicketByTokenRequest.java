/*
 * Trades a user's token for a URS ticket for the target named by targetUrsPid, through
 * get_urs_ticket_by_token. It sends the same device_id, user_id and token fields as the
 * login-ticket request plus target_urs_pid. The reply's "ticket" string is returned wrapped in a
 * StringValue2.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class UrsTicketByTokenRequest extends ApiRequest<StringValue2> {

    String deviceId;
    String userId;
    String token;
    String targetUrsPid;

    public UrsTicketByTokenRequest(String deviceId, String userId, String token, String targetUrsPid) {
        super(1, "/api/users/get_urs_ticket_by_token");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.targetUrsPid = targetUrsPid;
    }

    public StringValue2 parseTicket(Context context, JSONObject json) {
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
        // target_urs_pid is added without an emptiness check, unlike the optional fields elsewhere
        // in this package, so a null target is still passed on as a pair.
        params.add(new NameValuePairImpl("target_urs_pid", targetUrsPid));
        return params;
    }
}
