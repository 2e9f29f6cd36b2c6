/*
 * Starts a payment contract with a GET to the apply endpoint, without tying it to an order, and
 * returns how the user should sign. The reply is read the same way as in the apply-and-pay
 * request: a non-empty sign_url wins, and otherwise qrcode_url and qrcode_uid together give a
 * PayToken.Pair2.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.PayToken;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractApplyRequest extends ApiRequest<PayToken> {

    String deviceId;
    String userId;
    String token;
    int signMethod;

    public ContractApplyRequest(final String deviceId, final String userId, final String token, final int signMethod) {
        super(0 /* GET */, "/api/contract/apply");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.signMethod = signMethod;
    }


    @Override
    public PayToken parseResponse(Context context, JSONObject jsonResponse) throws JSONException {
        String signUrl = optString(jsonResponse, "sign_url");

        // The QR code pair is consulted only when sign_url is null or empty.
        if (!TextUtils.isEmpty(signUrl)) {
            return new PayToken.Single(signUrl);
        }

        String url = optString(jsonResponse, "qrcode_url");
        String uid = optString(jsonResponse, "qrcode_uid");

        // Both QR fields must be non-empty. If either is missing, the reply is treated as a server
        // error through a JSONException carrying the localized message.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uid)) {
            throw new JSONException(PluginHelper.getString(context, R.string.netease_mpay__network_err_server));
        }

        return new PayToken.Pair2(url, uid);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {

        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));

        params.add(new NameValuePairImpl("user_id", userId));

        params.add(new NameValuePairImpl("token", token));

        // Unlike the apply-and-pay request, no order_id is sent.
        params.add(new NameValuePairImpl("sign_method", String.valueOf(signMethod)));

        return params;
    }
}
