/*
 * Builds a GET for the order's payment session with the login and user tokens, and turns the
 * answer's pay_url into a TextStatusResp whose length a caller can check for emptiness.
 */
package com.netease.mpay.server.api.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.TextStatusResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Asks for an order's pay session (SessionCheckTask): the answer's "pay_url" is the page to pay on; an empty one means pay in the epay app.
public class SessionCheckRequest extends ApiRequest implements PaymentRequest {
    String userToken;
    String loginToken;

    public SessionCheckRequest(String gameId, String userToken, String loginToken, String orderId) {
        // Method 0 is GET; unlike the QR code request, the path ends in the fixed
        // "/payments/session" rather than a channel.
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/session"));
        this.userToken = userToken;
        this.loginToken = loginToken;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        TextStatusResp resp = new TextStatusResp();
        // ApiRequest.optString gives null when pay_url is absent, when it is JSON null, or when
        // the answer object itself is null, so a missing link never throws.
        resp.text = ApiRequest.optString(responseContent, "pay_url");
        // length follows the text: null gives 0 and an empty string also gives 0, so both cases
        // look the same to a length check; "abc" gives 3.
        resp.length = resp.text == null ? 0 : resp.text.length();
        return resp;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("token", loginToken));
        params.add(new NameValuePairImpl("user_token", userToken));
        return params;
    }
}
