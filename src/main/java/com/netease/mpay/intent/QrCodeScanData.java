/*
 * Carries a scanned QR string, extra data, a scene label and two callbacks through Intent extras
 * on top of AuthIntent, and turns the scanned string into a typed result. The callbacks cross as
 * ids: putExtras registers them in MpaySdkManager registries, and the Intent constructor resolves
 * them again. parseData hands the private scanner string to QrDataParser. The parser returns a
 * DataIdResult, a UuidResult or an IdActionResult, or null when the string matches none of the
 * accepted forms.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.QrCodeScannerCallback;
import com.netease.mpay.ServerConfig;
import com.netease.mpay.codescanner.QrScannerOptions;
import com.netease.mpay.widget.CodecUtil;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class QrCodeScanData extends AuthIntent {

    public String extraData;
    /**
     * Kept private, so callers reach it only through parseData.
     */
    private String scannerData;
    public QrCodeScannerCallback callback;
    public QrScannerOptions extCallback;
    private String scene;

    public QrCodeScanData(Intent intent) {
        super(intent);
        scene = getString(intent, ExtraKey.QR_CODE_SCENE);
        this.scannerData = IntentData.getString(intent, ExtraKey.QR_CODE_SCANNER_DATA);
        this.extraData = IntentData.getString(intent, ExtraKey.QR_CODE_SCANNER_EXTRA_DATA);
        long callbackId = IntentData.getLong(intent, ExtraKey.QR_CODE_SCANNER_CALLBACK);
        // An id of -1 means no callback was registered, and the same rule applies to the options
        // id below.
        this.callback = callbackId != -1L ? MpaySdkManager.getInstance().qrCodeCallbacks.get(callbackId) : null;
        long extCallbackId = IntentData.getLong(intent, ExtraKey.QR_CODE_SCANNER_EXT_CALLBACK);
        this.extCallback = extCallbackId != -1L ? MpaySdkManager.getInstance().qrScannerOptions.get(extCallbackId) : null;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        super.putExtras(bundle);
        putString(bundle, ExtraKey.QR_CODE_SCENE, scene);
        putString(bundle, ExtraKey.QR_CODE_SCANNER_DATA, scannerData);
        putString(bundle, ExtraKey.QR_CODE_SCANNER_EXTRA_DATA, extraData);
        // Each callback key is written only when that callback exists, after registering it to get
        // its id.
        if (callback != null) {
            putLong(bundle, ExtraKey.QR_CODE_SCANNER_CALLBACK, MpaySdkManager.getInstance().qrCodeCallbacks.register(callback));
        }
        if (extCallback != null) {
            putLong(bundle, ExtraKey.QR_CODE_SCANNER_EXT_CALLBACK, MpaySdkManager.getInstance().qrScannerOptions.register(extCallback));
        }
    }

    public QrParseResult parseData() {
        return new QrParseResult.QrDataParser(scannerData).parse();
    }

    public String getScene() {
        return scene;
    }

    /**
     * Base of the parse results. The int type lets callers test the kind without instanceof, and
     * isPair is true for both the data-id form and the id/action form.
     */
    public static class QrParseResult {
        private static final int TYPE_SINGLE = 1;
        private static final int TYPE_PAIR = 2;
        private static final int TYPE_UUID = 3;

        private final int type;

        public QrParseResult(int type) {
            this.type = type;
        }

        public boolean isSingle() {
            return type == TYPE_SINGLE;
        }

        public boolean isPair() {
            return type == TYPE_PAIR;
        }

        public static class QrDataParser {
            String data;

            public QrDataParser(String data) {
                this.data = data;
            }

            @Nullable
            public QrParseResult parse() {
                CompositeHelper.appendAndLog(new StringBuilder("parse qr data : "), data);
                // Scan URLs are read from their query string. A query of uid=u1&data_id=d1 gives
                // DataIdResult(u1, d1), and uuid=x1 gives UuidResult(x1). data_id wins when both
                // data_id and uuid appear, and a URL with neither falls through to return null.
                if (ServerConfig.isQrScanUrl(data)) {
                    try {
                        // Surrounding whitespace is trimmed before parsing. A malformed URL
                        // throws, and the exception is logged and the method returns null.
                        URL url = new URL(data.trim());

                        Map<String, String> params = CodecUtil.parseQuery(url);

                        String uuid = params.get("uuid");
                        String uid = params.get("uid");
                        String dataId = params.get("data_id");

                        if (!TextUtils.isEmpty(dataId)) {
                            return new DataIdResult(uid, dataId);
                        } else if (!TextUtils.isEmpty(uuid)) {
                            return new UuidResult(uuid);
                        }

                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                } else if (GlobalConfig.pluginFlagSix || !ServerConfig.isMpayQrCode(data)) {
                    return null;
                } else {
                    try {
                        // Accepted strings are parsed as JSON that must contain both id and
                        // action. getString throws when either is missing, which is logged and
                        // yields null.
                        JSONObject jsonObject = new JSONObject(data);
                        String id = jsonObject.getString("id");
                        String action = jsonObject.getString("action");
                        return new IdActionResult(id, action);
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                return null;
            }
        }
    }

    /**
     * Result for a scan URL that carries data_id, typed as a pair together with its uid.
     */
    public static class DataIdResult extends QrParseResult {
        public String uid, dataId;

        public DataIdResult(String uid, String dataId) {
            super(QrParseResult.TYPE_PAIR);
            this.uid = uid;
            this.dataId = dataId;
        }
    }

    public static class UuidResult extends QrParseResult {
        public String uuid;

        public UuidResult(String uuid) {
            super(QrParseResult.TYPE_UUID);
            this.uuid = uuid;
        }
    }

    public static class IdActionResult extends QrParseResult {
        public String id, action;

        public IdActionResult(String id, String action) {
            super(QrParseResult.TYPE_PAIR);
            this.id = id;
            this.action = action;
        }
    }

    /**
     * The authentication callback goes to AuthIntent, while the QR callback and scanner options
     * are kept here until putExtras registers them.
     */
    public QrCodeScanData(IntentData.CommonData co, String scannerData, String extraData, String scene, AuthenticationCallback authCb, QrCodeScannerCallback qrCb, QrScannerOptions qrOption) {
        super(co, authCb, null, false);
        this.extraData = extraData;
        this.scannerData = scannerData;
        this.callback = qrCb;
        this.extCallback = qrOption;
        this.scene = scene;
    }
}
