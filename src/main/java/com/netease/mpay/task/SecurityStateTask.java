/*
 * Fetches the account's security state and acts on it. An enabled state calls the listener's
 * onSuccess, and any other state opens the set-password flow. The task builds its own
 * SecurityStateCallback from the constructor arguments and starts right away. The callback keeps
 * the same arguments so that a failed request can be retried by building an identical task. A
 * logout error ends the flow through onCancel. Any other failure offers a retry or a dismissal.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.netease.mpay.MpayConfig;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.SetPasswordIntent;
import com.netease.mpay.server.response.ActionState;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;

public class SecurityStateTask extends AccountBaseTask {
    public SecurityStateTask(Activity activity, MpayConfig config, String account, String token,
                             SecurityStateListener listener, AccountInfo accountInfo, Integer rid) {
        // The callback gets every constructor argument, token included (stored there as password),
        // so it can rebuild this task on retry and build the set-password intent on success.
        super(activity, account, token, accountInfo, new SecurityStateCallback(activity, config, account, token, listener, accountInfo, rid));
        super.start();
    }

    public interface SecurityStateListener {
        void onSuccess();
        void onCancel();
    }

    /**
     * Holds the task's arguments as plain fields; rid is kept in timeout and passed unchanged as
     * the last argument of startSetPassword.
     */
    public static class SecurityStateCallback implements TaskCallback<ActionState> {

        Activity activity;
        MpayConfig config;
        String account;
        String password;
        SecurityStateListener listener;
        AccountInfo accountInfo;
        Integer timeout;
        Alerter dialog;

        public SecurityStateCallback(Activity activity, MpayConfig config, String account, String password,
                                     SecurityStateListener listener, AccountInfo accountInfo, Integer rid) {
            this.activity = activity;
            this.account = account;
            this.config = config;
            this.password = password;
            this.listener = listener;
            this.accountInfo = accountInfo;
            this.timeout = rid;
            this.dialog = new Alerter(activity);
        }

        @Override
        public void onFailure(ErrorInfo info, String message) {
            // A logout error shows the server message with a single button that calls onCancel. No
            // retry is offered.
            if (ErrorInfo.ERR_LOGOUT == info) {
                dialog.showMessageWithListener(
                        message,
                        PluginHelper.getString(activity, R.string.netease_mpay__login_again),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onCancel();
                            }
                        });
            } else {
                dialog.createAlert(
                        PhoneUtils.getText(activity, account, R.string.netease_mpay__login_mobile_get_security_state_failed_template),
                        PluginHelper.getString(activity, R.string.netease_mpay__retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry builds a new SecurityStateTask with the same arguments;
                                // its constructor starts the request, so no further call is
                                // needed.
                                new SecurityStateTask(activity, config, account, password, listener, accountInfo, timeout);
                            }
                        },
                        PluginHelper.getString(activity, R.string.netease_mpay__retry_later),
                        new DialogInterface.OnClickListener() {
                            // The retry-later button only closes the dialog, so neither listener
                            // method is called on this path.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        false);
            }
        }

        @Override
        public void onSuccess(ActionState response) {
            // A disabled state does not call the listener here; control passes to the set-password
            // screen instead.
            if (response.isEnabled()) {
                listener.onSuccess();
            } else {
                // accountInfo must be non-null on this path, since its uid, clientUsername and
                // token are read directly.
                AccountInfo ai = accountInfo;
                MpaySdkManager.getInstance().startSetPassword(activity, new SetPasswordIntent(
                        new AuthIntent(
                                new IntentData.CommonData(account, password, config),
                                null, ai.uid, false),
                        ai.uid, ai.clientUsername, ai.token, true,
                        LoginIntent.MobileLoginFrom.PREPAY),
                        null, timeout);
            }
        }
    }
}
