package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.PairResp;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payment of an order asked with the account's id and token (the subclass sends them with its pay
 * method): GET the order's payments; the answer is the pay page's link and the pattern of the link
 * that leaves it.
 */
public abstract class SignedRequest extends ApiRequest implements PaymentRequest {
    String accountId;
    String accessToken;

    public SignedRequest(String appId, String accountId, String accessToken, String orderId) {
        super(0, MediaExtractorProvider.concat("/games/", appId, "/orders/", orderId, "/payments"));
        this.accountId = accountId;
        this.accessToken = accessToken;
    }

    @Override
    public PairResp parseResponse(Context context, JSONObject jsonResponse) throws JSONException {
        JSONObject order = getJSONObject(jsonResponse, "order");
        return new PairResp(optString(order, "pay_url"), optString(order, "deeplink_pattern"));
    }
}
