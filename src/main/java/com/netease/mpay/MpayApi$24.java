/*
 * Deferred realname action: when MpaySdkManager runs it, it starts a RealnameCheckTask for the
 * API's activity and app id, and MpayApi$24$1 handles the answer with the force flag, message,
 * request code and callback captured here.
 */
package com.netease.mpay;

import com.netease.mpay.task.RealnameCheckTask;

class MpayApi$24 implements MpaySdkManager.ActionCallback {

    final MpayApi this$0;
    final SetRealnameCallback val$callback;
    final boolean val$force;
    final String val$message;
    final Integer val$requestCode;

    public MpayApi$24(MpayApi $this0, SetRealnameCallback setrealnamecallback, boolean flag, String s, Integer integer) {
        this$0 = $this0;
        val$callback = setrealnamecallback;
        val$force = flag;
        val$message = s;
        val$requestCode = integer;
    }

    @Override
    public void onAction() {
        (new RealnameCheckTask(this$0.activity, this$0.appId, new MpayApi$24$1(this))).execute();
    }
}
