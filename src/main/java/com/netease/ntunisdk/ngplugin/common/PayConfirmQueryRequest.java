/*
 * Describes a request to the pay_confirm query_event path. The constructor fixes that path and
 * keeps an event id and a source value, and getParams sends both as name-value pairs. parseBody
 * turns the JSON reply into a SampleBuffer that holds the message and the status, adding order
 * details only in one case. Both retrying and order-detail parsing depend on source being 1.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.payconfirm.widget.net.BasicNameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayConfirmQueryRequest extends AbstractResponseRequest {
    public final String eventId;
    public final int source;

    public PayConfirmQueryRequest(String eventId, int source) {
        super(0, "/api/payments/pay_confirm/query_event");
        this.eventId = eventId;
        this.source = source;
    }

    @Override
    public final boolean shouldRetry() {
        // Only requests with source 1 are retried.
        return this.source == 1;
    }

    @Override
    public final ArrayList<NameValuePair> getParams() {
        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("event_id", this.eventId));
        params.add(new BasicNameValuePair("source", String.valueOf(this.source)));
        return params;
    }

    @Override
    public final Object parseBody(JSONObject json) throws JSONException {
        SampleBuffer sampleBuffer = new SampleBuffer();
        sampleBuffer.label = json.getString("msg");
        int status = json.getInt("status");
        sampleBuffer.flags = status;
        // Order details are read only for a status 0 reply to a source 1 request; otherwise
        // cryptoInfo is not set.
        if (status == 0 && this.source == 1) {
            PayOrderInfo payOrderInfo = new PayOrderInfo(this.eventId);
            payOrderInfo.orderId = json.getString("order_id");
            JSONObject game = json.getJSONObject("game");
            // getString makes a missing game id throw JSONException, even though the value is
            // discarded.
            game.getString("id");
            // optString lets a missing name become an empty string instead of throwing.
            payOrderInfo.gameName = game.optString("name");
            JSONObject user = json.getJSONObject("user");
            payOrderInfo.userId = user.getString("id");
            payOrderInfo.loginType = user.getInt("login_type");
            payOrderInfo.username = user.optString("username");
            sampleBuffer.cryptoInfo = payOrderInfo;
        }
        return sampleBuffer;
    }
}
