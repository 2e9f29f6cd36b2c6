// Stand-in for the UniSDK helper com.netease.ntunisdk.base.utils.clientlog.ClientLogUtils (external
// SDK, served by no registry): adds an order's fields to a client log record.
package com.netease.ntunisdk.base.utils.clientlog;

import com.netease.ntunisdk.base.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientLogUtils {
    private ClientLogUtils() {
    }

    public static void addOrderInfo2Json(OrderInfo orderInfo, JSONObject json) {
        if (orderInfo == null || json == null) {
            return;
        }
        try {
            json.put("product_id", orderInfo.getProductId());
            json.put("count", orderInfo.getCount());
        } catch (JSONException ignored) {
        }
    }
}
