/*
 * Describes the anti-addiction status query. The constructor puts every request parameter into the
 * query string of "/client_query_aas", so getParams supplies none. The JSON reply is mapped field
 * by field into an AasResult. getHeaders sends a form content type, a JSON accept type, a
 * signature from signRequest, and a user agent carrying the device model and the Android SDK
 * level.
 */
package com.netease.mpay.aas.origin.request;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class QueryAasRequest extends BaseAasRequest {
    public QueryAasRequest(final String gameId,
                           final String gameKey,
                           final String clientLoginSn,
                           final String sdkuid,
                           final String loginChannel,
                           final String platform,
                           final String username) {
        // The URL is built once, here, so all query values are fixed for the life of the request
        // object.
        super(gameId, gameKey, 0, buildUrl("/client_query_aas", clientLoginSn, sdkuid, loginChannel, platform, username));
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // No parameters are returned because all of them already travel in the URL passed to the
        // parent constructor.
        return null;
    }

    @Override
    public Object parseResponse(Context context, JSONObject data) {
        return parseAasResult(context, data);
    }

    public AasResult parseAasResult(Context context, JSONObject json) {
        AasResult result = new AasResult();
        try {
            // optInt gives 0 for a missing or non-numeric key. A null json throws a
            // NullPointerException, which is logged, and an AasResult with default fields is
            // returned.
            result.aasGuide = json.optInt("aas_guide");
            result.ageRange = json.optInt("age_range");
            result.code = json.optInt("code");
            result.subCode = json.optInt("subcode");
            // status is not read from the reply; it always mirrors the subcode value.
            result.status = result.subCode;
        } catch (Exception e) {
            Logger2.log(e);
        }
        return result;
    }

    private static String buildUrl(
            final String path,
            final String clientLoginSn,
            final String sdkuid,
            final String loginChannel,
            final String platform,
            final String username) {
        try {
            ArrayList<NameValuePair> baseParams = new ArrayList<>();
            // client_login_sn and username are added only when non-empty, but sdkuid,
            // login_channel and platform are always added, even when null or empty.
            if (!TextUtils.isEmpty(clientLoginSn)) {
                baseParams.add(new NameValuePairImpl("client_login_sn", clientLoginSn));
            }

            baseParams.add(new NameValuePairImpl("sdkuid", sdkuid));
            baseParams.add(new NameValuePairImpl("login_channel", loginChannel));
            baseParams.add(new NameValuePairImpl("platform", platform));
            if (!TextUtils.isEmpty(username)) {
                baseParams.add(new NameValuePairImpl("username", username));
            }

            return path + "?" + CodecUtil.joinParams(baseParams);

        } catch (Exception e) {
            Logger2.log(e);
            // If building or joining the parameters throws, the bare path with no query string is
            // used.
            return path;
        }
    }

    @Override
    public HashMap<String, String> getHeaders(Context context) {
        HashMap<String, String> result = StringHelper.newPairMap("Content-type", "application/x-www-form-urlencoded",
                "Accept","application/json");

        // The signature is set before the try block, so it is sent whichever user-agent branch is
        // taken.
        result.put("X-Client-Sign", signRequest());
        try {
            String model = Build.MODEL;
            int sdkInt = Build.VERSION.SDK_INT;
            String android = String.valueOf(sdkInt);
            // Models longer than 50 characters go through CodecUtil.truncate with bounds 0 and 50
            // before use.
            if (model.length() > 50) {
                model = CodecUtil.truncate(model, 0, 50);
            }
            StringBuilder bd = new StringBuilder();
            bd.append("(").append(model).append(";").append(android).append(")");
            // For model "Pixel 7" on SDK 33, the value is " Anti-Addiction/1.0.0 (Pixel 7;33)",
            // including the leading space.
            result.put("User-agent", " Anti-Addiction/1.0.0 " + bd.toString());
        } catch (Exception e) {
            // Reached if reading Build fields or building the string throws, for example when
            // MODEL is null and length() fails.
            result.put("User-agent", "Anti-Addiction/a1.0.0");
        }
        return result;
    }
}
