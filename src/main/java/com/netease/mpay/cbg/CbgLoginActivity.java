/*
 * Picks a stored account and trades its cached token for a user ticket, reporting every outcome
 * through the UserTicketIntent made from the launching intent. onUserLogin selects currentAccount
 * and runs a CachedTokenTask. Success hands the ticket value back as a UserTicketResult. Failure
 * goes to the SDK manager's login-error handling, and its cancel path either clears the token and
 * offers a retry dialog or just shows the message. Every result path casts intentData to
 * UserTicketIntent, so it must hold that type.
 */
package com.netease.mpay.cbg;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.User;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.intent.UserTicketIntent;
import com.netease.mpay.intent.UserTicketResult;
import com.netease.mpay.login.activity.AbstractLoginPage;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.CachedTokenTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

import java.util.List;

public class CbgLoginActivity extends AbstractLoginPage {
    public CbgLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Returns the concrete UserTicketIntent that parseIntentData hands back, which is the type the
     * casts in this class expect.
     */
    public UserTicketIntent createIntentData(Intent intent) {
        return new UserTicketIntent(intent);
    }

    @Override
    public List<Integer> getHiddenAccountTypes() {
        // Account types listed in GlobalConfig.pluginChannelIds are the ones this page reports as
        // hidden.
        return GlobalConfig.pluginChannelIds;
    }

    @Override
    public String getViewTitle() {
        return PluginHelper.getString(activity, R.string.netease_mpay__choose_cbg_login_account);
    }

    @Override
    public ActionIntent.ActionType2 getActionType() {
        return ActionIntent.ActionType2.GET_USER_TICKET_OTHER_LOGIN;
    }

    @Override
    public void onUserLogin(User user) {
        // With no selected account there is nothing to log in with, so the caller gets a
        // ReLoginResult carrying the localized error text and false.
        if (currentAccount == null) {
            ((UserTicketIntent) intentData).handleResult(activity, new ReLoginResult(PluginHelper.getString(activity, R.string.netease_mpay__err_cbg_login_no_user), false));
            return;
        }
        // The account is marked as selected before the token request starts, and requestLogin
        // reports the outcome through the callbacks.
        selectAccount(currentAccount);
        requestLogin(currentAccount);
    }

    /**
     * Shows the given text in a two-button dialog: OK retries loginWithAccount on currentAccount,
     * and Cancel ends the flow with a FinishResult.
     */
    public void findAccountByName(String additionTipMsg) {
        alertDialog.createAlert(additionTipMsg,
                PluginHelper.getString(activity, R.string.netease_mpay__ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginWithAccount(currentAccount);
                    }
                },
                PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((UserTicketIntent) intentData).handleResult(activity, new FinishResult());
                    }
                },
                false);
    }

    private void handleLoginError(final TaskCallback.ErrorInfo errorInfo, final String message) {
        // The manager handles the error first; onCancel below runs only when the manager invokes
        // its cancel listener.
        MpaySdkManager.getInstance().handleLoginError(activity, (UserTicketIntent) intentData, errorInfo, currentAccount, null, Integer.valueOf(6), new MpaySdkManager.CancelListener() {
            @Override
            public void onCancel() {
                // For ERR_LOGOUT the account's token is set to null before the retry dialog opens
                // with the message; any other error only shows the message in a window.
                if (TaskCallback.ErrorInfo.ERR_LOGOUT == errorInfo) {
                    currentAccount.token = null;
                    findAccountByName(message);
                } else {
                    alertDialog.showWindowText(message);
                }
            }
        });
    }

    private void requestLogin(final AccountInfo account) {
        // Game id and user type come from the intent. showLoading() is chained before execute(),
        // so loading is shown for the duration of the task.
        new CachedTokenTask(activity, ((UserTicketIntent) intentData).getGameId(), ((UserTicketIntent) intentData).getUserType(), account, new TaskCallback<StringValue2>() {
            @Override
            public void onSuccess(StringValue2 extra) {
                // Only fixed text is logged; the ticket value itself goes to the result, not to
                // the log.
                CompositeHelper.appendAndLog(new StringBuilder("CBGLoginActivity onSuccess: "), "ticket received");
                ((UserTicketIntent) intentData).handleResult(activity, new UserTicketResult(extra.value));
            }

            @Override
            public void onFailure(ErrorInfo errInfo, String errMsg) {
                handleLoginError(errInfo, errMsg);
            }
        }).showLoading().execute();
    }

    /**
     * Leaving the page reports a CloseResult instead of a ticket.
     */
    @Override
    public void exitLogin() {
        ((UserTicketIntent) intentData).handleResult(activity, new CloseResult());
    }
}
