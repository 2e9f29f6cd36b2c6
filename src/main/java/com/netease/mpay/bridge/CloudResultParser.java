/*
 * Reads the result string out of a JSON pay answer, and splits such a string into key-value pairs.
 */
package com.netease.mpay.bridge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// Reads the cloud executor's pay answer (JSON with the Alipay result string under "result") and
// that result string ("resultStatus={9000};memo={...};result={...}") as a map.
public class CloudResultParser {
    private final String result;

    private CloudResultParser(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    /**
     * Null or malformed JSON gives a parser whose result is null instead of throwing, and so does
     * a missing result key.
     */
    public static CloudResultParser parse(String json) {
        try {
            return new CloudResultParser(new JSONObject(json).optString("result", null));
        } catch (Exception e) {
            return new CloudResultParser(null);
        }
    }

    public static Map<String, String> toMap(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        // For example, 'resultStatus={9000};memo={};result={ok}' gives resultStatus=9000, an empty
        // memo and result=ok. Parts without '=', or with an empty key, are skipped, and a repeated
        // key keeps its last value.
        for (String part : result.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                String value = part.substring(eq + 1);
                if (value.startsWith("{") && value.endsWith("}")) {
                    value = value.substring(1, value.length() - 1);
                }
                map.put(part.substring(0, eq), value);
            }
        }
        return map;
    }
}
