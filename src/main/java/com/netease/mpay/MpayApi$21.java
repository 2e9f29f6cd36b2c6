/*
 * Realname callback adapter that captures the caller's options and the account as it was before
 * the step, then moves the follow-up work onto the given Handler.
 */
package com.netease.mpay;

import android.os.Handler;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;

class MpayApi$21 implements SetRealnameCallback {

    final MpayApi this$0;
    final AccountManager val$accountManager;
    final boolean val$checkOnly;
    final SetRealnameCallback val$callback;
    final boolean val$forceUpdate;
    final Handler val$handler;
    final AccountInfo val$previousAccount;

    public MpayApi$21(MpayApi $this0, Handler handler, AccountManager accountmanager, boolean flag, boolean flag1, SetRealnameCallback setrealnamecallback, AccountInfo accountinfo) {
        this$0 = $this0;
        val$handler = handler;
        val$accountManager = accountmanager;
        val$checkOnly = flag;
        val$forceUpdate = flag1;
        val$callback = setrealnamecallback;
        val$previousAccount = accountinfo;
    }

    @Override
    public void onFinish(int i) {
        // Posting rather than running inline makes MpayApi$21$1 execute on the handler's looper
        // thread, whatever thread onFinish is called from.
        val$handler.post(new MpayApi$21$1(this, i));
    }
}
