/*
 * Fetches the epay account and session for one order from the order's payments/epay/account path,
 * sending the same token pair as the payment check. It copies the fields of the answer's
 * "epay_params" object into a PlainResponse for the epay step.
 */
package com.netease.mpay.server.api.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.PlainResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// The epay account and session an order is paid with (AccountInfoTask, for OrderPayHandler): the
// fields EpayPayHandler hands the epay SDK, under "epay_params".
public class AccountInfoRequest extends ApiRequest implements PaymentRequest {
    String userToken;
    String loginToken;

    public AccountInfoRequest(String gameId, String userToken, String loginToken, String orderId) {
        // For example, game "g1" and order "o9" give /games/g1/orders/o9/payments/epay/account.
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/epay/account"));
        this.userToken = userToken;
        this.loginToken = loginToken;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        // Every field below is read from the nested "epay_params" object, not from the top level
        // of the answer.
        JSONObject params = ApiRequest.getJSONObject(responseContent, "epay_params");
        PlainResponse resp = new PlainResponse();
        // The string fields are read with ApiRequest.optString and no default, so an absent key
        // does not stop the parse.
        resp.userType = ApiRequest.optString(params, "userType");
        resp.accessToken = ApiRequest.optString(params, "accessToken");
        resp.accessSecret = ApiRequest.optString(params, "accessSecret");
        resp.accessExtra = ApiRequest.optString(params, "accessExtra");
        resp.accountId = ApiRequest.optString(params, "accountId");
        resp.platform = ApiRequest.optString(params, "platform");
        // The two numeric fields use optLong, which gives 0 when the key is missing or cannot be
        // read as a number.
        resp.platformId = params.optLong("platformId");
        resp.platformExtra = ApiRequest.optString(params, "platformExtra");
        resp.sessionId = ApiRequest.optString(params, "sessionId");
        resp.sessionSeq = params.optLong("sessionSeq");
        resp.bizParam = ApiRequest.optString(params, "bizParam");
        resp.payData = ApiRequest.optString(params, "payData");
        return resp;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // The param names and their order are the same as AccountCheckRequest's.
        params.add(new NameValuePairImpl("token", loginToken));
        params.add(new NameValuePairImpl("user_token", userToken));
        return params;
    }
}
