/*
 * Exchanges a scanned QR code for a login token. The constructor encrypts and encodes the code
 * once, and addParams sends device_id, game_id and encrypt_code after any bind pair.
 */
package com.netease.mpay.server.login;

import java.util.ArrayList;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class QrcodeExchangeRequest extends AbstractBindRequest {
    String gameId;
    String deviceId;

    String encryptCode;

    public QrcodeExchangeRequest(String gameId, String deviceId,byte[] encryptKey, String code) {
        super("/api/users/login/qrcode/exchange_token", "");
        this.gameId = gameId;
        this.deviceId = deviceId;
        // Encryption happens in the constructor, so a null code throws NullPointerException there,
        // and only the encoded form is kept.
        encryptCode = CodecUtil.encode(CryptoUtil.encrypt(code.getBytes(), encryptKey));
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("encrypt_code",encryptCode));
    }
}
