// Stand-in for the China Mobile one-tap sign-in SDK's helper (com.cmic.sso.sdk.auth.AuthnHelper).
// getNetworkType reports this device's connection from ConnectivityManager under "networktype":
// "0" none, "1" mobile data, "2" Wi-Fi. No "operatortype" is given, so the caller falls back to
// the SIM operator.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper instance;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public JSONObject getNetworkType(Context context) {
        String type = "0";
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "2";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                type = "1";
            }
        }
        JSONObject result = new JSONObject();
        try {
            result.put("networktype", type);
        } catch (JSONException ignored) {
            // put with a String key and value does not throw
        }
        return result;
    }
}
