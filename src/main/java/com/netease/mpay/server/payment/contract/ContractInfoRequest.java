/*
 * Fetches, with a GET, the sign types a user has contracted and converts the user_sign_types array
 * into a ServerChannels list in the server's order. The device id, user id and token are the only
 * parameters.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractInfoRequest extends ApiRequest<ServerChannels> {

    String deviceId;
    String userId;
    String token;

    public ContractInfoRequest(final String deviceId, final String userId, final String token) {
        super(0 /* GET */, "/api/contract/info");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public ServerChannels parseResponse(Context context, JSONObject jsonResponse) throws JSONException {
        ServerChannels serverChannels = new ServerChannels();

        JSONArray userSignTypes = optJSONArray(jsonResponse, "user_sign_types");


        // A missing or empty user_sign_types array leaves channels empty instead of failing.
        if (userSignTypes != null && userSignTypes.length() > 0) {
            for (int i = 0; i < userSignTypes.length(); ++i) {
                // org.json's getJSONObject throws a JSONException if an element is not an object,
                // and that aborts the whole parse.
                JSONObject userSignType = userSignTypes.getJSONObject(i);

                // sign_type, sign_type_name and support_realtime are required, and icon_url is
                // optional. The last argument is true only for the first entry, so three entries
                // get the flags true, false, false.
                serverChannels.channels.add(new ServerChannels.Channel(
                        getInt(userSignType, "sign_type"),
                        getString(userSignType, "sign_type_name"),
                        optString(userSignType, "icon_url"),
                        getBoolean(userSignType, "support_realtime"),
                        0 == i
                ));
            }
        }

        return serverChannels;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {

        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));

        params.add(new NameValuePairImpl("user_id", userId));

        params.add(new NameValuePairImpl("token", token));

        return params;
    }
}
