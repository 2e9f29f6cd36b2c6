/*
 * Asks the server for the parameters of an epay one-step payment on a given order and copies them
 * into an EmptyResp. The constructor fixes the path from the game and order ids and keeps the user
 * id and login token, which getParams sends as id and token. parseResponse hands the reply to
 * parseEpayParams, which reads the flat epay_params object field by field.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.server.response.EmptyResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EpayOneStepRequest extends ApiRequest implements PaymentRequest {
    String userId;
    String loginToken;

    public EpayOneStepRequest(String gameId, String userId, String loginToken, String orderId) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/epay/one_step_payment"));
        this.userId = userId;
        this.loginToken = loginToken;
    }

    /**
     * Reads epay_params from the top level of the reply, not from inside an order object as the
     * other payment requests here do. It fills twelve fields: ten as strings and two as longs.
     */
    public EmptyResp parseEpayParams(Context context, JSONObject result) throws JSONException {
        EmptyResp ext = new EmptyResp();
        JSONObject epayParams = ApiRequest.getJSONObject(result, "epay_params");
        ext.accountType = ApiRequest.getString(epayParams, "accountType");
        ext.clientLoginId = ApiRequest.getString(epayParams, "clientLoginId");
        ext.clientLoginToken = ApiRequest.getString(epayParams, "clientLoginToken");
        ext.epayClientId = ApiRequest.getString(epayParams, "epayClientId");
        ext.accountId = ApiRequest.getString(epayParams, "accountId");
        ext.platformSign = ApiRequest.getString(epayParams, "platformSign");
        ext.appPlatformId = ApiRequest.getString(epayParams, "appPlatformId");
        ext.orderPlatformId = ApiRequest.getString(epayParams, "orderPlatformId");
        // Only these two values go through getLong and everything else uses getString, so a change
        // in the server's field types must be matched here.
        ext.platformSignExpireTime = ApiRequest.getLong(epayParams, "platformSignExpireTime");
        ext.clientTimeStamp = ApiRequest.getLong(epayParams, "clientTimeStamp");
        ext.clientOrderId = ApiRequest.getString(epayParams, "clientOrderId");
        ext.bizParamInfo = ApiRequest.getString(epayParams, "bizParamInfo");
        return ext;
    }

    @Override
    public Object parseResponse(Context context, JSONObject responseContent) throws JSONException {
        return parseEpayParams(context, responseContent);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("id", userId));
        params.add(new NameValuePairImpl("token", loginToken));
        return params;
    }
}
