// Stand-in for the UniSDK client log com.netease.ntunisdk.base.utils.clientlog.ClientLog (external
// SDK, served by no registry): it keeps the current unified transaction id.
package com.netease.ntunisdk.base.utils.clientlog;

import android.content.Context;

import com.netease.ntunisdk.base.UniSdkUtils;

import java.util.Locale;
import java.util.Random;

public final class ClientLog {
    private static final ClientLog INST = new ClientLog();
    private volatile String uniTransactionId = "";

    private ClientLog() {
    }

    public static ClientLog getInst() {
        return INST;
    }

    /** Starts a new transaction: "<udid>_<millis>_<9 digits>". */
    public void startUniTransaction(Context context) {
        uniTransactionId = String.format(Locale.US, "%s_%d_%09d", UniSdkUtils.getDeviceUDID(context),
                System.currentTimeMillis(), new Random().nextInt(1000000000));
    }

    public String getUniTransactionId() {
        return uniTransactionId;
    }
}
