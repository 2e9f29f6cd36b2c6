/*
 * Requests the checkout of one order at the order's checkstand path, sending the device id, token,
 * sign-pay flag and screen orientation. It turns the answer into an OrderInit: the "order" object
 * fills the order fields, top-level keys give the defaults and flags, and each entry of
 * "pay_methods" that this device supports becomes a PayChannel. parseResponse only delegates to
 * parseOrderInit.
 */
package com.netease.mpay.server.api.payment;

import android.content.Context;

import androidx.annotation.Nullable;

import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Opens the checkout of a game order (OrderInitTask, SignInitTask): the order's product and price and the pay channels it may use.
public class OrderInitRequest extends ApiRequest implements PaymentRequest {
    String deviceId;
    String token;
    boolean signPay;
    /**
     * This is null when the orientation is unknown, and getParams sends that case as "0".
     */
    @Nullable Boolean landscape;

    public OrderInitRequest(String gameId, String deviceId, String token, String orderId, boolean signPay, @Nullable Boolean landscape) {
        // For example, game "g1" and order "o9" give /games/g1/orders/o9/checkstand.
        super(0, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/checkstand"));
        this.deviceId = deviceId;
        this.token = token;
        this.signPay = signPay;
        this.landscape = landscape;
    }

    public OrderInit parseOrderInit(Context context, JSONObject root) throws JSONException {
        OrderInit orderInit = new OrderInit();
        JSONObject orderJson = ApiRequest.getJSONObject(root, "order");
        orderInit.orderNo = ApiRequest.getString(orderJson, "id");
        orderInit.name = ApiRequest.optString(orderJson, "price");
        orderInit.displayName = ApiRequest.optString(orderJson, "discount_price");
        orderInit.amount = ApiRequest.optString(orderJson, "amount");
        orderInit.currency = ApiRequest.optString(orderJson, "product_name");
        orderInit.token = ApiRequest.optString(root, "default_pay_method", "");
        orderInit.description = ApiRequest.optString(root, "last_pay_method");
        orderInit.discountable = ApiRequest.optBoolean(root, "discountable", false);
        orderInit.minAmount = ApiRequest.optInt(root, "default_show_size", 0);
        orderInit.autoPay = ApiRequest.optBoolean(root, "auto_pay", false);
        orderInit.selectedChannel = ApiRequest.optString(root, "quick_pay_method");

        // The list starts empty, so an order whose channels are all unsupported gives an empty
        // list, not null.
        orderInit.channels = new ArrayList<>();
        JSONArray channelsJson = ApiRequest.getJSONArray(root, "pay_methods");
        // Channels keep the server's order, and an unsupported one is skipped before any other
        // field of it is read.
        for (int i = 0; i < channelsJson.length(); i++) {
            JSONObject channelJson = channelsJson.getJSONObject(i);
            OrderInit.PayChannel payChannel = new OrderInit.PayChannel();
            payChannel.type = ApiRequest.getString(channelJson, "key");
            // Channels this device cannot pay with are left out.
            if (!PayChannelUtils.isChannelSupported(context, payChannel.type)) {
                continue;
            }
            payChannel.enabled = ApiRequest.getBoolean(channelJson, "enabled");
            payChannel.name = ApiRequest.getString(channelJson, "name");
            payChannel.discountTip = ApiRequest.optString(channelJson, "description");
            payChannel.logoUrl = ApiRequest.optString(channelJson, "icon_url");
            // Each channel's default title is the order-level name, and customTitle falls back to
            // it when the channel has no "discount_price". For example, an order name "6.00" with
            // no channel discount gives customTitle "6.00".
            payChannel.defaultTitle = orderInit.name;
            payChannel.customTitle = ApiRequest.optString(channelJson, "discount_price", orderInit.name);
            payChannel.extra = ApiRequest.optString(channelJson, "discount_reason");
            payChannel.subtitle = ApiRequest.optString(channelJson, "reason");
            // The balance is 0 when the channel does not send one.
            payChannel.balance = ApiRequest.optInt(channelJson, "balance", 0);
            payChannel.amountOptionsJson = ApiRequest.optString(channelJson, "select_amounts");
            payChannel.note = ApiRequest.optString(channelJson, "guide_download_text");
            payChannel.promoText = ApiRequest.optString(channelJson, "guide_download_url");
            payChannel.hidden = ApiRequest.optBoolean(channelJson, "force_download", false);
            payChannel.tipShown = ApiRequest.optBoolean(channelJson, "show_tip", false);
            // extraItems starts empty, and nothing in this answer fills it.
            payChannel.extraItems = new ArrayList<>();
            orderInit.channels.add(payChannel);
        }
        return orderInit;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        // Because this only delegates, parseOrderInit can also be called directly on a checkout
        // JSON root.
        return parseOrderInit(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("token", token));
        // sign_pay is "1" for a sign-pay checkout and "0" otherwise.
        params.add(new NameValuePairImpl("sign_pay", signPay ? "1" : "0"));
        // "0" when the orientation is unknown, "1" landscape, "2" portrait, as DepositOrderRequest sends it.
        params.add(new NameValuePairImpl("screen_orientation", landscape == null ? "0" : (landscape ? "1" : "2")));
        return params;
    }
}
