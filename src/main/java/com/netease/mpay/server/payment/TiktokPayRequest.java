/*
 * Requests pay parameters for the tiktokpay method on an existing order. The path is built from
 * the game id and the pay order id. The body sends the unified order id, the token, an app package
 * name and the method. The reply's pay_params object is returned inside a JsonResp without further
 * parsing.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.JsonResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONObject;

public class TiktokPayRequest extends ApiRequest {
    String orderId;
    String token;
    String packageName;

    /**
     * Unlike the Alipay and Douyin requests, this one also takes a package name, sent as
     * package_name, while gameId and payOrderId only shape the path.
     */
    public TiktokPayRequest(String gameId, String uniOrderId, String token, String payOrderId, String packageName) {
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", payOrderId, "/payments"));
        this.orderId = uniOrderId;
        this.token = token;
        this.packageName = packageName;
    }

    public JsonResp parseTiktokPayResponse(Context context, JSONObject root) {
        // org.json's optJSONObject gives null when pay_params is missing or not an object, so the
        // JsonResp can wrap null and callers must check for it.
        JSONObject params = root.optJSONObject("pay_params");
        return new JsonResp(params);
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) {
        return parseTiktokPayResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("id", orderId));
        paramsList.add(new NameValuePairImpl("token", token));
        paramsList.add(new NameValuePairImpl("package_name", packageName));
        paramsList.add(new NameValuePairImpl("pay_method", "tiktokpay"));
        return paramsList;
    }
}
