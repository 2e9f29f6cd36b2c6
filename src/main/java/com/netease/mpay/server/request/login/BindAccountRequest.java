/*
 * Builds the POST form for the bind call: the constructor fixes the six required fields, the two
 * optional setters may be chained before the request is sent, getParams turns all of them into
 * name/value pairs, and parseResponse reads the one field the answer carries into a
 * MessageResponse.
 */
package com.netease.mpay.server.request.login;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.MessageResponse;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

import java.util.ArrayList;

// Signs a scanned code's login in with the user's account (/api/qrcode/login/bind): the code's
// token, the user and token, the channel, the login extra and the remember flag; the answer may
// carry a message (a URL to open).
public class BindAccountRequest extends ApiRequest<MessageResponse> {
    String codeToken;
    String userId;
    String token;
    String channelName;
    String loginExtra;
    boolean remember;
    String extraParam;
    byte[] extraData;

    public BindAccountRequest(String codeToken, String userId, String token, String channelName, String loginExtra, boolean remember) {
        super(POST, "/api/qrcode/login/bind");
        this.codeToken = codeToken;
        this.userId = userId;
        this.token = token;
        this.channelName = channelName;
        this.loginExtra = loginExtra;
        this.remember = remember;
    }

    /**
     * Chainable; when this is left null, no scene pair is sent.
     */
    public BindAccountRequest setExtraParam(String extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    /**
     * Chainable; getParams decodes these bytes with the platform's default charset and sends the
     * text as extra_data.
     */
    public BindAccountRequest setExtraData(byte[] extraData) {
        this.extraData = extraData;
        return this;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("code_token", codeToken));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("channel", channelName));
        params.add(new NameValuePairImpl("login_extra", loginExtra));
        // The flag is sent as "1" or "0", e.g. remember=true gives remember=1.
        params.add(new NameValuePairImpl("remember", remember ? "1" : "0"));
        // The optional pairs come last and are only added when set, so a plain bind sends exactly
        // six pairs.
        if (extraParam != null)
            params.add(new NameValuePairImpl("scene", extraParam));
        if (extraData != null)
            params.add(new NameValuePairImpl("extra_data", new String(extraData)));
        return params;
    }

    @Override
    public Object parseResponse(Context context, JSONObject data) {
        MessageResponse response = new MessageResponse();
        // With no message key the fallback null is kept, so callers see a null message rather than
        // an empty one.
        response.message = data.optString("message", null);
        return response;
    }
}
