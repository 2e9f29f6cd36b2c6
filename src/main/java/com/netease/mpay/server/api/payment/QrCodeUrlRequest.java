/*
 * Builds a POST to the order's payment path for one channel, sending the login and user tokens,
 * and returns the QR code URL from the answer wrapped in a StringValue2; the channel appears only
 * in the path, not in the parameters.
 */
package com.netease.mpay.server.api.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Creates the QR code of an order's scan-to-pay channel (QrCodeTask): its answer is the code image's URL.
public class QrCodeUrlRequest extends ApiRequest implements PaymentRequest {
    String userToken;
    String loginToken;

    /**
     * Method 1 is POST; the channel is appended to "/payments/" before the pieces reach
     * MediaExtractorProvider.concat, so channel "qr" gives the last piece "/payments/qr".
     */
    public QrCodeUrlRequest(String gameId, String userToken, String loginToken, String orderId, String channel) {
        super(1, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/" + channel));
        this.userToken = userToken;
        this.loginToken = loginToken;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        // getString requires the field, so an answer without qrcode_url throws JSONException
        // rather than yielding an empty URL.
        return new StringValue2(ApiRequest.getString(responseContent, "qrcode_url"));
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // Sent as token then user_token; the login token goes under the plain "token" name.
        params.add(new NameValuePairImpl("token", loginToken));
        params.add(new NameValuePairImpl("user_token", userToken));
        return params;
    }
}
