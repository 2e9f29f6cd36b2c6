/*
 * Sends the user id and login token to an order's ecard payment path and turns the reply into a
 * StatusResponse holding the order's status code and reason. The constructor stores the
 * credentials and fixes the path. getParams emits them as id and token, and parseResponse
 * delegates to parseEcardResponse.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EcardPaymentRequest extends ApiRequest implements PaymentRequest {

    String userId;
    String loginToken;

    public EcardPaymentRequest(String gameId, String userId, String loginToken, String orderId) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/ecard"));
        this.userId = userId;
        this.loginToken = loginToken;
    }

    /**
     * Uses the optional lookup for order so that a missing object reaches the explicit throw
     * below. Status and reason are then read from inside it, and no other order fields are kept.
     */
    public StatusResponse parseEcardResponse(Context context, JSONObject result) throws JSONException {
        JSONObject orderResp = ApiRequest.optJSONObject(result, "order");
        // A response without an "order" object is treated as malformed
        if (orderResp == null) {
            throw new JSONException("");
        }

        StatusResponse orderStatus = new StatusResponse();
        orderStatus.status = getInt(orderResp, "status");
        orderStatus.errorMsg = getString(orderResp, "reason");
        return orderStatus;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        return parseEcardResponse(context, responseContent);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // Only two fields are sent, with no pay_method entry as the alipay request has.
        params.add(new NameValuePairImpl("id", userId));
        params.add(new NameValuePairImpl("token", loginToken));
        return params;
    }
}
