/*
 * Requests a ticket for a device: getParams sends the device id and a timestamp in seconds, plus a
 * sign value derived from those pairs and the device key, and parseResponse delegates to
 * parseResult, which wraps the reply's ticket string in a StringValue2. The same AccountConfig
 * supplies the id that is sent and the key that is only mixed into the signature.
 */
package com.netease.mpay.server.request;

import android.content.Context;

import com.netease.mpay.Logger2;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTicketRequest extends ApiRequest {
    /**
     * Supplies deviceId, which is sent as a parameter, and deviceKey, which this class uses only
     * inside the signature.
     */
    AccountConfig deviceInfo;

    public DeviceTicketRequest(AccountConfig deviceInfo) {
        super(1, "/api/devices/ticket");
        this.deviceInfo = deviceInfo;
    }

    public StringValue2 parseResult(Context context, JSONObject jsonObject)
            throws JSONException {
        return new StringValue2(getString(jsonObject, "ticket"));
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject)
            throws JSONException {
        return this.parseResult(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceInfo.deviceId));
        // Milliseconds are divided by 1000 with integer division, so 1234567 ms becomes ts=1234;
        // the value is recomputed on every getParams call.
        params.add(new NameValuePairImpl("ts", String.valueOf(new Date()
                .getTime() / 1000)));

        List<String> param = new ArrayList<String>();
        for (NameValuePair r : params) {
            String p = r.getName() + "=" + r.getValue();
            try {
                param.add(new String(p.getBytes(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                com.netease.mpay.Logger2.log(e);
            }
        }
        // Sorting the "name=value" strings makes the signed text independent of insertion order;
        // with the two current pairs it gives "device_id=...&ts=...".
        Collections.sort(param);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < param.size(); i++) {
            String p = param.get(i);
            if (i != 0) {
                builder.append("&");
            }
            builder.append(p);
        }
        // sign over the sorted "name=value" pairs followed by the encoded device key
        String result = builder.toString() + CodecUtil.encode(deviceInfo.deviceKey);
        // The sign pair is appended after the signature is computed, so it is not part of the
        // signed text, while any pair added to params before this point would be signed.
        String sign = CodecUtil.encode(CodecUtil.digest(result.getBytes()));
        params.add(new NameValuePairImpl("sign", sign));

        return params;
    }
}
