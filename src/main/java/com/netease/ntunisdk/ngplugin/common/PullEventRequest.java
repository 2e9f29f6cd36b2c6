/*
 * Request for the pay_confirm pull_event endpoint. getParams sends the user ids as one
 * comma-joined parameter, and parseBody turns the JSON reply into a MetadataFrame holding an
 * enabled flag and an event id.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.payconfirm.widget.net.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PullEventRequest extends AbstractResponseRequest {
    public final List<String> userIds;

    public PullEventRequest(List<String> userIds) {
        super(0, "/api/payments/pay_confirm/pull_event");
        this.userIds = userIds;
    }

    @Override
    public final ArrayList<NameValuePair> getParams() {
        ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
        List<String> userIds = this.userIds;
        // A null or empty list sends no user_ids parameter at all. For the ids a, b and c, the
        // value is a,b,c.
        if (userIds != null && !userIds.isEmpty()) {
            StringBuilder idParameter = new StringBuilder();
            idParameter.append(userIds.get(0));
            for (int i = 1; i < userIds.size(); i++) {
                idParameter.append(",").append(userIds.get(i));
            }
            NameValuePair parameter = new BasicNameValuePair("user_ids", idParameter.toString());
            parameters.add(parameter);
        }
        return parameters;
    }

    @Override
    public final Object parseBody(JSONObject json) throws JSONException {
        MetadataFrame pullEvent = new MetadataFrame();
        // ngpush_enabled is required, and getBoolean throws JSONException if it is missing;
        // event_id is optional.
        pullEvent.enabled = json.getBoolean("ngpush_enabled");
        pullEvent.id = json.optString("event_id");
        return pullEvent;
    }
}
