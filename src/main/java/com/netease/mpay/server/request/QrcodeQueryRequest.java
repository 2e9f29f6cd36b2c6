/*
 * Queries a QR code by game id and uuid, optionally sending curr_status. parseResult stores the
 * reply's qrcode status in ExtraInfo.count and reads login details only when that status is 2.
 */
package com.netease.mpay.server.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.server.response.ExtraInfo;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QrcodeQueryRequest extends ApiRequest {

    String gameId;
    String uuid;
    String currStatus;

    public QrcodeQueryRequest(String gameId, String uuid, @Nullable String currStatus) {
        super(0, "/api/qrcode/query");
        this.gameId = gameId;
        this.uuid = uuid;
        this.currStatus = currStatus;
    }

    public ExtraInfo parseResult(Context context, JSONObject jsonObject) throws JSONException {
        ExtraInfo info = new ExtraInfo();

        // These lookups have no default, unlike the opt ones, so a reply without qrcode.status is
        // reported through the declared JSONException rather than as a zero count.
        JSONObject qrcodeObj = getJSONObject(jsonObject, "qrcode");
        info.count = getInt(qrcodeObj, "status");
        // status 2: login info is attached
        if (2 == info.count) {
            JSONObject loginInfo = optJSONObject(jsonObject, "login_info");
            if (loginInfo != null) {
                info.detail = new ExtraInfo.Detail(getString(loginInfo, "code"), getInt(loginInfo, "src_client_type"),
                        getString(loginInfo, "login_channel"));
            }
        }
        return info;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return this.parseResult(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("uuid", uuid));
        // Empty and null currStatus are treated alike, and the pair is left out.
        if (!TextUtils.isEmpty(currStatus)) {
            params.add(new NameValuePairImpl("curr_status", currStatus));
        }
        return params;
    }
}
