/*
 * Passes an optional QR-code login handler across an Intent as a long id from the SDK's
 * bindCallbacks registry, and resolves it back to the handler on the receiving side.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.login.activity.QrCodeLoginActivity;

public class QrCodeLoginIntentData extends AuthIntent {

    @Nullable
    public QrCodeLoginActivity.Callback2 handler;
    public long handlerId;

    public QrCodeLoginIntentData(AuthIntent authIntent, @Nullable QrCodeLoginActivity.Callback2 handler) {
        super(authIntent);
        // Registration happens once here, so repeated putExtras calls reuse the same id; -1 marks
        // that there is no handler.
        this.handlerId = handler == null ? -1 : MpaySdkManager.getInstance().bindCallbacks.register(handler);
        this.handler = handler;
    }

    public QrCodeLoginIntentData(Intent intent) {
        super(intent);
        this.handlerId = getLong( intent, ExtraKey.QR_CODE_LOGIN_HANDLER_ID ) ;
        this.handler = this.handlerId == -1 ? null : MpaySdkManager.getInstance().bindCallbacks.get(this.handlerId);
    }

    @Override
    public void putExtras(@NonNull Bundle b) {
        super.putExtras(b);
        // The key is left out for -1, and the reader's getLong default of -1 then restores the
        // same value.
        if (this.handlerId != -1) {
            b.putLong(ExtraKey.QR_CODE_LOGIN_HANDLER_ID.getKey(), this.handlerId) ;
        }
    }
}
