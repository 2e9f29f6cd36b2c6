/*
 * Submits a one-step payment for an order using a device id, login token and caller-chosen pay
 * method, then reads back the order's status, reason and whether it needs repaying. Unlike the
 * neighbouring requests, it does not implement PaymentRequest. Its parseResponse returns a
 * StatusResponse directly, while parseResult delegates to it for callers that want an Object.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OneStepPayRequest extends ApiRequest {

    String deviceId;
    String loginToken;
    String payMethod;

    public OneStepPayRequest(String gameId, String deviceId, String loginToken, String orderId, String payway) {
        super(0, MediaExtractorProvider.concat("/api/payments/one_step_payment/games/", gameId, "/orders/", orderId, "/pay"));
        this.deviceId = deviceId;
        this.loginToken = loginToken;
        this.payMethod = payway;
    }

    /**
     * A missing order object is rejected with an empty-message JSONException before any field is
     * read.
     */
    public StatusResponse parseResponse(Context context, JSONObject result) throws JSONException {
        JSONObject orderResp = ApiRequest.optJSONObject(result, "order");
        if (orderResp == null) {
            throw new JSONException("");
        }
        StatusResponse resp = new StatusResponse();
        resp.status = ApiRequest.getInt(orderResp, "status");
        resp.errorMsg = ApiRequest.getString(orderResp, "reason");
        // Only a need_repay of exactly 1 sets needRetry; 0, 2 or any other integer leaves it
        // false.
        resp.needRetry = (ApiRequest.getInt(orderResp, "need_repay") == 1);
        return resp;
    }

    public Object parseResult(Context context, JSONObject responseContent) throws JSONException {
        return parseResponse(context, responseContent);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("token", loginToken));
        params.add(new NameValuePairImpl("pay_method", payMethod));
        return params;
    }
}
