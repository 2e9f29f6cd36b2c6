/*
 * Asks the user, through an alert on the UI thread, whether to go on after an account change, and
 * hands the answer to a waiting caller through the BaseTask result holder. execute posts
 * showAccountChangedAlert to the UI thread and turns its callback into setResult, so
 * executeAndWait returns TRUE for OK and FALSE for cancel.
 */
package com.netease.mpay.server.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.Alerter;

public class AccountCheckTask extends BaseTask<Integer, Boolean> {
    public AccountCheckTask(Activity activity, String userId, String token) {
        super(activity, userId, token);
    }

    public interface ResultCallback2 {
        void onResult(boolean result);
    }

    /**
     * With a null accountType the callback gets true at once and no dialog is shown. Otherwise the
     * warning text is built from accountType.intValue(), and the OK and cancel buttons report true
     * and false.
     */
    public static void showAccountChangedAlert(Activity activity, String userId, Integer accountType, ResultCallback2 callback) {
        if (accountType == null) {
            callback.onResult(true);
        } else {
            Alerter alerter = new Alerter(activity);
            alerter.setEvents("account_changed_alert", "login", "cancel");
            alerter.createAlert(PhoneUtils.getServerText(activity, userId, R.string.netease_mpay__login_account_changed_warning, accountType.intValue()),
                    PluginHelper.getString(activity, R.string.netease_mpay__ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            callback.onResult(true);
                        }
                    },
                    PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            callback.onResult(false);
                        }
                    }, false);
        }
    }

    @Override
    public void execute(final Integer changedApp) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAccountChangedAlert(activity, userId, changedApp, new ResultCallback2() {
                    @Override
                    public void onResult(boolean result) {
                        // This may run long after execute returns. The caller of executeAndWait
                        // stays blocked until a button is pressed.
                        setResult(result);
                    }
                });
            }
        });
    }
}
