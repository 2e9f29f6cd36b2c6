/*
 * Fetches an order's current state from its .json path, sending the user id and login token, and
 * converts the order object in the reply into a StatusResponse. parseResponse delegates to
 * parseOrderStatus, which reads the status, reason, amount and repay flag.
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

public class OrderQueryRequest extends ApiRequest {
    String userId;
    String loginToken;

    public OrderQueryRequest(String gameId, String userId, String loginToken, String orderId) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, ".json"));
        this.userId = userId;
        this.loginToken = loginToken;
    }

    public StatusResponse parseOrderStatus(Context context, JSONObject result) throws JSONException {
        StatusResponse orderStatus = new StatusResponse();
        // Uses getJSONObject instead of the optional lookup with a null check used by the ecard
        // and one-step requests, so a missing order is handled by that helper.
        JSONObject orderResp = getJSONObject(result, "order");
        orderStatus.status = ApiRequest.getInt(orderResp, "status");
        orderStatus.errorMsg = ApiRequest.getString(orderResp, "reason");
        // The pay_amount value is stored in the token field of StatusResponse, so callers of this
        // request must read the amount from token.
        orderStatus.token = ApiRequest.getString(orderResp, "pay_amount");
        orderStatus.needRetry = (ApiRequest.getInt(orderResp, "need_repay") == 1);
        return orderStatus;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        return parseOrderStatus(context, responseContent);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("id", userId));
        params.add(new NameValuePairImpl("token", loginToken));
        return params;
    }
}
