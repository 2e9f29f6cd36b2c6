/*
 * Polls, with a GET, the state of a contract started through a QR code, identified by qrcodeUid.
 * It returns the QR code status and the sign status together as a RangeInfo.
 */
package com.netease.mpay.server.payment.contract;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.RangeInfo;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QrcodeContractQueryRequest extends ApiRequest<RangeInfo> {

    String deviceId;
    String userId;
    String token;
    String qrcodeUid;

    public QrcodeContractQueryRequest(final String deviceId, final String userId, final String token,
                                      final String qrcodeUid) {
        super(0 /* GET */, "/api/qrcode/contract/query");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.qrcodeUid = qrcodeUid;
    }

    @Override
    public RangeInfo parseResponse(Context context, JSONObject jsonResponse) throws JSONException {
        // Both values are required integers. qrcode_status is passed first and sign_status second,
        // so swapping them here would swap their meaning inside RangeInfo.
        return new RangeInfo(getInt(jsonResponse, "qrcode_status"), getInt(jsonResponse, "sign_status"));
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        // The QR code uid is sent alongside the usual device, user and token parameters.
        params.add(new NameValuePairImpl("qrcode_uid", qrcodeUid));

        return params;
    }
}
