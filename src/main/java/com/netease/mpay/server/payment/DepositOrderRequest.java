/*
 * Creates a deposit order for a game and turns the reply into a DepositOrder holding the pay
 * channels the client can show. getParams sends user, token, price, source client type, an
 * optional pay order id and the screen orientation. parseDepositOrder walks pay_methods and takes
 * out the ecard balance. It drops channels this device does not support or that are disabled with
 * status 3, and fills the rest with titles, tags and download hints. When the server names no
 * default pay method, the first kept channel becomes the default.
 */
package com.netease.mpay.server.payment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.DepositOrder;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.ComposeAndLogUtils;
import com.netease.ntunisdk.ngplugin.common.StringTemplate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositOrderRequest extends ApiRequest {
    String userId;
    String token;
    String price;
    int srcClientType;
    String payOrderId;
    /**
     * Has three states, null when orientation is unknown, true for landscape and false for not
     * landscape, which getParams sends as "0", "1" and "2".
     */
    @Nullable Boolean landscape;//是否游戏横屏状态

    public DepositOrderRequest(String gameId, String userId, String token, String price, int srcClientType, String payOrderId,
                               @Nullable Boolean landscape) {
        super(1, StringTemplate.concat("/games/", gameId, "/deposit/orders"));
        this.userId = userId;
        this.token = token;
        this.price = price;
        this.srcClientType = srcClientType;
        this.payOrderId = payOrderId;
        this.landscape = landscape;
    }

    public DepositOrder parseDepositOrder(Context activity, JSONObject root) throws JSONException {
        DepositOrder depositOrder = new DepositOrder();
        JSONObject orderJson = ApiRequest.getJSONObject(root, "order");
        depositOrder.orderId = ApiRequest.getString(orderJson, "id");
        depositOrder.defaultPayMethod = ApiRequest.optString(root, "default_pay_method");
        // The order's price from the reply becomes the title shared by every channel, with the
        // request's own price passed as the fallback argument.
        String defaultTitle = ApiRequest.optString(orderJson, "price", price);

        JSONArray channelsJson = ApiRequest.getJSONArray(root, "pay_methods");
        depositOrder.payChannels = new ArrayList<>();
        if (channelsJson.length() > 0) {
            for (int i = 0; i < channelsJson.length(); i++) {
                JSONObject channelJson = channelsJson.getJSONObject(i);
                OrderInit.PayChannel payChannel = new OrderInit.PayChannel();
                payChannel.type = ApiRequest.getString(channelJson, "key");
                // The ecard entry only sets the balance and is never added to payChannels, so it
                // never shows up as a channel.
                if ("ecard".equals(payChannel.type)) { // 易卡余额
                    depositOrder.balance = ApiRequest.optInt(channelJson, "balance", 0);
                } else {
                    payChannel.enabled = ApiRequest.getBoolean(channelJson, "enabled");
                    // The status field is read only for disabled channels, and only after the
                    // support check passes, so enabled entries need no status key.
                    if (!PayChannelUtils.isChannelSupported(activity, payChannel.type) ||
                            (!payChannel.enabled && 3 == ApiRequest.getInt(channelJson, "status"))) { // 渠道不支持
                        continue;
                    }
                    payChannel.name = ApiRequest.getString(channelJson, "name");
                    payChannel.discountTip = ApiRequest.getString(channelJson, "description");
                    payChannel.logoUrl = ApiRequest.getString(channelJson, "icon_url");
                    payChannel.defaultTitle = defaultTitle;
                    // Enabled channels get a discount title, defaulting to the shared title, plus
                    // a discount reason; disabled ones get only the reason text as subtitle.
                    if (payChannel.enabled) {
                        payChannel.customTitle = ApiRequest.optString(channelJson, "discount_price", defaultTitle);
                        payChannel.extra = ApiRequest.optString(channelJson, "discount_reason");
                    } else {
                        payChannel.subtitle = ApiRequest.optString(channelJson, "reason");
                    }

                    payChannel.extraItems = new ArrayList<>();
                    JSONArray tagListJsonArray = ApiRequest.optJSONArray(channelJson, "tag_list");
                    if (tagListJsonArray != null) {
                        // Entries that are not JSON objects, for which optJSONObject gives null,
                        // are skipped, as are entries with an empty key, so extraItems holds only
                        // keyed tags.
                        for(int j = 0; j<tagListJsonArray.length(); j++) {
                            JSONObject tagJsonObject = tagListJsonArray.optJSONObject(j);
                            if (tagJsonObject != null) {
                                String key = ApiRequest.optString(tagJsonObject,  "key", "");
                                if (TextUtils.isEmpty(key)) {
                                    continue;
                                }
                                OrderInit.ExtraItem extraItem = new OrderInit.ExtraItem();
                                extraItem.key = key;
                                extraItem.imgUrl = ApiRequest.optString(tagJsonObject, "img_url", "");
                                extraItem.desc = ApiRequest.optString(tagJsonObject, "desc", "");

                                payChannel.extraItems.add(extraItem);
                            }
                        }
                    }

                    // Amount options are read only for an enabled mobilecard channel.
                    if (payChannel.enabled && "mobilecard".equals(payChannel.type)) {
                        payChannel.amountOptionsJson = ApiRequest.optString(channelJson, "select_amounts");
                    }
                    payChannel.note = ApiRequest.optString(channelJson, "guide_download_text");
                    payChannel.promoText = ApiRequest.optString(channelJson, "guide_download_url");
                    payChannel.hidden = ApiRequest.optBoolean(channelJson, "force_download", false);
                    depositOrder.payChannels.add(payChannel);
                }
            }
        }

        // Example: pay_methods holds ecard with balance 50, a supported enabled alipay, and a
        // disabled entry with status 3. The result is balance 50 and one channel, alipay, which
        // becomes the default when default_pay_method is empty. If every channel was dropped, the
        // default stays empty.
        if (TextUtils.isEmpty(depositOrder.defaultPayMethod) && depositOrder.payChannels.size() > 0) {
            depositOrder.defaultPayMethod = depositOrder.payChannels.get(0).type;
        }

        depositOrder.defaultShowSize = ApiRequest.getInt(root, "default_show_size");
        return depositOrder;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return parseDepositOrder(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("id", userId));
        paramsList.add(new NameValuePairImpl("token", token));
        paramsList.add(new NameValuePairImpl("price", price));
        // refer carries srcClientType, passed through ComposeAndLogUtils.appendIntAndString with
        // an empty suffix.
        paramsList.add(new NameValuePairImpl("refer", ComposeAndLogUtils.appendIntAndString(new StringBuilder(), srcClientType, "")));
        // When payOrderId is null or empty, pay_order_id is left out entirely rather than sent
        // empty.
        if (!TextUtils.isEmpty(payOrderId)) {
            paramsList.add(new NameValuePairImpl("pay_order_id", payOrderId));
        }
        paramsList.add(new NameValuePairImpl("screen_orientation",
                        landscape == null ?
                                "0" :
                                (landscape ? "1" : "2")
                )
        );

        return paramsList;
    }
}
