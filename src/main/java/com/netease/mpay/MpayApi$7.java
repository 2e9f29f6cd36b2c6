/*
 * Entry point for cloud-game login: it parses the host's login data and, when it is usable, starts
 * a background login through MPayBridge with MpayApi$7$1 as the result callback. Paths that cannot
 * start that login report a failure reason to analytics and fall back to loginOriginal with the
 * same request code.
 */
package com.netease.mpay;

import android.text.TextUtils;

import com.netease.mpay.bridge.CloudLoginParser;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.bridge.model.CloudLoginBean;
import com.netease.mpay.plugin.Callback;
import com.netease.mpay.widget.AnalyticsReporter;

import org.json.JSONObject;

class MpayApi$7 implements Callback {

    final MpayApi this$0;
    final Integer val$requestCode;

    public MpayApi$7(MpayApi $this0, Integer integer) {
        this$0 = $this0;
        val$requestCode = integer;
    }

    public void invoke(int code, String data) {
        Logger2.log((new StringBuilder()).append("mpay-cloud,loginUserWithExecutor,i:").append(code).append(";s:").append(data).toString());
        CloudLoginBean bean = CloudLoginParser.parse(data);
        // A null bean or a code of -1 or 1 skips the cloud login; any other code with a parsed
        // bean goes on.
        if (bean != null && code != -1 && code != 1) {
            String sign = bean.getSign();
            String cookie = bean.getCookie();
            String ip = bean.getIp();
            String userInfo = bean.getUserInfo();
            String ursName = "";
            try {
                // Only the ursname key of the user info JSON is read, and optString gives an empty
                // name when that key is missing.
                ursName = new JSONObject(userInfo).optString("ursname");
            } catch (Exception exception) {
                // the name stays empty when the user info is not valid JSON
            }
            // Sign, cookie and ip must all be non-empty, and the API needs an activity and a
            // non-empty app id; otherwise control falls to the params-error fallback below.
            if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(ip)) {
                if (this$0.activity != null && !this$0.appId.isEmpty()) {
                    MPayBridge.getInstance().startLogin(ursName, sign, cookie, ip, userInfo, this$0.activity, this$0.appId, this$0.userId, this$0.config, new MpayApi$7$1(this));
                    // Returning here keeps the fallback login from also starting while the bridge
                    // login runs.
                    return;
                }
            }
            Logger2.log("mpay-cloud,loginUserWithExecutor,签名，cookie，ip，activity或者游戏id为空，走原有登录流程");
            AnalyticsReporter.reportCloudGameLoginFinish(this$0.activity, "fail", "cloudgame params error");
            MpayApi.loginOriginal(this$0, val$requestCode);
            return;
        }
        // Reaching this point means the bean was null or the code was -1 or 1, so no cloud login
        // was attempted.
        if (bean == null || i == -1)
            AnalyticsReporter.reportCloudGameLoginFinish(this$0.activity, "fail", "cloudgame params error");
        if (i == 1)
            AnalyticsReporter.reportCloudGameLoginFinish(this$0.activity, "fail", "cloudgame_user_refuse");
        Logger2.log("mpay-cloud,loginUserWithExecutor,解析出bean为空，走原有登录流程");
        MpayApi.loginOriginal(this$0, val$requestCode);
    }
}
