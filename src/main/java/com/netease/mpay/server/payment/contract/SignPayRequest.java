/*
 * Requests a contract-based payment for an order with a POST. The app id and order id go into the
 * path, and the account id and token go into the parameters.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONObject;

public class SignPayRequest extends ApiRequest<Void> {

    String accountId;
    String token;

    public SignPayRequest(final String appId, final String accountId, final String token, final String orderId) {
        // orderId is not stored; it appears only in the path.
        super(1 /* POST */,
                MediaExtractorProvider.concat("/games/", appId, "/orders/", orderId, "/payments/signpay"));
        this.accountId = accountId;
        this.token = token;
    }

    @Override
    public Void parseResponse(Context context, JSONObject jsonResponse) {
        // The reply body is not read and null is returned, so callers get no data back from this
        // request.
        return null;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("id", accountId));
        params.add(new NameValuePairImpl("token", token));

        return params;
    }
}
