/*
 * Moves an extra-data string and an optional PaperDutyAdapter response between an Intent and a
 * Bundle. The response writes its own extras through writeTo and is read back through fromIntent.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.PaperDutyAdapter;

public class ExtraDataIntentData extends AuthIntent {
    public String extraData;
    public PaperDutyAdapter response;

    public ExtraDataIntentData(Intent intent) {
        super(intent);
        this.extraData = getString(intent, ExtraKey.QR_CODE_SCANNER_EXTRA_DATA);
        this.response = PaperDutyAdapter.fromIntent(intent);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        putString(bundle, ExtraKey.QR_CODE_SCANNER_EXTRA_DATA, extraData);
        // A null response writes nothing, so its keys stay absent from the bundle.
        if (response != null) {
            response.writeTo(bundle);
        }
    }

    public ExtraDataIntentData(CommonData co, String extraData, PaperDutyAdapter response) {
        super(co, null, null, false);
        this.extraData = extraData;
        this.response = response;
    }
}
