/*
 * Requests a QR code image for a game and a uuid from a fixed path.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class QrcodeImageRequest extends BaseRequest {
    private String gameId;
    private String uuid;

    public QrcodeImageRequest(String gameId, String uuid) {
        super("/api/qrcode/image");
        this.gameId = gameId;
        this.uuid = uuid;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // Only game_id and uuid are sent, in that order. The list is built directly, so it has no
        // device_id or opt_fields entry.
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add( new NameValuePairImpl("game_id", gameId));
        params.add( new NameValuePairImpl("uuid", uuid));
        return params;
    }
}
