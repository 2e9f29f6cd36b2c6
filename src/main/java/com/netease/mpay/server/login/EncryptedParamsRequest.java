/*
 * Base for login requests whose fields are sent encrypted. Subclasses write their fields into a
 * JSONObject through fillJsonParams, after any bind pair. addRequestParams then encrypts that JSON
 * with encryptKey, encodes the result with CodecUtil and sends it as one field.
 */
package com.netease.mpay.server.login;

import java.util.ArrayList;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class EncryptedParamsRequest extends BaseRequestParams {

    /**
     * Key given to CryptoUtil.encrypt on each addRequestParams call. The array reference passed to
     * the constructor is stored, not copied.
     */
    byte[] encryptKey;

    public EncryptedParamsRequest(String actionPath, String secureKey, byte[] encryptKey) {
        super(actionPath, secureKey);
        this.encryptKey = encryptKey;
    }

    // Collects the params as JSON, encrypts them with encryptKey and sends them as a single "params" field.
    @Override
    public void addRequestParams(ArrayList<NameValuePair> params) {
        JSONObject jsonParams = new JSONObject();
        try {
            if (null != bindAccount) {
                jsonParams.put("bind_user_id", bindAccount.userId);
                jsonParams.put("bind_token", bindAccount.token);
            }
            fillJsonParams(jsonParams);
        } catch (JSONException e) {
            Logger2.log(e);
        }
        String jsonParamString = jsonParams.toString();
        // getBytes() with no argument uses the platform default charset.
        String encryptedParams = CodecUtil.encode(CryptoUtil.encrypt(jsonParamString.getBytes(), encryptKey));
        params.add(new NameValuePairImpl("params", encryptedParams));
    }

    abstract public void fillJsonParams(JSONObject jsonParams) throws JSONException;
}
