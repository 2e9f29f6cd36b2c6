/*
 * Runs real-name registration for a login result and reports the outcome to a Listener. start
 * resolves phone and channel from the result, falling back to the current account or the stored
 * record for that phone. Without deviceId text it starts verification at once; otherwise it shows
 * an Alerter dialog built from deviceId with register and cancel buttons. onRealnameSet fires only
 * after verification reports a set status, and onCancel only from the cancel button while the
 * dialog shows.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.netease.mpay.MpayApi;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SetRealnameCallback;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.Alerter;

public class RealnameDialogHelper {

    private Activity activity;
    private AccountManager accountStore;
    private String productId;
    private String userId;
    private Dialog dialog;
    private UserStateResp result;
    private Listener callback;

    public RealnameDialogHelper(Activity activity, String productId, String userId, UserStateResp result, Listener callback) {
        this.activity = activity;
        this.userId = productId;
        this.productId = userId;
        this.callback = callback;
        this.result = result;
        accountStore = new AccountManager(activity, productId);
    }

    public void start() {
        String phone = result.phoneNumber;
        String channel = result.channelCode;

        AccountInfo account = null;
        // The phone number falls back to the current account when the result has none.
        if (TextUtils.isEmpty(phone)) {
            account = accountStore.getAccountStore().getCurrent();
            phone = account != null ? account.phoneNumber : null;
        }

        // Reuses the current account fetched above; only when the phone came from the result is
        // the record looked up by phone to find its channel.
        if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(phone)) {
            if (null == account) {
                account = accountStore.getAccountStore().getAccount(phone);
            }
            channel = account != null ? account.channelCode : null;
        }

        // Final copies for the click listeners below.
        final String uid = phone;
        final String pid = channel;

        if (TextUtils.isEmpty(result.deviceId)) {
            setRealname(phone, channel);
        } else {
            dialog = new Alerter(activity, false).createAlert(result.deviceId,
                    PluginHelper.getString(activity, R.string.netease_mpay__register_realname),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setRealname(uid, pid);
                        }
                    },
                    PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Acts only while the dialog is showing, so a tap after dismissal does
                            // nothing. An active account that is not online is logged out before
                            // onCancel.
                            if (dialog != null && dialog.isShowing()) {
                                AccountInfo account = accountStore.getAccountStore().getAccount(uid);
                                if (account != null && !account.online && account.active) {
                                    accountStore.getAccountStore().logout(account.accountId, productId);
                                }
                                dialog.dismiss();
                                dialog = null;
                                callback.onCancel();
                            }
                        }
                    }, false);
        }
    }

    /**
     * Runs verification through RetryableRealnameTask. A status that is not set triggers no
     * listener call, so neither onRealnameSet nor onCancel fires then.
     */
    private void setRealname(final String uid, final String pid) {
        RealnameVerifyTask verifyTask = new RealnameVerifyTask(uid, pid, 1, null, new SetRealnameCallback() {
            @Override
            public void onFinish(int result) {
                if (MpayApi.RealnameStatus.isSet(result)) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    callback.onRealnameSet();
                }
            }
        });
        new RetryableRealnameTask(activity, userId, productId, verifyTask).execute();
    }

    public interface Listener {
        void onRealnameSet();

        void onCancel();
    }
}
