/*
 * Shared base for request classes that send name/value pairs: each subclass passes its path up to
 * ApiRequest and builds its list with these helpers, which stack on one another. buildBaseParams
 * gives device_id, buildParamsWithOptFields appends opt_fields, and buildEncryptedParams appends
 * an encoded params entry after both.
 */
package com.netease.mpay.server.request2;

import com.netease.mpay.Logger2;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public abstract class BaseRequest extends ApiRequest<Void> {

    public BaseRequest(String path) {
        super(0, path);
    }

    public ArrayList<NameValuePair> buildBaseParams(String deviceId) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        return params;
    }

    public ArrayList<NameValuePair> buildParamsWithOptFields(String deviceId) {
        ArrayList<NameValuePair> params = buildBaseParams(deviceId);
        params.add(new NameValuePairImpl("opt_fields", BaseRequestParams
                .getOptFields()));
        return params;
    }

    public ArrayList<NameValuePair> buildEncryptedParams(String deviceId,
                                                        byte[] key, byte[] data) {
        ArrayList<NameValuePair> params = buildParamsWithOptFields(deviceId);
        // With null data the list holds only device_id and opt_fields.
        if (data != null) {
            try {
                params.add(new NameValuePairImpl("params", CodecUtil
                        .encode(CryptoUtil.encrypt(data, key))));
            } catch (NullPointerException e) {
                Logger2.log(e);
            }
        }
        return params;
    }
}
