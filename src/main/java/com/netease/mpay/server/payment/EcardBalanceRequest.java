/*
 * Requests, with a GET, the e-card balance for an order and a game account, and turns the JSON
 * reply into a ChannelUpdate. The app id and order id go only into the request path, while the
 * account id and access token are sent as the id and token parameters.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ChannelUpdate;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONObject;

public class EcardBalanceRequest extends ApiRequest<ChannelUpdate> {

    String accountId;
    String accessToken;

    public EcardBalanceRequest(String appId, String accountId, String accessToken, String orderId) {
        // The 0 selects GET. appId and orderId are handed to MediaExtractorProvider.concat
        // together with the fixed path pieces and are not kept as fields.
        super(0 /* GET */, MediaExtractorProvider.concat("/games/", appId, "/orders/", orderId, "/user_ecard_balance"));
        this.accountId = accountId;
        this.accessToken = accessToken;
    }

    @Override
    public ChannelUpdate parseResponse(Context context, JSONObject jsonResponse) {
        ChannelUpdate channelUpdate = new ChannelUpdate();
        // A missing balance becomes -1 and a missing ecard_insufficient flag becomes false, so -1
        // marks an absent balance as distinct from a real zero.
        channelUpdate.amount = optInt(jsonResponse, "balance", -1);
        channelUpdate.hasDiscount = optBoolean(jsonResponse, "ecard_insufficient", false);
        channelUpdate.description = optString(jsonResponse, "deposite_url");
        // name and description fall back to an empty string when absent, while deposite_url uses
        // optString's own default.
        channelUpdate.channelName = optString(jsonResponse, "name", "");
        channelUpdate.discountTip = optString(jsonResponse, "description", "");
        return channelUpdate;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("id", accountId));

        params.add(new NameValuePairImpl("token", accessToken));

        return params;
    }
}
