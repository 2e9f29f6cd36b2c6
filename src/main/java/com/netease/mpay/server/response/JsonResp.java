package com.netease.mpay.server.response;

import org.json.JSONObject;

public class JsonResp extends ServerResponse {
    public JSONObject json;

    /**
     * Keeps the given object reference. A null argument is stored as null.
     */
    public JsonResp(JSONObject json) {
        this.json = json;
    }
}
