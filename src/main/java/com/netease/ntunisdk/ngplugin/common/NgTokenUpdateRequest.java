/*
 * Request to the ng_token_update payment endpoint that sends the token as its only form parameter,
 * ngpush_token. parseBody returns a new MetadataDecoder for each response.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.payconfirm.widget.net.BasicNameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NgTokenUpdateRequest extends AbstractResponseRequest {
    public final String token;

    public NgTokenUpdateRequest(String token) {
        super(1, "/api/payments/pay_confirm/ng_token_update");
        this.token = token;
    }

    @Override
    public final ArrayList<NameValuePair> getParams() {
        ArrayList<NameValuePair> arrayList = new ArrayList<>();
        // Each getParams call builds a fresh one-element list, so callers may change it without
        // affecting the request.
        arrayList.add(new BasicNameValuePair("ngpush_token", this.token));
        return arrayList;
    }

    @Override
    public final Object parseBody(JSONObject json) {
        MetadataDecoder response = new MetadataDecoder();
        json.optInt("code");
        json.optString("message");
        return response;
    }
}
