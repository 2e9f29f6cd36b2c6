package com.netease.mpay.server.request;

import android.app.Activity;
import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

// One call to the SDK's server: its HTTP method (0 GET, 1 POST), its path under the service URL,
// the parameters it sends and how its answer's data is read.
public abstract class ApiRequest<T> {
    public static final int GET = 0;
    public static final int POST = 1;

    public int requestMethod;
    public String path;

    public ApiRequest(int requestMethod, String path) {
        this.requestMethod = requestMethod;
        this.path = path;
    }

    // The parameters the request sends.
    public ArrayList<NameValuePair> getParams(Context context) {
        return new ArrayList<NameValuePair>();
    }

    // Reads the answer's data into the request's result; a request whose answer carries no data
    // keeps none.
    public Object parseResponse(Context context, JSONObject data) throws JSONException {
        return null;
    }

    // The full URL: the service URL followed by the path.
    public String buildUrl(Activity activity, String baseUrl) {
        return baseUrl + path;
    }

    public HashMap<String, String> getHeaders(Context context) {
        return new HashMap<String, String>();
    }

    // Field readers for the answer's JSON: get* require the field, opt* give null (or the default)
    // when it is absent or null.
    public static String getString(JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }

    public static int getInt(JSONObject json, String key) throws JSONException {
        return json.getInt(key);
    }

    public static long getLong(JSONObject json, String key) throws JSONException {
        return json.getLong(key);
    }

    public static boolean getBoolean(JSONObject json, String key) throws JSONException {
        return json.getBoolean(key);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) throws JSONException {
        return json.getJSONObject(key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) throws JSONException {
        return json.getJSONArray(key);
    }

    public static String optString(JSONObject json, String key) {
        return optString(json, key, null);
    }

    public static String optString(JSONObject json, String key, String defaultValue) {
        return json == null || json.isNull(key) ? defaultValue : json.optString(key, defaultValue);
    }

    public static int optInt(JSONObject json, String key, int defaultValue) {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }

    public static boolean optBoolean(JSONObject json, String key) {
        return optBoolean(json, key, false);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean defaultValue) {
        return json == null ? defaultValue : json.optBoolean(key, defaultValue);
    }

    public static JSONObject optJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray optJSONArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }
}
