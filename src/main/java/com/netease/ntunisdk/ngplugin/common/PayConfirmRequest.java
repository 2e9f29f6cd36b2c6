/*
 * Request to /api/payments/pay_confirm/confirm, built on AbstractResponseRequest with 1 as its
 * first constructor argument. getParams always sends action and event_id and adds order_id only
 * when it is non-empty. parseBody reads the code field but returns a new MetadataBufferDecoder
 * whatever the body holds.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import com.netease.payconfirm.widget.net.BasicNameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PayConfirmRequest extends AbstractResponseRequest {

    public final String action;
    public final String eventId;
    public final String orderId;

    /**
     * The argument order differs from the field order: eventId, orderId, then action.
     */
    public PayConfirmRequest(String eventId, String orderId, String action) {
        super(1, "/api/payments/pay_confirm/confirm");
        this.action = action;
        this.eventId = eventId;
        this.orderId = orderId;
    }

    @Override
    public final ArrayList<NameValuePair> getParams() {
        ArrayList<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("action", this.action));
        arrayList.add(new BasicNameValuePair("event_id", this.eventId));

        String orderId = this.orderId;
        // A null or empty orderId leaves order_id out of the request instead of sending it.
        if (!TextUtils.isEmpty(orderId)) {
            arrayList.add(new BasicNameValuePair("order_id", orderId));
        }
        return arrayList;
    }

    @Override
    public final Object parseBody(JSONObject jsonObject) {
        MetadataBufferDecoder metadataBufferDecoder = new MetadataBufferDecoder();
        jsonObject.optInt("code");
        return metadataBufferDecoder;
    }
}
