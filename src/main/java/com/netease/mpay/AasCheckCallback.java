/*
 * Handles the result of the account load that starts once permissions are granted. On success it
 * passes login-config values to the AASProxy singleton, the forced-platform override and the
 * stored device flags, then resumes the caller's pending action. On failure it counts read-server
 * errors in a stored net-test record and offers a network-test dialog once the count reaches the
 * configured limit; otherwise it shows or reports the failure reason. The dialog listeners reach
 * the same activity, game id and login callback through the retryCallback field.
 */
package com.netease.mpay;

import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.data.cache.NetTestRecordStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.data.config.NetTestRecord;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.task.AppConfigTask;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.DeviceInfoUtil;

import java.util.Date;

class AasCheckCallback implements AccountLoader.LoginCallback {

    /**
     * Holds the activity, game id, login callback and pending action for this attempt;
     * NetTestClickListener, ConfirmEmptyClickListener and ConfirmMessageClickListener read it
     * through this field too.
     */
    final LoginRetryCallback retryCallback;

    public AasCheckCallback(LoginRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onLoginSuccess(LoginConfig loginConfig, LoginChannelConfig loginChannelConfig) {
        // A null config skips every state update, but the pending action below still runs.
        if (loginConfig != null) {
            if (loginConfig.aasRollback) {
                // Rollback is set only when the flag is true; a false flag makes no call here.
                AASProxy.getInstance().setAasRollback();
            }

            GlobalConfig.PlatformOverride.setForcedPlatform(loginConfig.forcedPlatform);

            // The stored common config supplies the rule texts that the login config does not
            // carry, and it is read from storage on each success.
            CommonConfigStore store = new CommonConfigStore(retryCallback.activity);
            CommonConfig commonConfig = store.getCommonConfig();
            AASProxy.getInstance().setAASStatus(loginConfig.aasStatus, loginConfig.aasMode, loginConfig.aasUid, commonConfig.rulesDetail, commonConfig.invalidRealnameRuleHeader, loginConfig.aasFlag);
            AASProxy.getInstance().setUnRealnameText(commonConfig.rulesSummary, commonConfig.rulesSummary);

            // device flags
            DeviceInfoUtil.saveDeviceFlags(loginConfig.deviceFlags);
        }
        // Runs after both the null and non-null branches, so a successful load always resumes the
        // caller's action.
        this.retryCallback.actionCallback.onAction();
    }

    @Override
    public void onLoginFailed(AppConfigTask.ConfigErrorType loginErrorType, String reason) {
        // do/while(false) lets the net-test branch break out and skip the generic failure alert
        // below.
        do {
            // Only read-server errors count toward the net-test prompt, and only while the
            // callback is enabled to show dialogs.
            if (AppConfigTask.ConfigErrorType.ReadServerError == loginErrorType
                    && retryCallback.callback != null
                    && retryCallback.callback.isCallbackEnabled()) {

                AccountManager accountManager = new AccountManager(retryCallback.activity, retryCallback.gameId);
                CommonConfigStore store = new CommonConfigStore(retryCallback.activity);
                CommonConfig commonConfig = store.getCommonConfig();
                NetTestRecord record = accountManager.getNetTestStore().getRecord();
                // The count after update is compared with the configured limit. With a limit of 3,
                // an updated count of 2 is saved and falls through to the normal reason alert,
                // while a count of 3 clears the record and shows the net-test dialog instead.
                record.update(new Date().getTime(), commonConfig.netTestLimitInterval);
                int limitTime = record.count;
                int netTestLimitTime = commonConfig.netTestLimitTime;
                NetTestRecordStore recordStore = accountManager.getNetTestStore();
                if (limitTime < netTestLimitTime) {
                    recordStore.saveRecord(record);
                } else {
                    // Clearing before the prompt means the failures that follow are counted from
                    // an empty record.
                    recordStore.clearRecord();

                    // Confirm opens the net-test screen through NetTestClickListener; cancel ends
                    // the flow through ConfirmEmptyClickListener.
                    new Alerter(retryCallback.activity).createAlert(PluginHelper.getString(retryCallback.activity, R.string.netease_mpay__network_err_goto_net_test),
                            PluginHelper.getString(retryCallback.activity, R.string.netease_mpay__net_check_ok),
                            new NetTestClickListener(this),
                            PluginHelper.getString(retryCallback.activity, R.string.netease_mpay__cancel),
                            new ConfirmEmptyClickListener(this),
                            false);
                    // Skips the reason alert so that only the net-test dialog is shown.
                    break;
                }
            }

            // An enabled callback shows the reason and reports it on confirm; a disabled one gets
            // the reason straight away; with no callback nothing is reported.
            if (null != retryCallback.callback
                    && retryCallback.callback.isCallbackEnabled()) {
                new Alerter(retryCallback.activity).showAlertWithListener(reason, PluginHelper.getString(retryCallback.activity, R.string.netease_mpay__confirm),
                        new ConfirmMessageClickListener(this, reason));
            } else if (null != retryCallback.callback){
                retryCallback.callback.onFinish(reason);
            }
        } while (false);
    }
}
