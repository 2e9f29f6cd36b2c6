/*
 * Requests Alipay payment parameters for an existing order. The path is built from the game id and
 * the pay order id. The body carries pay method "alipay", the unified order id and the token. The
 * reply's order.alipay_params string is returned wrapped in StringValue2.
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

public class AlipayPaymentRequest extends ApiRequest implements PaymentRequest {
    String orderId;
    String token;

    /**
     * payOrderId appears only in the path and uniOrderId only as the id body field; gameId is used
     * for the path and not stored.
     */
    public AlipayPaymentRequest(String gameId, String uniOrderId, String token, String payOrderId) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", payOrderId, "/payments"));
        this.orderId = uniOrderId;
        this.token = token;
    }

    /**
     * Reads the nested order object first, then its alipay_params string; nothing else in the
     * reply is kept.
     */
    public StringValue2 parseAlipayResponse(Context context, JSONObject root) throws JSONException {
        JSONObject order = ApiRequest.getJSONObject(root, "order");
        return new StringValue2(ApiRequest.optString(order, "alipay_params"));
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return parseAlipayResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("pay_method", "alipay"));
        paramsList.add(new NameValuePairImpl("id", orderId));
        paramsList.add(new NameValuePairImpl("token", token));
        return paramsList;
    }
}
