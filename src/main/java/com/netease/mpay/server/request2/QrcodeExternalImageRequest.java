/*
 * Requests an external QR code image, identified by game, user and data id, from a fixed path.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class QrcodeExternalImageRequest extends BaseRequest {
    private String gameId;
    private String userId;
    private String dataId;

    public QrcodeExternalImageRequest(String gameId, String userId, String dataId) {
        super("/api/qrcode/external_image");
        this.gameId = gameId;
        this.userId = userId;
        this.dataId = dataId;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // Values are added without null checks, and the user id goes under the key uid. Unlike the
        // helpers in BaseRequest, this list gets no device_id or opt_fields entry.
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add( new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("uid", userId));
        params.add(new NameValuePairImpl("data_id", dataId));
        return params;
    }
}
