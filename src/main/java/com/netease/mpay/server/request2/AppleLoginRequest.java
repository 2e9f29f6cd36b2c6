/*
 * Builds the parameters for the Apple login call at a fixed path. It starts from the base list
 * that buildParamsWithOptFields returns, then adds the bind-account pair when one was supplied.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class AppleLoginRequest extends BaseRequest {
    String authCode;
    byte[] payload;
    BaseRequestParams.BindAccount bindAccount;

    public AppleLoginRequest(String subject, String authCode, byte[] payload) {
        // Delegates with a null bindAccount, so getParams adds no bind fields.
        this(subject,authCode,payload,null);
    }

    public AppleLoginRequest(String subject, String authCode, byte[] payload, BaseRequestParams.BindAccount bindAccount) {
        super("/api/users/login/apple/auth");
        this.authCode = authCode;
        this.payload = payload;
        this.bindAccount = bindAccount;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = buildParamsWithOptFields(authCode);
        // bind_user_id and bind_token are added together after opt_fields, and only when a
        // BindAccount was passed to the four-argument constructor.
        if (bindAccount != null) {
            params.add(new NameValuePairImpl("bind_user_id", bindAccount.userId));
            params.add(new NameValuePairImpl("bind_token", bindAccount.token));
        }
        return params;
    }
}
