/*
 * Runs as login step 2. Once the step yields a user id, it asks the SDK's realname API to detect
 * that user's age and reports either the age info or an integer error code to the callback.
 * onStepError always returns false, which leaves every step error to the caller. A finished step
 * reports 1 for a non-retryable error and 4 otherwise.
 */
package com.netease.mpay.task;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.RealnameDetectAgeCallback;
import com.netease.mpay.realname.AgeResult;
import com.netease.mpay.realname.RealnameCallback;
import com.netease.mpay.realname.VerifyResult;
import com.netease.mpay.task.base.TaskCallback;

public class RealnameAgeDetectTask extends LoginStepTask {

    RealnameDetectAgeCallback callback;

    public RealnameAgeDetectTask(String appId, String scope, Integer requestCode, RealnameDetectAgeCallback callback) {
        super(appId, scope, requestCode);
        this.callback = callback;
    }

    @Override
    public int getStepId() {
        return 2;
    }

    @Override
    public boolean onStepError(TaskCallback.ErrorInfo error, String errMsg) {
        return false;
    }

    @Override
    public void onStepFinish(TaskCallback.ErrorInfo error, String errMsg) {
        if (callback != null) {
            // A null error also maps to 4, since only a non-null, non-retryable error gives 1.
            callback.onError(error != null && !error.isRetryable() ? 1 : 4, errMsg);
        }
    }

    @Override
    public void onStepResult(String userId) {
        if (MpaySdkManager.getInstance().getRealnameApi() != null) {
            MpaySdkManager.getInstance().getRealnameApi().detectAge(activity, userId, new RealnameCallback() {
                @Override
                public void onAgeApiFinish(AgeResult result) {
                    // 3 is the fallback error code for unmatched results
                    int errCode = 3;
                    String errMsg = "";

                    if (callback == null) {
                        return;
                    }
                    if (result == null) {
                        callback.onError(errCode, errMsg);
                        return;
                    }
                    // Unknown result codes keep 3. Cancel becomes 4, network 2, server 5 and
                    // unsupported device 6, and each is reported with the result's own message.
                    if (AgeResult.RESULT_SUCCESS == result.code) {
                        callback.onResult(result.info);
                        return;
                    } else if (AgeResult.RESULT_CANCEL == result.code) {
                        errCode = 4;
                    } else if (AgeResult.RESULT_NETWORK_ERROR == result.code) {
                        errCode = 2;
                    } else if (AgeResult.RESULT_SERVER_ERROR == result.code) {
                        errCode = 5;
                    } else if (AgeResult.RESULT_DEVICE_NOT_SUPPORT == result.code) {
                        errCode = 6;
                    }

                    callback.onError(errCode, result.errorMsg);
                }

                @Override
                public void onVerifyApiFinish(VerifyResult result) {
                    if (callback != null) {
                        callback.onError(4, "");
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(3, "");
        }
    }
}
