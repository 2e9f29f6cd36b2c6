/*
 * Describes a request to the pay-confirmation cancel-event path and sends the event id as its only
 * form parameter. Any JSON reply is turned into a fresh response object.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.payconfirm.widget.net.BasicNameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CancelPayConfirmRequest extends AbstractResponseRequest {
    public final String eventId;

    public CancelPayConfirmRequest(String eventId) {
        super(1, "/api/payments/pay_confirm/cancel_event");
        this.eventId = eventId;
    }

    @Override
    public ArrayList<NameValuePair> getParams() {
        // A new list is built on every call, and eventId is put in as given with no null check.
        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("event_id", this.eventId));
        return params;
    }

    @Override
    public MetadataBufferDecoder parseBody(JSONObject jsonObject) {
        MetadataBufferDecoder resp = new MetadataBufferDecoder();
        jsonObject.optInt("code");
        return resp;
    }
}
