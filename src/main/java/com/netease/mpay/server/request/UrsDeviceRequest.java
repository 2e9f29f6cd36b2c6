/*
 * Sends device data to a path under a transform_urs endpoint that embeds the game id and the
 * device id. getParams packs the device id, MAC address, an optional ursUdid and the non-empty
 * game parameters into one JSON object, encrypts it with the device key and sends the encoded
 * result as the single params pair. parseResult reads the returned device's id, URS device id and
 * decoded URS device key into a DeviceBindResponse.
 */
package com.netease.mpay.server.request;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.server.response.DeviceBindResponse;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.ExceptionLogger;
import com.netease.ntunisdk.ngplugin.common.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UrsDeviceRequest extends ApiRequest {
    AccountConfig deviceInfo;
    String ursUdid;

    public UrsDeviceRequest(String gameId, AccountConfig deviceInfo,
                            String ursUdid) {
        // The path is built from /games/, gameId, /devices/, deviceId and /transform_urs in that
        // order, so deviceInfo must already be non-null at construction.
        super(1, ExceptionLogger.concat(StringHelper.buildStringBuilder("/games/", gameId, "/devices/"), deviceInfo.deviceId, "/transform_urs"));
        this.deviceInfo = deviceInfo;
        this.ursUdid = ursUdid;
    }

    public DeviceBindResponse parseResult(Context context, JSONObject jsonObject)
            throws JSONException {
        JSONObject device = getJSONObject(jsonObject, "device");
        return new DeviceBindResponse(getString(device,
                "id"), getString(device, "urs_device_id"),
                CodecUtil.decode(getString(device, "urs_device_key")));
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject)
            throws JSONException {
        return this.parseResult(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("device_id", deviceInfo.deviceId);
            jsonObj.put("mac", DeviceInfoUtil.getMacAddress(context));
            // urs_udid is left out when it is null or empty.
            if (!TextUtils.isEmpty(ursUdid)) {
                jsonObj.put("urs_udid", ursUdid);
            }
            List<NameValuePair> gameParams = GameParams.getParams(deviceInfo);
            for (NameValuePair i : gameParams) {
                // Game parameters with null or empty values are dropped, and a name that matches
                // an earlier key such as device_id would overwrite that key in the JSON.
                if (!TextUtils.isEmpty(i.getValue())) {
                    jsonObj.put(i.getName(), i.getValue());
                }
            }
            byte[] value = CryptoUtil
                    .encrypt(jsonObj.toString().getBytes(), deviceInfo.deviceKey);
            String paramsValue = CodecUtil.encode(value);
            params.add(new NameValuePairImpl("params", paramsValue));
        } catch (JSONException | NullPointerException e) {
            com.netease.mpay.Logger2.log(e);
        }

        return params;
    }
}
