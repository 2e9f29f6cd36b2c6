/*
 * Runs on the handler's thread after a realname step finishes and acts on the account stored for
 * the current user. In check-only mode it asks AASProxy to check realname status and returns
 * without calling back. Otherwise it pushes the account's realname state to AASProxy, or logs out
 * when no account is stored, and then reports the result.
 */
package com.netease.mpay;

import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.AppModeHelper;

class MpayApi$21$1 implements Runnable {

    final MpayApi$21 this$1;
    final int val$result;

    public MpayApi$21$1(MpayApi$21 $this1, int i) {
        this$1 = $this1;
        val$result = i;
    }

    @Override
    public void run() {
        AccountInfo accountinfo = this$1.val$accountManager.getAccountStore().getAccount(this$1.this$0.userId);
        if (accountinfo != null) {
            if (this$1.val$checkOnly) {
                // In check-only mode a result of 1 ends here without a status check.
                if (val$result == 1) {
                    return;
                }
                AASProxy.getInstance().checkRealnameStatus(accountinfo.accountId, AppModeHelper.formatToken(accountinfo.token), null);
                return;
            } else {
                AASProxy.getInstance().updateRealnameStatus(accountinfo.accountId, AppModeHelper.formatToken(accountinfo.token), "", true, this$1.val$forceUpdate, accountinfo.realnameRequired, accountinfo.realnameVerified, -1, accountinfo.realnameInvalid);
            }
        } else if (this$1.val$checkOnly) {
            AASProxy.getInstance().checkRealnameStatus(null, null, null);
            return;
        } else {
            this$1.this$0.logout();
        }
        // An explicit callback takes precedence; otherwise the verified notice fires only when the
        // account moved from unverified to verified, e.g. previous verified=false and current
        // verified=true, and never when no account is stored.
        if (this$1.val$callback != null) {
            this$1.val$callback.onFinish(val$result);
        } else
        if (this$1.this$0.authCallback != null && this$1.val$previousAccount != null && !this$1.val$previousAccount.realnameVerified && accountinfo != null && accountinfo.realnameVerified) {
            this$1.this$0.authCallback.onRealNameVerified();
        }
    }
}
