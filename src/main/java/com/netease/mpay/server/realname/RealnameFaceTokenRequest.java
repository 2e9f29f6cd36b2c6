/*
 * Builds the request that asks the server for a face token. It sends the device id, user id, token
 * and scene, plus the identity fields for some scenes, and parseResponse forwards the reply to
 * parseFaceToken, which wraps the face_token text in a StringValue2.
 */
package com.netease.mpay.server.realname;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public class RealnameFaceTokenRequest extends ApiRequest {
    String deviceId;
    String userId;
    String token;
    String scene;
    String realname;
    String idRegion;
    String idNum;

    /**
     * The realname, idRegion and idNum arguments are read only for the two scenes tested in
     * getParams, so for other scenes they may be left null.
     */
    public RealnameFaceTokenRequest(String deviceId, String userId, String token, String scene, String realname, String idRegion, String idNum) {
        super(1, "/api/users/realname/get_face_token");

        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.scene = scene;
        this.realname = realname;
        this.idRegion = idRegion;
        this.idNum = idNum;
    }

    public StringValue2 parseFaceToken(Context context, JSONObject json){
        return new StringValue2(
                optString(json, "face_token")
        );
    }

    @Override
    public Object parseResponse(Context context,JSONObject json){
        return parseFaceToken(context, json);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();

        params.add(new NameValuePairImpl("device_id", this.deviceId));
        params.add(new NameValuePairImpl("user_id", this.userId));
        params.add(new NameValuePairImpl("token", this.token));
        params.add(new NameValuePairImpl("scene", this.scene));
        // Calling equals on the literal tolerates a null scene, which then counts as neither case.
        // For example, scene "on_register" yields seven parameters, while any other scene yields
        // four, and set identity values are dropped.
        if("on_register".equals(scene) || "on_game_custom_verify".equals(scene)){
            params.add(new NameValuePairImpl("realname", this.realname));
            params.add(new NameValuePairImpl("id_region", this.idRegion));
            params.add(new NameValuePairImpl("id_num", this.idNum));
        }

        return params;
    }
}
