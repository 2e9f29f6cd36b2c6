/*
 * POSTs the sign-in ticket, password, captcha and udid to the device's account list path, and
 * turns the answer's title, subtitle and items array into an ItemGroup. The force flag is sent as
 * "1" or "0", and each item keeps its name, count and value.
 */
package com.netease.mpay.server.api.request;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

// The accounts a sign-in ticket (with password and captcha) may enter as, for the user to pick
// from (/games/{gameId}/devices/{deviceId}/users/account_list); the answer is an ItemGroup.
public class AccountListRequest extends ApiRequest<ItemGroup> {
    String userId;
    String ticket;
    String password;
    String captcha;
    String udid;
    boolean forceLogin;

    public AccountListRequest(String gameId, String deviceId, String userId, String ticket, String password, String captcha, String udid, boolean forceLogin) {
        // The game and device ids are joined into the path with plain string concatenation, so a
        // null id appears as "null" in the URL.
        super(POST, "/games/" + gameId + "/devices/" + deviceId + "/users/account_list");
        this.userId = userId;
        this.ticket = ticket;
        this.password = password;
        this.captcha = captcha;
        this.udid = udid;
        this.forceLogin = forceLogin;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("ticket", ticket));
        params.add(new NameValuePairImpl("password", password));
        params.add(new NameValuePairImpl("captcha", captcha));
        params.add(new NameValuePairImpl("udid", udid));
        // The boolean is encoded as "1" or "0", not as "true" or "false".
        params.add(new NameValuePairImpl("force_login", forceLogin ? "1" : "0"));
        return params;
    }

    @Override
    public Object parseResponse(Context context, JSONObject data) throws JSONException {
        ItemGroup group = new ItemGroup();
        // The null fallback makes a missing title or subtitle come back as null.
        group.title = data.optString("title", null);
        group.subtitle = data.optString("subtitle", null);
        JSONArray items = data.optJSONArray("items");
        // Without an items array, group.items is not assigned here and keeps whatever ItemGroup
        // sets up.
        if (items != null) {
            group.items = new ArrayList<ItemGroup.Item>();
            for (int i = 0; i < items.length(); i++) {
                // getJSONObject throws JSONException if an entry is not an object, which fails the
                // whole parse instead of skipping that entry.
                JSONObject item = items.getJSONObject(i);
                // A missing count becomes 0; a missing name or value falls back to null.
                group.items.add(new ItemGroup.Item(item.optString("name", null), item.optInt("count"), item.optString("value", null)));
            }
        }
        return group;
    }
}
