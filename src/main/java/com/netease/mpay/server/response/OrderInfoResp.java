/*
 * Parses a JSON string into an order-info result whose fields are declared in BaseResult.
 * Malformed input yields null instead of an exception.
 */
package com.netease.mpay.server.response;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import org.json.JSONObject;

public class OrderInfoResp extends BaseResult {

    @Nullable
    public static OrderInfoResp parse(String raw) {
        try {
            OrderInfoResp result = new OrderInfoResp();
            // Absent keys give empty strings through optString and 0 through optLong, so only
            // input that is not a JSON object makes parsing fail.
            JSONObject jsonShell = new JSONObject(raw);
            result.accountType = jsonShell.optString("accountType");
            result.clientLoginToken = jsonShell.optString("clientLoginToken");
            result.clientLoginId = jsonShell.optString("clientLoginId");
            result.epayClientId = jsonShell.optString("epayClientId");
            result.accountId = jsonShell.optString("accountId");
            result.platformSign = jsonShell.optString("platformSign");
            result.platformSignExpireTime = jsonShell.optLong("platformSignExpireTime");
            result.appPlatformId = jsonShell.optString("appPlatformId");
            result.orderPlatformId = jsonShell.optString("orderPlatformId");
            result.clientTimeStamp = jsonShell.optLong("clientTimeStamp");
            result.bizParamInfo = jsonShell.optString("bizParamInfo");
            return result;
        } catch (Exception e) {
            // Any exception is logged, and control falls through to return null.
            Logger2.logException(e);
        }
        return null;
    }
}
