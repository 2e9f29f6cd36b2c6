/*
 * Extends the JSON body built by BaseJsonRequest with the bind_user_id and bind_token of the
 * account to bind.
 */
package com.netease.mpay.server.request2;

import com.netease.mpay.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class BindJsonRequest extends BaseJsonRequest {
    String bindUserId;
    String bindToken;

    public BindJsonRequest(String subject, String authCode, byte[] payload,
                           String bindUserId, String bindToken) {
        super(subject, authCode, payload);
        this.bindUserId = bindUserId;
        this.bindToken = bindToken;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // org.json's put removes a key set to null, so a null bindUserId or bindToken leaves
            // that key out. A JSONException is only logged, and the object is returned as filled
            // so far.
            json.put("bind_user_id", bindUserId);
            json.put("bind_token", bindToken);
        } catch (JSONException e) {
            Logger2.log(e);
        }
        return json;
    }
}
