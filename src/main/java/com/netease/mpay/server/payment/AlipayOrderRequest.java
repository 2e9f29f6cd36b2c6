/*
 * Requests the payment parameters for an order under a game and hands back the server's
 * alipay_params string. The constructor fixes the endpoint path from the game and order ids and
 * keeps the credentials. getParams sends them with a fixed pay method, and parseResponse routes
 * the reply through parseAlipayParams.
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

public class AlipayOrderRequest extends ApiRequest implements PaymentRequest {
    String userId;
    String loginToken;

    public AlipayOrderRequest(String gameId, String userId, String loginToken, String orderId) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments"));
        this.userId = userId;
        this.loginToken = loginToken;
    }

    /**
     * Reads the nested order object and wraps its alipay_params value unchanged in a StringValue2,
     * so callers get one opaque string rather than parsed fields.
     */
    public StringValue2 parseAlipayParams(Context context, JSONObject result) throws JSONException {
        JSONObject orderResp = ApiRequest.getJSONObject(result, "order");
        String alipayParams = getString(orderResp, "alipay_params");
        return new StringValue2(alipayParams);
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        return parseAlipayParams(context, responseContent);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // The pay method is a literal, so every instance asks for the same method whatever the
        // constructor was given.
        params.add(new NameValuePairImpl("pay_method", "huabei"));
        params.add(new NameValuePairImpl("id", userId));
        params.add(new NameValuePairImpl("token", loginToken));
        return params;
    }
}
