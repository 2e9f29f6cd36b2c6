/*
 * Builds shared HTTP headers and turns raw response bodies into DataResult values for request
 * types that subclasses define. A subclass supplies its form parameters through getParams and its
 * payload decoding through parseBody. parseResponse is final, so every request gets the same check
 * on the JSON "code" field and the same mapping of failures to error codes 1, 2 and 9. The
 * constructor only records a request type number and a URL.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 请求信息
 * 
 *
 */
public abstract class AbstractResponseRequest<Response> {
    public final int code;
    public final String url;

    /**
     * Accept-Language falls back to "zh-cn" unless the default locale has both a non-blank
     * language and a non-blank country, which are lowercased and joined with a hyphen, so en_US
     * gives "en-us".
     */
    public static HashMap<String, String> buildHeaders() {
        HashMap<String, String> localHashMap = new HashMap<String, String>();
        String acceptLanguage = "zh-cn";
        Locale locale = Locale.getDefault();
        if (locale != null) {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            if (language != null && country != null) {
                language = language.trim().toLowerCase();
                country = country.trim().toLowerCase();
                if (!language.equals("") && !country.equals("")) {
                    acceptLanguage = TextJoiner.concatThree(language, "-", country);
                }
            }
        }
        localHashMap.put("Accept-Language", acceptLanguage);
        localHashMap.put("Content-Type", "application/x-www-form-urlencoded");
        // Sends the zone's raw offset in seconds, with daylight saving ignored: a UTC+8 default
        // zone gives 28800000 ms, sent as "28800".
        localHashMap.put("X-Mpay-Timestamp", String.valueOf(TimeZone.getDefault().getRawOffset() / 1000));
        try {
            String model = Build.MODEL;
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);
            String appAgent = GlobalConfig.getInstance().appName + "/" + GlobalConfig.getInstance().ngToken;
            // The device model is capped at 50 characters; any exception while building the full
            // agent string falls back to the bare agent token below.
            String shortModel = model.length() > 50 ? model.substring(0, 50) : model;
            localHashMap.put("User-agent", appAgent + " NeteasePushManage/a1.2.1 " + "(" + shortModel + ";" + osVersion + ")");
        } catch (Exception localException) {
            localHashMap.put("User-agent", "NeteasePushManage/a1.2.1");
        }

        return localHashMap;
    }

    public AbstractResponseRequest(int paramRequestType, String paramURL) {
        this.code = paramRequestType;
        this.url = paramURL;
    }

    /**
     * 返回参数列表
     * 
     * @return 参数list
     */
    public abstract ArrayList<NameValuePair> getParams();

    /**
     * 查询结果
     * 
     * @param response
     * @return 查询结果
     */
    public final DataResult<Response> parseResponse(HttpResponse3 response) {
        DataResult<Response> result = new DataResult<Response>();
        try {
            // The body is decoded with the platform default charset; a top-level JSON value that
            // is not an object fails the cast and yields error 1.
            String content = new String(response.body);
            JSONObject json = (JSONObject) new JSONTokener(content).nextValue();
            // A missing "code" counts as 0, so a body without one is handed to parseBody as a
            // success; a JSONException thrown by parseBody is reported as error 2.
            int code = json.optInt("code", 0);
            if (code == 0) {
                Response data = parseBody(json);
                result.success = true;
                result.data = data;
            } else {
                result.setError(code, json.optString("reason", ""));
            }
        } catch (ClassCastException e) {
            result.setError(1, ErrorMessages.defaultMessage());
        } catch(JSONException e){
            result.setError(2, ErrorMessages.defaultMessage());
            ErrorLogger.log(e);
        } catch (Exception e) {
            result.setError(9, ErrorMessages.defaultMessage());
            ErrorLogger.log(e);
        }
        return result;
    }

    public boolean shouldRetry() {
        return false;
    }

    public abstract Response parseBody(JSONObject body) throws JSONException;
}
