/*
 * Queries the status of a QR code tied to an order, identified by game, user and order id.
 * getParams sends those three ids plus curr_status when it is non-empty, and parseResponse maps
 * the reply into a QrStatusResp, falling back to defaults when parts of the reply are missing.
 */
package com.netease.mpay.server.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.server.response.QrStatusResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public class QrcodeQueryExternalRequest extends ApiRequest {

    String gameId;
    String uid;
    String orderId;
    String currStatus;

    public QrcodeQueryExternalRequest(String gameId, String uid, String orderId, @Nullable String currStatus) {
        super(0, "/api/qrcode/query_external");
        this.gameId = gameId;
        this.uid = uid;
        this.orderId = orderId;
        this.currStatus = currStatus;
    }

    public QrStatusResp parseResult(Context context, JSONObject jsonObject) {
        QrStatusResp resp = new QrStatusResp();
        JSONObject qrcodeObj = optJSONObject(jsonObject, "qrcode");
        // A missing qrcode object or status field yields a scanState of 0.
        resp.scanState = qrcodeObj != null ? optInt(qrcodeObj, "status", 0) : 0;
        JSONObject orderObj = optJSONObject(jsonObject, "order");
        // The order status defaults to 1, not 0, when the order object or its status is absent.
        resp.state = orderObj != null ? optInt(orderObj, "status", 1) : 1;
        return resp;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) {
        return parseResult(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("uid", uid));
        params.add(new NameValuePairImpl("order_id", orderId));
        // Null and empty strings are both skipped, so passing "" behaves like passing null.
        if (!TextUtils.isEmpty(currStatus)) {
            params.add(new NameValuePairImpl("curr_status", currStatus));
        }
        return params;
    }
}
