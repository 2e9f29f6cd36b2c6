/*
 * Handles a realname check task's outcome: a cancel reports 1 and an already verified account
 * reports 0 to the caller's callback, while any other answer opens the native realname activity.
 */
package com.netease.mpay;

import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.SetRealnameIntentData;
import com.netease.mpay.server.response.SignExtraResponse;
import com.netease.mpay.task.RealnameCheckTask;

class MpayApi$24$1 implements RealnameCheckTask.Callback {

    final MpayApi$24 this$1;

    public MpayApi$24$1(MpayApi$24 $this1) {
        this$1 = $this1;
    }

    @Override
    public void onCancel() {
        this$1.val$callback.onFinish(1);
    }

    @Override
    public void onRealnameChecked(SignExtraResponse signextraresponse) {
        // A null verified value counts as unverified, so a missing field also sends the user to
        // the realname screen.
        if (signextraresponse.verified == null || !signextraresponse.verified.booleanValue()) {
            MpayApi api = this$1.this$0;
            // The caller's callback travels inside the intent data, so the launched activity, not
            // this class, reports the final result.
            ActivityLauncher.launch(api.activity, ActivityLauncher.Target.SetRealnameNativeActivity,
                    new SetRealnameIntentData(this$1.val$force, this$1.val$message, new IntentData.CommonData(api.appId, api.userId, api.config), this$1.val$callback),
                    new ActivityLauncher.LaunchOptions(true), this$1.val$requestCode);
        } else {
            this$1.val$callback.onFinish(0);
        }
    }
}
