/*
 * GETs the login channel layout for an app, user, region and rule set. parseResponse reads a
 * timestamp and a display mode, then passes the primary and the secondary arrays in turn to
 * readChannels. readChannels adds one EntranceButton per object entry to the matching list and
 * records each id in orderedIds. Because the primary entries are read first, the ids appended to
 * orderedIds come in order: all primary ones, then all secondary ones.
 */
package com.netease.mpay.server.request.account;

import android.content.Context;

import com.netease.mpay.config.RuleSet;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the login channel config for the region, naming the rule set the device holds.
 */
public class ChannelRulesRequest extends ApiRequest {
    String appId;
    String userId;
    boolean chineseRegion;
    RuleSet ruleSet;

    public ChannelRulesRequest(String appId, String userId, boolean chineseRegion, RuleSet ruleSet) {
        super(0, "/api/apps/login_channels");

        this.appId = appId;
        this.userId = userId;
        this.chineseRegion = chineseRegion;
        this.ruleSet = ruleSet;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        LoginChannelConfig config = new LoginChannelConfig();
        // -1 marks a missing timestamp, and 1 is the display mode used when none is given.
        config.timestamp = json.optLong("timestamp", -1);
        config.displayMode = json.optInt("display_mode", 1);
        readChannels(json.optJSONArray("primary_channels"), config.primaryChannels, config);
        readChannels(json.optJSONArray("secondary_channels"), config.secondaryChannels, config);
        return config;
    }

    // Each entry: {"id", "visible", "text", "highlighted", "icon_url", "icon_title", "icon_background"}.
    private static void readChannels(JSONArray items, ArrayList<EntranceButton> into, LoginChannelConfig config) {
        // The null check sits in the loop condition, so an absent array adds nothing and raises no
        // error.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // Entries that are not objects are skipped and not added to orderedIds.
            if (item == null) continue;
            // visible defaults to true while highlighted defaults to false; a missing id becomes
            // 0, and the text and icon fields become null through ApiRequest.optString.
            into.add(new EntranceButton(item.optInt("id"), item.optBoolean("visible", true), optString(item, "text"),
                    item.optBoolean("highlighted"), optString(item, "icon_url"), optString(item, "icon_title"), optString(item, "icon_background")));
            // The id is read from the entry for each list, so an id that appears in both lists is
            // recorded twice; e.g. primary ids 3 and 5, then secondary id 5, append 3, 5, 5 in
            // that order.
            config.orderedIds.add(item.optInt("id"));
        }
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();

        params.add(new NameValuePairImpl("app_id", this.appId));
        params.add(new NameValuePairImpl("user_id", this.userId));
        // The region flag is sent as "cn" or "overseas".
        params.add(new NameValuePairImpl("region", this.chineseRegion ? "cn" : "overseas"));
        // With no rule set, the parameter is still added, with a null value.
        params.add(new NameValuePairImpl("rule_set", this.ruleSet != null ? this.ruleSet.name : null));

        return params;
    }
}
