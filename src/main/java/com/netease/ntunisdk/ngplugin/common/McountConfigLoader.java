/*
 * Rebuilds the in-memory analytics config kept for this agent's app id and secret, loading it from
 * a fixed file name. run clears the shared map first and loads the JSON. For each top-level key it
 * then stores a map from eventType to a JSONArray of that key's entries.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class McountConfigLoader implements Runnable {

    public final MCountAgent config;
    public final Context context;
    public final String fileName;

    public McountConfigLoader(MCountAgent config, Context context) {
        this.config = config;
        this.context = context;
        this.fileName = "mcount_mpay.json";
    }

    /**
     * Loads the config and groups each key's entries by their "eventType".
     */
    @Override
    public final void run() {
        Context context = this.context;
        MCountAgent config = this.config;
        String appId = config.appId;
        String fileName = this.fileName;
        String appSecret = config.appSecret;

        HashMap data = AnalyticsConfigLoader.getInstance(appId, appSecret).data;
        // The map is cleared before loading, so if loading fails or returns null it stays empty
        // instead of keeping old entries.
        data.clear();

        try {
            JSONObject json = AnalyticsConfigLoader.loadConfig(context, appId, appSecret, fileName);
            if (json != null) {
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String eventId = (String) it.next();
                    JSONArray array = json.getJSONArray(eventId);

                    HashMap config_temp = new HashMap();
                    // Groups entries by type in array order, e.g.
                    // [{eventType:a},{eventType:b},{eventType:a}] becomes {a:[first, third],
                    // b:[second]}.
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject eventConfig = array.getJSONObject(i);
                            String eventType = eventConfig.getString("eventType");
                            JSONArray array_eventType = (JSONArray) config_temp.get(eventType);
                            if (array_eventType != null) {
                                array_eventType.put(eventConfig);
                            } else {
                                array_eventType = new JSONArray();
                                array_eventType.put(eventConfig);
                                config_temp.put(eventType, array_eventType);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // A key whose value is not an array makes getJSONArray throw, which ends the
                    // loop; keys stored before it remain.
                    data.put(eventId, config_temp);
                }
            }
        } catch (Exception e) {
            Logger2.logStackTrace(e);
        }

    }
}
