/*
 * Builds the status request for a game event. The event's identifiers go out as a JSON body, and
 * the reply becomes an EventResponse. AasNetTask.fetch sends it through AasSignedRequest with
 * buildJsonParams as the body and getHeaders for the X-Client-Sign header. That header is
 * HMAC-SHA256 over method, URL path and the same JSON, keyed by the API key. parseResult then
 * reaches parseStatus through parseResponse, and parseRmType reduces the rm field to a category
 * from 0 to 4.
 */
package com.netease.mpay.aas.origin.request;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.AntiAddiction;
import com.netease.mpay.aas.origin.GameEvent;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.StringHelper;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AasStatusRequest extends BaseAasRequest {
    /**
     * Must be non-null before params or headers are built, since those methods read its fields
     * directly.
     */
    protected GameEvent gameEvent;

    public AasStatusRequest(String baseUrl, String requestPath,
                            int requestMethod, String baseUrl1, GameEvent gameEvent) {
        super(baseUrl, requestPath, requestMethod, baseUrl1);
        this.gameEvent = gameEvent;
    }

    /**
     * Maps the "rm" field to a remaining-time category code.
     */
    public int parseRmType(String rmStr) {
        // Leading 0 gives 0. Leading 1 followed by digit d gives 0 for d=0, 1 for d of 1–3 or 9, 2
        // for d=4, and 3 otherwise. Leading 20 gives 4. Empty input, other leading characters, or
        // other values starting with 2 give 3. Examples: "19" gives 1 and "24" gives 3.
        if (!TextUtils.isEmpty(rmStr)) {
            String tempRm = rmStr.substring(0, 1);
            if ("0".equals(tempRm)) {
                return 0;
            } else if ("1".equals(tempRm)) {
                // The -1 stays when the second character is missing or not a digit, as in "1" or
                // "1x", and those inputs end in 3.
                int restRm = -1;
                try {
                    restRm = Integer.parseInt(rmStr.substring(1, 2));
                } catch (IndexOutOfBoundsException | NumberFormatException e) {
                    Logger2.logError(e);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                if (0 == restRm) {
                    return 0;
                } else if (restRm >= 1 && restRm <= 3) {
                    return 1;
                } else if (9 == restRm) {
                    return 1;
                } else if (4 == restRm) {
                    return 2;
                } else {
                    return 3;
                }
            } else if ("2".equals(tempRm)) {
                // If the second character is missing, holidayType stays "" and the result falls
                // through to 3.
                String holidayType = "";
                try {
                    holidayType = rmStr.substring(1, 2);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                if ("0".equals(holidayType)) {
                    return 4;
                }
            }
        }
        return 3;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        // BaseAasRequest.parseResult calls this with the decoded body. An empty body arrives as an
        // empty object and yields an EventResponse of defaults, with rmType 3.
        return parseStatus(context, json);
    }

    /**
     * Uses the same fields and order as getParams. signRequest and fetch each call this
     * separately, so the signed and sent strings match only while gameEvent is unchanged in
     * between.
     */
    public JSONObject buildJsonParams() {
        //设置post params
        JSONObject param = new JSONObject();
        try {
            // aid and hostId keep their field types here, while getParams turns them into strings.
            // A null string field is left out, since org.json's put with a null value removes the
            // key.
            param.put("platform", gameEvent.platform);
            param.put("udid", gameEvent.udid);
            param.put("aid", gameEvent.aid);
            param.put("sdkuid", gameEvent.sdkUid);
            param.put("login_channel", gameEvent.loginChannel);
            param.put("hostid", gameEvent.hostId);
            param.put("roleid", TextUtils.isEmpty(gameEvent.roleId) ? "0" : gameEvent.roleId);
            param.put("client_login_sn", gameEvent.loginSN);
            param.put("role_enter_sn", gameEvent.roleEnterSN);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return param;
    }

    public EventResponse parseStatus(Context context, JSONObject json) {
        EventResponse result = new EventResponse();
        // A null json yields code 0. run treats that as non-200: a CHECK event reports status 400,
        // while an ENTER event returns false and is retried.
        if (null != json) {
            result.serverNow = json.optInt("server_now");
            result.code = json.optInt("code");
            result.subCode = json.optInt("subcode");
            result.status = json.optString("status");
            result.roleEnterSn = json.optString("role_enter_sn");
            result.onlineTimeLimit = json.optInt("online_time_limit");
            result.onlineTimeSum = json.optInt("online_time_sum");
            result.onlineTimeLeft = json.optInt("online_time_left");
            result.onlineMsg = json.optString("online_msg");
            result.msgTip = json.optString("msg_tip");
            result.msg = json.optString("msg");
            result.warning = json.optString("warning");
            result.curfewStartTime = json.optString("curfew_start_time");
            result.curfewEndTime = json.optString("curfew_end_time");
            result.dateType = json.optInt("date_type");
            result.nextTimingTime = json.optInt("next_timing_time");
            result.rmType = parseRmType(json.optString("rm"));
        }
        return result;
    }

    @Override
    public String signRequest() {
        // The signed string is the method name, then the full URL from the first slash after the
        // host, then this JSON. For a POST to host h with port 8080 and path /p, it is POST/p
        // followed by the JSON text. A method other than 0 or 1 adds no name.
        try {
            //请求方法
            StringBuffer answer = new StringBuffer();
            if (0 == requestMethod) {
                answer.append("GET");
            } else if (1 == requestMethod) {
                answer.append("POST");
            }
            //按顺序拼接URL
            String url = getFullUrl();
            URL parsedUrl = new URL(url);
            String domain = parsedUrl.getHost();
            try {
                String url1 = url.substring(url.indexOf(domain) + domain.length());
                // With no slash after the host, index is -1 and substring throws, so the path part
                // is silently left out of the signed string.
                int index = url1.indexOf("/");
                answer.append(index != 0 ? url1.substring(index) : url1);
            } catch (Exception e) {
                //忽略
            }
            //拼接json请求数据
            answer.append(buildJsonParams().toString());
            Logger2.debug("X-Client-Sign:" + answer.toString());
            // Any failure, including a missing API key, is logged and the method returns null.
            return hmacSha256Hex(answer.toString().getBytes("utf-8"), AntiAddiction.getInstance().getApiKey().getBytes("utf-8"));
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            Logger2.logError(e);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("platform", gameEvent.platform));
        params.add(new NameValuePairImpl("udid", gameEvent.udid));
        params.add(new NameValuePairImpl("aid", "" + gameEvent.aid));
        params.add(new NameValuePairImpl("sdkuid", gameEvent.sdkUid));
        params.add(new NameValuePairImpl("login_channel", gameEvent.loginChannel));
        params.add(new NameValuePairImpl("hostid", "" + gameEvent.hostId));
        params.add(new NameValuePairImpl("roleid",
                TextUtils.isEmpty(gameEvent.roleId) ? "0" : gameEvent.roleId));
        params.add(new NameValuePairImpl("client_login_sn", gameEvent.loginSN));
        params.add(new NameValuePairImpl("role_enter_sn", gameEvent.roleEnterSN));
        return params;
    }

    @Override
    public HashMap<String, String> getHeaders(Context context) {
        HashMap<String, String> headers = StringHelper.newPairMap("Content-type", "application/json",
                "Accept", "application/json");
        // The signature is recomputed from the current gameEvent on each call; a null result is
        // still put as the header value.
        headers.put("X-Client-Sign", signRequest());
        try {
            String model = Build.MODEL;
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);
            // Longer models are cut to 50 characters. With model M and SDK level 33 the value is "
            // Anti-Addiction/1.0.0 (M;33)", leading space included.
            if (model.length() > 50) {
                model = CodecUtil.safeSubstring(model, 0, 50);
            }
            StringBuilder headerVal = new StringBuilder();
            headerVal.append(" Anti-Addiction/1.0.0 ").append("(").append(model).append(";").append(osVersion).append(")");
            headers.put("User-agent", headerVal.toString());
        } catch (Exception ignored) {
            headers.put("User-agent", "Anti-Addiction/a1.0.0");
        }
        return headers;
    }
}
