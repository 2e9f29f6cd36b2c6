/*
 * Asks for a Tenpay payment on an order. All four constructor values are passed to SignedRequest,
 * and a pay_method of tenpay is added ahead of the inherited id and token.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class TenpayRequest extends SignedRequest {

    public TenpayRequest(String appId, String userId, String authToken, String orderId) {
        super(appId, userId, authToken, orderId);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("pay_method", "tenpay"));

        // accountId and accessToken are fields inherited from SignedRequest; this class does not
        // set them.
        params.add(new NameValuePairImpl("id", accountId));
        params.add(new NameValuePairImpl("token", accessToken));

        return params;
    }
}
