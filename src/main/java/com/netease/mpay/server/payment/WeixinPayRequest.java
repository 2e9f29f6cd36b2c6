/*
 * Starts a WeChat Pay payment for an order with a POST and turns the reply into one of two
 * response types, chosen by the server's trade_type. The app id and order id shape the path, while
 * the account id, the access token and the supportSdk flag are sent as parameters. Callers must
 * handle either a LoginRequest, which carries a pay URL and a deeplink pattern, or a
 * WxPayResponse, which carries the seven app payment fields.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.server.response.LoginRequest;
import com.netease.mpay.server.response.TypedResponse;
import com.netease.mpay.server.response.WxPayResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinPayRequest extends ApiRequest implements PaymentRequest {

    String accountId;
    String accessToken;
    boolean supportSdk;

    public WeixinPayRequest(String appId, String accountId, String accessToken, String orderId, boolean supportSdk) {
        // appId and orderId are used only in the path and are not stored.
        super(1 /* POST */, MediaExtractorProvider.concat("/games/", appId, "/orders/", orderId, "/payments/weixinpay"));
        this.accountId = accountId;
        this.accessToken = accessToken;
        this.supportSdk = supportSdk;
    }

    /**
     * Only trade_type 2 and 4 are understood; 2 reads h5_params into a LoginRequest, and 4 reads
     * sdk_params into a WxPayResponse.
     */
    @Override
    public TypedResponse parseResponse(Context context, JSONObject jsonResponse) throws JSONException {

        int tradeType = getInt(jsonResponse, "trade_type");

        if (2 == tradeType) {
            JSONObject h5Parames = getJSONObject(jsonResponse, "h5_params");
            return new LoginRequest(getString(h5Parames, "pay_url"), getString(h5Parames, "deeplink_pattern"));
        } else if (4 == tradeType) {
            JSONObject sdkParams = getJSONObject(jsonResponse, "sdk_params");
            // app
            return new WxPayResponse(getString(sdkParams, "app_id"),
                    getString(sdkParams, "partner_id"),
                    getString(sdkParams, "prepay_id"),
                    getString(sdkParams, "package_value"),
                    getString(sdkParams, "nonce_str"),
                    getString(sdkParams, "time_stamp"),
                    getString(sdkParams, "sign")
            );
        } else {
            // Any other trade_type, such as 1 or 3, raises a JSONException whose message is the
            // localized server-error string, so it is handled the same way as a malformed reply.
            throw new JSONException(PluginHelper.getString(context, R.string.netease_mpay__network_err_server));
        }
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("id", accountId));

        params.add(new NameValuePairImpl("token", accessToken));

        // The boolean is encoded as the string 1 or 0.
        params.add(new NameValuePairImpl("support_sdk", supportSdk ? "1" : "0"));

        return params;
    }
}
