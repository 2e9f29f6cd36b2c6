/*
 * Keeps one HttpDnsEntry per host in a concurrent map that callers read and change directly. dump
 * writes every entry as one JSON string under a single key in private shared preferences, and load
 * builds a new map from that string. currentIndex is not saved, so a reloaded entry starts again
 * at its first IP.
 */
package com.netease.ntunisdk.core.httpdns.dns;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.ntunisdk.core.httpdns.HttpDnsEntry;
import com.netease.ntunisdk.core.httpdns.widget.Logging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The resolved addresses per host, kept in memory and persisted in shared preferences
public final class HttpDnsMap {
    private static final String PREFS_NAME = "httpdns.map.cache";
    private static final String KEY_RECORDS = "records";

    /**
     * ConcurrentHashMap lets callers put while dump iterates without a
     * ConcurrentModificationException, but it rejects null hosts and null entries.
     */
    public final Map<String, HttpDnsEntry> records = new ConcurrentHashMap<>();

    /** Drops every entry, so that each host is fetched again. */
    public void invalidateDnsMap() {
        records.clear();
    }

    /**
     * A null context saves nothing.
     */
    public void dump(Context context) {
        if (context == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, HttpDnsEntry> item : records.entrySet()) {
                HttpDnsEntry entry = item.getValue();
                JSONObject value = new JSONObject();
                value.put("ips", new JSONArray(entry.ips));
                value.put("ttl", entry.ttl);
                value.put("syncTime", entry.syncTime);
                value.put("syncSuccess", entry.syncSuccess);
                value.put("isIpPrior", entry.isIpPrior);
                json.put(item.getKey(), value);
            }
            // The one string replaces all earlier saved records, and apply writes it in the
            // background.
            getPrefs(context).edit().putString(KEY_RECORDS, json.toString()).apply();
        } catch (JSONException e) {
            // On a JSON error nothing is written, so the earlier saved records stay.
            Logging.logStacktrace(e);
        }
    }

    public static HttpDnsMap load(Context context) {
        HttpDnsMap map = new HttpDnsMap();
        if (context == null) {
            return map;
        }
        try {
            // With nothing saved yet, "{}" gives an empty map.
            JSONObject json = new JSONObject(getPrefs(context).getString(KEY_RECORDS, "{}"));
            Iterator<String> hosts = json.keys();
            while (hosts.hasNext()) {
                String host = hosts.next();
                // A malformed record throws and ends the loop: hosts read before it are kept, and
                // later ones are lost.
                JSONObject value = json.getJSONObject(host);
                JSONArray array = value.getJSONArray("ips");
                List<String> ips = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); ++i) {
                    ips.add(array.getString(i));
                }
                HttpDnsEntry entry = new HttpDnsEntry(ips);
                // Missing fields default to 0 or false, and a ttl of 0 makes isEntryValid treat
                // the entry as never expiring.
                entry.ttl = value.optInt("ttl");
                entry.syncTime = value.optLong("syncTime");
                entry.syncSuccess = value.optBoolean("syncSuccess");
                entry.isIpPrior = value.optBoolean("isIpPrior");
                map.records.put(host, entry);
            }
        } catch (JSONException e) {
            Logging.logStacktrace(e);
        }
        return map;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
