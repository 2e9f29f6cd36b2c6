/*
 * GETs a signed-in account's security state. The game, device and user ids go into the path, the
 * token is sent as a parameter, and the answer's flags and retry count are mapped into an
 * ActionState.
 */
package com.netease.mpay.server.request.account;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ActionState;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks whether a signed-in account's security is set up (its password set)
 * (/games/{gameId}/devices/{deviceId}/users/{userId}/security_state); the answer is an ActionState.
 */
public class SecurityStateRequest extends ApiRequest<ActionState> {
    String token;

    public SecurityStateRequest(String gameId, String deviceId, String userId, String token) {
        // The path is built with plain string joining, so any null id appears as "null" in it.
        super(GET, "/games/" + gameId + "/devices/" + deviceId + "/users/" + userId + "/security_state");
        this.token = token;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();
        // The token is the only parameter; everything else travels in the path.
        params.add(new NameValuePairImpl("token", token));
        return params;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        // verified, force_sms and clickable are passed to the constructor, and each defaults to
        // false when missing.
        ActionState state = new ActionState(json.optBoolean("verified"), json.optBoolean("force_sms"), json.optBoolean("clickable"));
        state.enabled = json.optBoolean("enabled");
        state.needConfirm = json.optBoolean("need_confirm");
        // A missing retry_count reads as 0 here, unlike the login answer in parseUser, where it
        // falls back to -1.
        state.retryCount = json.optInt("retry_count");
        return state;
    }
}
