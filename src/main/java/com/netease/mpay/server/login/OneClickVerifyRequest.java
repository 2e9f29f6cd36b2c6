/*
 * Builds the one-click mobile verification call and turns its JSON reply into an OrderDetail. The
 * constructor stores the request inputs, getParams turns them into form pairs, and parseResponse
 * hands the reply to parseResult. That method reuses OrderDetail fields to carry the verified
 * number, the registration flag, the ticket, the guide text and a list of related accounts.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.OrderDetail;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OneClickVerifyRequest extends ApiRequest {
    String appId;
    String deviceId;
    String loginType;
    String businessId;
    String mobile;
    String ydToken;
    String accessToken;
    String udid;
    boolean oneClick;

    public OneClickVerifyRequest(String appId, String deviceId, String loginType, String businessId, String mobileOrTicket, String ydToken, String accessToken,
                                 String udid, boolean oneClick) {
        super(1, "/api/users/login/mobile/verify_one_click");
        this.appId = appId;
        this.deviceId = deviceId;
        this.loginType = loginType;
        this.businessId = businessId;
        // The mobileOrTicket argument is kept here and sent as des_mobile.
        this.mobile = mobileOrTicket;
        this.ydToken = ydToken;
        this.accessToken = accessToken;
        this.udid = udid;
        this.oneClick = oneClick;
    }

    @Override
    public Object parseResponse(Context context, JSONObject response) throws JSONException {
        return parseResult(context, response);
    }

    public OrderDetail parseResult(Context context, JSONObject json) throws JSONException {
        // The channel config is loaded once, before the loop, because every related account is
        // checked against it.
        LoginChannelConfig channelConfig = LoginChannelConfig.loadConfig(context, appId);
        OrderDetail orderDetail = new OrderDetail();
        // OrderDetail fields are reused: orderId carries mobile, success carries registered, url
        // carries ticket, and message carries guide_text.
        orderDetail.orderId = getString(json, "mobile");
        orderDetail.success = getBoolean(json, "registered");
        orderDetail.url = getString(json, "ticket");
        orderDetail.message = optString(json, "guide_text");
        // details starts as an empty list, so callers get an empty list rather than null when
        // related_accounts is absent.
        orderDetail.details = new ArrayList<ItemGroup.Item>();
        JSONArray jsonArray = optJSONArray(json, "related_accounts");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemJson = jsonArray.getJSONObject(i);
                int loginType = getInt(itemJson, "login_type");
                // An account is kept only when isChannelEnabled returns false for its login_type.
                // For example, an entry whose type is reported enabled is dropped.
                if (!channelConfig.isChannelEnabled(context, loginType)) {
                    ItemGroup.Item item = new ItemGroup.Item(optString(itemJson, "username"), loginType, optString(itemJson, "relation_id"));
                    orderDetail.details.add(item);
                }
            }
        }

        return orderDetail;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("business_id", businessId));
        params.add(new NameValuePairImpl("des_mobile", mobile));
        params.add(new NameValuePairImpl("yd_token", ydToken));
        params.add(new NameValuePairImpl("access_token", accessToken));
        // When oneClick is true, login_for is the fixed value "6" and loginType is ignored.
        // Otherwise it comes from AppModeHelper.getLoginFor(loginType).
        String channel = oneClick ? "6" : AppModeHelper.getLoginFor(loginType);
        params.add(new NameValuePairImpl("login_for", channel));
        // TextUtils.isEmpty is true for both null and "", so urs_udid is left out entirely instead
        // of being sent blank.
        if (!TextUtils.isEmpty(udid)) {
            params.add(new NameValuePairImpl("urs_udid", udid));
        }

        return params;
    }
}
