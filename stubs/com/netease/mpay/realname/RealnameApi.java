// Stand-in for the real-name SDK's entry com.netease.mpay.realname.RealnameApi (served by no
// registry). There is no real-name service here: verify answers as a user cancelling (status -1),
// detectAge as a device without support, both on the main thread.
package com.netease.mpay.realname;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RealnameApi {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void verify(Activity activity, String userId, final RealnameCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onVerifyApiFinish(new VerifyResult(-1));
            }
        });
    }

    public void detectAge(Activity activity, String userId, final RealnameCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onAgeApiFinish(new AgeResult(AgeResult.RESULT_DEVICE_NOT_SUPPORT, null, "not support"));
            }
        });
    }
}
