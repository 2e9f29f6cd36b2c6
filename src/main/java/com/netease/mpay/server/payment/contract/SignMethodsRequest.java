/*
 * Fetches, with a GET, the sign methods the server offers and converts the sign_methods array into
 * a SignMethods list in server order. Each entry's response_type string is mapped to an
 * AppModeHelper.ResponseType first, and entries that map to UN_KNOWN are dropped before any other
 * field is read. Only the device id and token are sent, with no user id.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;

import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignMethodsRequest extends ApiRequest<SignMethods> {

    String deviceId;
    String token;

    public SignMethodsRequest(final String deviceId, final String token) {
        super(0 /* GET */, "/api/contract/sign_methods");
        this.deviceId = deviceId;
        this.token = token;
    }

    @Override
    public SignMethods parseResponse(Context context, JSONObject jsonResponse) throws JSONException {
        SignMethods signMethods = new SignMethods();

        JSONArray methods = optJSONArray(jsonResponse, "sign_methods");

        // A missing or empty sign_methods array yields an empty list, not an error.
        if (methods != null && methods.length() > 0) {
            for (int i = 0; i < methods.length(); ++i) {
                JSONObject method = methods.getJSONObject(i);

                AppModeHelper.ResponseType responseType
                        = AppModeHelper.ResponseType.fromValue(getString(method, "response_type"));
                // The skip happens before the required fields are read, so an entry of an
                // unsupported type cannot fail the parse, even if its sign_type or sign_method is
                // missing.
                if (responseType == AppModeHelper.ResponseType.UN_KNOWN) {
                    continue;// 过滤掉不支持的类型.
                }

                // sign_type, sign_type_name, sign_method and sign_method_name are required;
                // icon_url, description, hot and required_package are optional.
                signMethods.methods.add(new SignMethods.SignMethod(
                        getInt(method, "sign_type"),
                        getString(method, "sign_type_name"),
                        getInt(method, "sign_method"),
                        getString(method, "sign_method_name"),
                        optString(method, "icon_url"),
                        optString(method, "description"),
                        optBoolean(method, "hot"),
                        responseType,
                        optString(method, "required_package")
                ));
            }
        }

        return signMethods;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {

        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));

        params.add(new NameValuePairImpl("token", token));

        return params;
    }
}
