/*
 * Builds the payment check for one order of a game: request method 0 to the order's payments/check
 * path, with the login and user tokens as params. It reads the answer's "need_check" flag into a
 * BoolResponse, which is false when the flag is absent.
 */
package com.netease.mpay.server.api.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Checks the account before an order is paid (PayCheckTask): the answer's "need_check" flag set means the payment goes on without the ecard step.
public class AccountCheckRequest extends ApiRequest implements PaymentRequest {
    String userToken;
    String loginToken;

    public AccountCheckRequest(String gameId, String userToken, String loginToken, String orderId) {
        // For example, game "g1" and order "o9" give /games/g1/orders/o9/payments/check.
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/check"));
        this.userToken = userToken;
        this.loginToken = loginToken;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        return new BoolResponse(ApiRequest.optBoolean(responseContent, "need_check", false));
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // The login token goes as "token" and the user token as "user_token", so swapping the
        // constructor's arguments would swap what the server sees.
        params.add(new NameValuePairImpl("token", loginToken));
        params.add(new NameValuePairImpl("user_token", userToken));
        return params;
    }
}
