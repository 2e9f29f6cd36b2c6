/*
 * Dialog button listener that restarts login: a click calls MpayApi.relogin with the owning API
 * and the request code captured two levels out, ignoring which button was pressed.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class MpayApi$10$1$1 implements DialogInterface.OnClickListener {

    final MpayApi$10$1 this$2;

    public MpayApi$10$1$1(MpayApi$10$1 $this2) {
        this$2 = $this2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MpayApi.relogin(this$2.this$1.this$0, this$2.this$1.val$requestCode);
    }
}
