/*
 * Security state listener for prepay: success starts prepay with the channel and request code held
 * by MpayApi$42 and the account captured here, while a cancel starts nothing and reports nothing.
 */
package com.netease.mpay;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.SecurityStateTask;

class MpayApi$42$1 implements SecurityStateTask.Listener {

    final MpayApi$42 this$1;
    final AccountInfo val$accountInfo;

    public MpayApi$42$1(MpayApi$42 $this1, AccountInfo accountinfo) {
        this$1 = $this1;
        val$accountInfo = accountinfo;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess() {
        MpayApi.startPrepay(this$1.this$0, this$1.val$channelName, val$accountInfo, this$1.val$requestCode);
    }
}
