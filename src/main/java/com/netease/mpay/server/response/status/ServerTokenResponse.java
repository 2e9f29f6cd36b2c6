/*
 * Parses a JSON object text into state, description, rank, time, key, domain and token fields.
 */
package com.netease.mpay.server.response.status;

import com.netease.mpay.server.response.ServerResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ServerTokenResponse extends ServerResponse {
    public String state;
    public String description;
    public long rank;
    public long time;
    public String key;
    public String domain;
    public String token;

    /**
     * Missing keys do not fail: optString yields an empty string and optLong yields 0. Text that
     * is not valid JSON throws JSONException, and a top-level value that is not an object fails
     * the cast with ClassCastException.
     */
    public ServerTokenResponse(String responseMessage) throws JSONException {
        JSONTokener tokener = new JSONTokener(responseMessage);
        JSONObject object = (JSONObject) tokener.nextValue();
        // The JSON key "desc" fills the description field.
        state = object.optString("state");
        description = object.optString("desc");
        rank = object.optLong("rank");
        time = object.optLong("time");
        key = object.optString("key");
        domain = object.optString("domain");
        token = object.optString("token");
    }
}
