/*
 * Deferred prepay action that checks in order that prepay is enabled in the channel config, that
 * the user is logged in with a phone login type, and that the realname rules allow paying. A
 * failed check only logs a reason, with no callback. When all checks pass it saves the account
 * again and starts prepay, either directly or after a security state check.
 */
package com.netease.mpay;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.SecurityStateTask;

class MpayApi$42 implements MpaySdkManager.ActionCallback {

    final MpayApi this$0;
    final String val$channelName;
    final Integer val$requestCode;

    public MpayApi$42(MpayApi $this0, String s, Integer integer) {
        this$0 = $this0;
        val$channelName = s;
        val$requestCode = integer;
    }

    @Override
    public void onAction() {
        String s;
        AccountManager accountmanager = new AccountManager(this$0.activity, this$0.appId);
        if (!accountmanager.getConfigHolder().getChannelConfig().prepayEnabled) {
            s = "Prepay Channel Closed";
        } else {
            AccountInfo accountinfo = accountmanager.getAccountStore().getAccount(this$0.userId);
            // Proceeds only when the API reports logged in and the stored account uses a phone
            // login type.
            if (this$0.isLoggedIn() && LoginType.isPhoneType(accountinfo.loginType)) {
                // Refuses when realname is required but not verified, e.g. required=true and
                // verified=false gives the unrealname message; when realname is not required the
                // verified flag is ignored.
                if (!accountinfo.realnameRequired || accountinfo.realnameVerified) {
                    // A required realname that is verified but marked invalid is refused too.
                    if (!accountinfo.realnameRequired || !accountinfo.isRealnameInvalid()) {
                        // The save happens before both prepay paths, so the stored account is
                        // updated even if the security check is later cancelled.
                        accountmanager.getAccountStore().save(accountinfo.accountId, accountinfo.loginType, accountinfo.buildParams(true));
                        // login type 7 runs a security state check before prepaying
                        if (7 == accountinfo.loginType) {
                            new SecurityStateTask(this$0.activity, this$0.config, this$0.appId, val$channelName, new MpayApi$42$1(this, accountinfo), accountinfo, val$requestCode);
                        } else {
                            MpayApi.startPrepay(this$0, val$channelName, accountinfo, val$requestCode);
                        }
                        return;
                    }
                    s = "invalid realname cannot prepay";
                } else {
                    s = "unrealname cannot prepay";
                }
            } else {
                s = "LOGOUT";
            }
        }
        // Only refusal paths reach this log, since the success path returned above.
        Logger2.log(s);
    }
}
