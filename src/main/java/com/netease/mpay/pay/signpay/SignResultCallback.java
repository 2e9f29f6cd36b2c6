/*
 * Handles the reply to a single channel query started from the result page's refresh action, and
 * passes it to the controller that owns the page.
 */
package com.netease.mpay.pay.signpay;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.task.base.TaskCallback;

class SignResultCallback implements TaskCallback<ServerChannels> {
    final ResultActionListener listener;
    final SignPayBase2.ResultEntry entry;
    public SignResultCallback(ResultActionListener listener, SignPayBase2.ResultEntry entry) {
        this.listener = listener;
        this.entry = entry;
    }

    @Override
    public void onFailure(ErrorInfo error, String message) {
        listener.holder.flowController.payBase.toast(message);
    }

    @Override
    public void onSuccess(ServerChannels response) {
        // entry.data holds the SignMethod because only SIGN_RESULT entries reach this callback. A
        // false result means the signed method's id was not among the returned channels, so the
        // page stays and only the sign_unknown string is toasted.
        if(!listener.holder.flowController.handleSignResult(response, (SignMethods.SignMethod) entry.data)) {
            SignPayBase2 payBase = listener.holder.flowController.payBase;
            payBase.toast(PluginHelper.getString(payBase.activity, R.string.netease_mpay__sign_unknown));
        }
    }
}
