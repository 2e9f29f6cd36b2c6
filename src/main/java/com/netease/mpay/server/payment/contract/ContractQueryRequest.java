/*
 * Asks, with a GET, whether the user identified by the device id, user id and token holds a
 * payment contract, and returns the answer as a BoolResponse.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractQueryRequest extends ApiRequest<BoolResponse> {

    String deviceId;
    String userId;
    String token;

    public ContractQueryRequest(final String deviceId, final String userId, final String token) {
        super(0 /* GET */, "/api/contract/query");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public BoolResponse parseResponse(Context context, JSONObject jsonResponse) throws JSONException {
        // Only an is_sign of exactly 1 counts as signed; 0, 2 or any other integer gives false.
        // is_sign is read with the required-style getInt, not an opt reader.
        return new BoolResponse(1 == getInt(jsonResponse, "is_sign"));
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
