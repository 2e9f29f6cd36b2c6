/*
 * Carries a third-party login outcome from a handler activity back to the code that started the
 * login, and makes and checks the state token that ties a response to this process.
 * broadcastFinish sends a local broadcast whose result and content extras parseContent reads on
 * the receiving side. Static requestTaskId and intentData are set by recordTaskId and
 * setIntentData and cleared by reset; they let broadcastFinish bring the app back when the
 * response arrives in another task. AuthStateChecker signs a time window with a key held only in
 * memory, so generateState and verifyState must run in the same process.
 */
package com.netease.mpay.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.UiUtils;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AuthResult {

    //授权成功
    public static final int OK = 0;

    //授权失败
    public static final int ERROR = 1;

    //用户取消授权
    public static final int CANCEL = 2;

    //拒绝授权
    public static final int DENY = 3;

    /**
     * Task of the activity that started the login. A value of 0 means not recorded, which skips
     * the task-switch check in broadcastFinish.
     */
    private static int requestTaskId = 0;
    private static IntentData intentData;

    private int resultCode;
    private String content;

    public AuthResult(int resultCode, String content) {
        this.resultCode = resultCode;
        this.content = content;
    }
    /**
     * A missing result extra defaults to ERROR, so any intent without an OK result throws,
     * carrying the content extra as the exception's content.
     */
    public static String parseContent(Intent intent) throws AuthResultException {
        if (intent.getIntExtra("result", ERROR) != OK) {
            throw new AuthResultException(intent.getStringExtra("content"));
        }
        return intent.getStringExtra("content");
    }

    public static void reset() {
        requestTaskId = 0;
        intentData = null;
    }

    public static void recordTaskId(Activity activity) {
        requestTaskId = activity != null ? activity.getTaskId() : 0;
    }

    public void broadcastFinish(Activity activity, String actionName) {
        // A gone activity gets no broadcast and is not finished, and requestTaskId keeps its
        // value.
        if(UiUtils.isActivityGone(activity)){
            Logger2.debug("broadcastFinish abort, activity is finished");
            return;
        }
        Logger2.debug("broadcastFinish : " + actionName);
        Intent intent = new Intent();
        intent.putExtra("result", this.resultCode);
        intent.putExtra("content", this.content);
        intent.setAction(actionName);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        int taskIdResultRcv = activity.getTaskId();
        // Example: the login was launched from task 5 but this activity runs in task 9. The
        // mismatch starts OAuthPullSelfActivity with the saved intentData before finishing.
        if (requestTaskId != 0 && requestTaskId != taskIdResultRcv) {
            Logger2.debug(String.format("send request in task %d, receive result in task %d", requestTaskId, taskIdResultRcv));
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.OAuthPullSelfActivity, intentData, null, null);
        }
        // Cleared after each delivered result so that a later response is not compared against a
        // stale task.
        requestTaskId = 0;
        activity.finish();
    }

    public static void setIntentData(IntentData intentData) {
        AuthResult.intentData = intentData;
    }

    public static class AuthResultException extends Exception {
        private String message;
        public AuthResultException(String msg){
            this.message = msg;
        }

        public String getContent(){
            return this.message;
        }
    }

    public static class AuthStateChecker {
        private final String packageName;
        /**
         * Divides Date.getTime() milliseconds, so each window is 10,000,000 ms long.
         */
        private static final Long windowSeconds = 10000000L;
        /**
         * Generated once per class load and never stored, so states issued before a process
         * restart no longer verify.
         */
        private static final byte[] stateKey = newStateKey();

        private static byte[] newStateKey() {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            return key;
        }

        public AuthStateChecker(Context context) {
            this.packageName = context.getPackageName();
        }


        private String signState(String timeWindowStr) {
            byte[] bytesString;
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(stateKey, "HmacSHA256"));
                // The signed text is the package name, a dot and the window number. The HMAC bytes
                // are then encoded with CodecUtil.
                bytesString = mac.doFinal(new StringBuilder(packageName)
                        .append(".").append(timeWindowStr).toString().getBytes());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return CodecUtil.encodeToString(bytesString);
        }

        public String generateState(){
            return signState(String.valueOf(new Date().getTime() / windowSeconds));
        }

        public boolean verifyState(String state) {
            if (state == null) {
                return false;
            }
            // Both the current and the previous window are accepted. At 25,000,000 ms the window
            // is 2, so states signed for 1 or 2 pass, which keeps a state valid for between one
            // and two windows.
            Long currTimeWindow = new Date().getTime() / windowSeconds;
            String preTimeWindowStateStr = signState(String.valueOf(currTimeWindow - 1));
            String currTimeWindowStateStr = signState(String.valueOf(currTimeWindow));
            boolean result = state.equals(preTimeWindowStateStr)
                    || state.equals(currTimeWindowStateStr);
            return result;
        }
    }
}
