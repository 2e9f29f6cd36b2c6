/*
 * Cancels a payment contract of the given sign type with a POST, sending the device id, user id,
 * token and sign type. parseResponse is not overridden here, and the result type is Void.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class ContractUnsignRequest extends ApiRequest<Void> {


    String deviceId;
    String userId;
    String token;
    int signType;

    public ContractUnsignRequest(final String deviceId, final String userId, final String token,
                                 final int signType) {
        super(1 /* POST */, "/api/contract/unsign");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.signType = signType;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));

        params.add(new NameValuePairImpl("user_id", userId));

        params.add(new NameValuePairImpl("token", token));

        // These are the same four parameters as the priority request, with signType sent as a
        // decimal string such as "2".
        params.add(new NameValuePairImpl("sign_type", String.valueOf(signType)));

        return params;
    }
}
