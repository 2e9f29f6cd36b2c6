/*
 * Starts a Yunshanfu payment for an order with a POST and returns the server's pay_data string
 * wrapped in a StringValue2. The app id and order id go into the path, and the account id and
 * access token go into the parameters.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class YunshanfuPayRequest extends ApiRequest implements PaymentRequest {

    String accountId;
    String accessToken;

    public YunshanfuPayRequest(String appId, String accountId, String accessToken, String orderId) {
        super(1 /* POST */, MediaExtractorProvider.concat("/games/", appId, "/orders/", orderId, "/payments/yunshanfu"));
        this.accountId = accountId;
        this.accessToken = accessToken;
    }

    @Override
    public StringValue2 parseResponse(Context context, JSONObject jsonResponse) throws JSONException {

        // order is read with the required-style getJSONObject, but pay_data inside it is read with
        // optString. An order object without pay_data therefore still yields a StringValue2,
        // holding optString's default.
        JSONObject order = getJSONObject(jsonResponse, "order");

        return new StringValue2(optString(order, "pay_data"));
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("id", accountId));

        params.add(new NameValuePairImpl("token", accessToken));

        return params;
    }
}
