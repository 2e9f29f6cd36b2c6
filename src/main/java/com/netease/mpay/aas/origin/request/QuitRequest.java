/*
 * Sends the quit report to "/client_quit". It extends whatever AasStatusRequest builds with the
 * event's quit reason and online time, adding them both to the form parameter list and to the JSON
 * body, so the two encodings carry the same fields.
 */
package com.netease.mpay.aas.origin.request;

import android.content.Context;

import com.netease.mpay.aas.origin.GameEvent;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuitRequest extends AasStatusRequest {

    public QuitRequest(final String gameId,
		final String gameKey,
		final GameEvent event) {
        super(gameId, gameKey, 1, "/client_quit", event);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {

        ArrayList<NameValuePair> params = super.getParams(context);
        // Form values are turned into strings by concatenation, while buildJsonParams stores the
        // same fields with their original types.
        params.add(new NameValuePairImpl("quit_reason", gameEvent.quitReason + ""));
        params.add(new NameValuePairImpl("online_time", gameEvent.onlineTime + ""));

        return params;
    }

    @Override
    public JSONObject buildJsonParams() {
        JSONObject json = super.buildJsonParams();
        try {
            json.put("quit_reason", gameEvent.quitReason);
            json.put("online_time", gameEvent.onlineTime);
        } catch (JSONException e) {
            // On failure the body is returned without the fields that were not yet added.
            e.printStackTrace();
        }
        return json;
    }

}
