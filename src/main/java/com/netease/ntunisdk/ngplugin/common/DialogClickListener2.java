/*
 * Turns any dialog button click into a Message with what set to -1 and passes it straight to the
 * stored Handler.Callback. Which button was pressed is not passed on, and a null callback makes
 * clicks do nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Handler.Callback callback;

    public DialogClickListener2(Handler.Callback handler) {
        this.callback = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.callback != null) {
            Message message = Message.obtain(null, -1);
            this.callback.handleMessage(message);
        }
    }
}
