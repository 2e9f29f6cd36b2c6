package com.netease.mpay.server.request;

import android.app.Activity;
import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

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
}
