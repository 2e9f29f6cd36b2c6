/*
 * Requests Douyin pay parameters for an existing order. The path is built from the game id and the
 * pay order id. The body sends pay method "douyinpay", the unified order id and the token. The
 * reply's order.douyinpay_params object is copied field by field into a DouyinPayResponse.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.server.response.DouyinPayResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DouyinPayRequest extends ApiRequest implements PaymentRequest {
    String orderId;
    String token;

    /**
     * payOrderId is used only in the path and uniOrderId only as the id field; gameId goes into
     * the path and is not stored.
     */
    public DouyinPayRequest(String gameId, String uniOrderId, String token, String payOrderId) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", payOrderId, "/payments"));
        this.orderId = uniOrderId;
        this.token = token;
    }

    /**
     * Seven keys are copied one to one, with package renamed to packageValue and the lower-case
     * ids given camel-case names. All values stay strings, timestamp included, so no number
     * parsing happens here.
     */
    public DouyinPayResponse parseDouyinPayResponse(Context context, JSONObject root) throws JSONException {
        JSONObject order = ApiRequest.getJSONObject(root, "order");
        JSONObject douyinParams = ApiRequest.getJSONObject(order, "douyinpay_params");
        DouyinPayResponse result = new DouyinPayResponse();
        result.appId = ApiRequest.optString(douyinParams, "appid");
        result.partnerId = ApiRequest.optString(douyinParams, "partnerid");
        result.prepayId = ApiRequest.optString(douyinParams, "prepayid");
        result.packageValue = ApiRequest.optString(douyinParams, "package");
        result.nonceStr = ApiRequest.optString(douyinParams, "noncestr");
        result.timestamp = ApiRequest.optString(douyinParams, "timestamp");
        result.sign = ApiRequest.optString(douyinParams, "sign");
        return result;
    }

    /**
     * parseResponse declares JSONException and passes on whatever parseDouyinPayResponse throws
     * while reading order or douyinpay_params.
     */
    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return parseDouyinPayResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("pay_method", "douyinpay"));
        paramsList.add(new NameValuePairImpl("id", orderId));
        paramsList.add(new NameValuePairImpl("token", token));
        return paramsList;
    }
}
