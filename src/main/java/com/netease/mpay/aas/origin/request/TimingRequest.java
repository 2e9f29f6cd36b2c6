/*
 * Sends the periodic timing report to "/client_timing". It extends whatever AasStatusRequest
 * builds with the event's online time and a timing_reason that is always 1, in both the form list
 * and the JSON body.
 */
package com.netease.mpay.aas.origin.request;

import android.content.Context;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.GameEvent;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TimingRequest extends AasStatusRequest {

    public TimingRequest(final String gameId,
		final String gameKey,
		final GameEvent event) {
        super(gameId, gameKey, 1, "/client_timing", event);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = super.getParams(context);
        params.add(new NameValuePairImpl("online_time", gameEvent.onlineTime + ""));
        // The reason is the string "1" here and the integer 1 in buildJsonParams, so the two must
        // be changed together.
        params.add(new NameValuePairImpl("timing_reason", "1"));

        return params;
    }

    @Override
    public JSONObject buildJsonParams() {
        JSONObject json = super.buildJsonParams();
        try {
            json.put("online_time", gameEvent.onlineTime);
            json.put("timing_reason", 1);
        } catch (JSONException e) {
            Logger2.log(e);
        }
        return json;
    }

}
