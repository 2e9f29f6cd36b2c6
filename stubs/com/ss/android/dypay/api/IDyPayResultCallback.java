// Stand-in for the Douyin pay SDK's result callback (com.ss.android.dypay.api.IDyPayResultCallback).
package com.ss.android.dypay.api;

import androidx.annotation.NonNull;

import java.util.Map;

public interface IDyPayResultCallback {
    /** Keys the caller reads: "resultCode", "errorMsg", "extraParams". */
    void onResult(@NonNull Map<String, String> result);
}
