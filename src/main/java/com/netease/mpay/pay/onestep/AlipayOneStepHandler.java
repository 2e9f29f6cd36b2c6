/*
 * Starts an Alipay OpenAuthTask of the Deduct business type with server-signed parameters, giving
 * Alipay a return scheme built from the game id. Also offers a helper that formats a Bundle for
 * logging.
 */
package com.netease.mpay.pay.onestep;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.OpenAuthTask;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayRouteManager;
import com.netease.ntunisdk.ngplugin.common.StringUtils;

import java.util.HashMap;

public class AlipayOneStepHandler {

    private final Activity activity;

    public AlipayOneStepHandler(Activity activity) {
        this.activity = activity;
    }


    public void startAlipayAuth(@NonNull String signParams, @NonNull OpenAuthTask.Callback callback) {
        // The signed string is passed as the single map entry under the key sign_params.
        HashMap<String, String> params = StringUtils.singletonMap("sign_params", signParams);

        String gameId = MpayRouteManager.getGameId(activity);
        // The return scheme ends with the game id as its last path segment, so each game gets its
        // own return address.
        String scheme = String.format("neteasempay://alpverify/%s", gameId);
        Logger2.log("AlipayOneStepPayHandler: scheme = " + scheme);

        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute(scheme, OpenAuthTask.BizType.Deduct, params, callback, false);
    }

    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        // Writes one key=>value line per entry; an empty bundle yields an empty string, and a null
        // bundle yields the text null.
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

}
