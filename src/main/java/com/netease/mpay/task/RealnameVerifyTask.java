/*
 * Runs as login step 1 and resolves the user's realname status, reporting it to the
 * SetRealnameCallback. If the SDK's realname API is present, it calls verify and maps the reply to
 * a status. Without the API, mode 1 opens the set-realname screen and any other mode reports 999.
 * A rollback-realname step error also opens that screen. A status that RealnameStatus counts as
 * set marks the cached token info as realname-set and saves it.
 */
package com.netease.mpay.task;

import com.netease.mpay.MpayApi;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.SetRealnameCallback;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.SetRealnameIntentData;
import com.netease.mpay.realname.AgeResult;
import com.netease.mpay.realname.RealnameCallback;
import com.netease.mpay.realname.VerifyResult;
import com.netease.mpay.task.base.TaskCallback;

public class RealnameVerifyTask extends LoginStepTask {

    SetRealnameCallback callback;
    int mode;

    public RealnameVerifyTask(String appId, String scope, int mode, Integer requestCode, SetRealnameCallback callback) {
        super(appId, scope, requestCode);
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * The screen is given the callback itself inside its intent data, so it reports to the same
     * SetRealnameCallback.
     */
    private void startSetRealnameActivity() {
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.SetRealnameActivity, new SetRealnameIntentData(new IntentData.CommonData(sessionId, channelId, MpaySdkManager.getInstance().getConfig(sessionId)), callback), null, requestCode);
    }

    @Override
    public int getStepId() {
        return 1;
    }

    @Override
    public boolean onStepError(TaskCallback.ErrorInfo error, String errMsg) {
        // Returning true tells the caller the error is handled, so no alert is shown.
        if (TaskCallback.ErrorInfo.ERR_ROLLBACK_REALNAME == error) {
            startSetRealnameActivity();
            return true;
        } else {
            return false;
        }
    }

    private void notifyFinish(int realnameStatus) {
        if (callback == null) {
            return;
        }
        // Saving happens only on a change: the token info must exist and not yet be marked, and
        // the new status must count as set. It is saved under channelId with its own active flag.
        if (tokenInfo != null && !tokenInfo.realnameSet && MpayApi.RealnameStatus.isSet(realnameStatus)) {
            tokenInfo.realnameSet = true;
            new AccountManager(activity, appId).getAccountStore().save(tokenInfo, channelId, tokenInfo.active);
        }
        callback.onFinish(realnameStatus);
    }

    @Override
    public void onStepFinish(TaskCallback.ErrorInfo error, String errMsg) {
        // Any finished step, whatever its error, reports 999.
        notifyFinish(999);
    }

    @Override
    public void onStepResult(String userId) {
        if (MpaySdkManager.getInstance().getRealnameApi() != null) {
            MpaySdkManager.getInstance().getRealnameApi().verify(activity, userId, new RealnameCallback() {
                @Override
                public void onAgeApiFinish(AgeResult result) {
                    // An age callback on a verify request reports the fallback 999.
                    finishWith(RealnameVerifyTask.this, 999);
                }

                @Override
                public void onVerifyApiFinish(VerifyResult result) {
                    // maps verify status (-2, -1, 0, 1) to realname status; 999 is the fallback
                    int realnameStatus = 999;

                    // Traced: null or -2 gives 999, -1 gives 1, 0 gives 0, 1 gives 2, and any
                    // other status stays 999.
                    if (result == null || -2 == result.status) {
                        finishWith(RealnameVerifyTask.this, realnameStatus);
                        return;
                    }
                    if (-1 == result.status) {
                        finishWith(RealnameVerifyTask.this, 1);
                        return;
                    }

                    if (result.status == 0) {
                        realnameStatus = 0;
                    } else if (1 == result.status) {
                        realnameStatus = 2;
                    }
                    finishWith(RealnameVerifyTask.this, realnameStatus);
                }
            });
        } else if (1 == mode) {
            startSetRealnameActivity();
        } else {
            notifyFinish(999);
        }
    }

    /**
     * Static entry used from the anonymous callback; it only forwards to notifyFinish.
     */
    public static void finishWith(RealnameVerifyTask task, int status) {
        task.notifyFinish(status);
    }
}
