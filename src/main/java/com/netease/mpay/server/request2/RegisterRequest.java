/*
 * Registers a device at /register2 with the device_id and opt_fields pair built by BaseRequest;
 * BindUserRequest extends it to add bind fields.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class RegisterRequest extends BaseRequest {
    String deviceId;

    public RegisterRequest(String deviceId) {
        super("/register2");
        this.deviceId = deviceId;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        return buildParamsWithOptFields(deviceId);
    }
}
