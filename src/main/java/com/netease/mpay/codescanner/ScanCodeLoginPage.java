/*
 * Runs the login step that follows a scanned code. After a user logs in, it binds the current
 * account to the scanned request with BindAccountTask. On success it either shows a welcome-back
 * dialog and finishes with a LoginResult, or, when the server returns a message, finishes at once
 * and opens that message in the browser. Scene, names and remember mode come from the
 * ExtraDataIntentData response, which most methods read by casting intentData. An optional
 * remember checkbox feeds the bind request and toggles a tip toast. Bind errors go to the SDK's
 * login-error handler, whose cancel path either asks about the account again or shows the error
 * text.
 */
package com.netease.mpay.codescanner;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpayRouteManager;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.User;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.ExtraDataIntentData;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.login.activity.AbstractLoginPage;
import com.netease.mpay.server.response.MessageResponse;
import com.netease.mpay.server.response.PaperDutyAdapter;
import com.netease.mpay.task.BindAccountTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.widget.ToggleClickListener;
import com.netease.mpay.view.widget.WelcomeWindow;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

public class ScanCodeLoginPage extends AbstractLoginPage {

    public ScanCodeLoginPage(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Makes sure the remember tip pops up at most once, on the first header build, even if
     * onHeaderCreated runs again.
     */
    private boolean firstRun = true;
    /**
     * Stays null when the remember mode hides the checkbox; startAuthRequest then sends the
     * remember flag as false.
     */
    private ToggleClickListener rememberCheckbox;
    private LinearLayout checkboxContent;
    /**
     * Common config loaded lazily by showRememberTip and reused for every later tip.
     */
    private CommonConfig rememberInfo;

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Every cast of intentData to ExtraDataIntentData in this class depends on this factory
     * producing that type.
     */
    public ExtraDataIntentData createIntentData(Intent intent) {
        return new ExtraDataIntentData(intent);
    }

    @Override
    public String getViewTitle() {
        // The template gets the source name first and the game name second.
        return String.format(resources.getString(R.string.netease_mpay__scancode_title_game_template), ((ExtraDataIntentData) intentData).response.sourceName, ((ExtraDataIntentData) intentData).response.gameName);
    }

    @Override
    public ActionIntent.ActionType2 getActionType() {
        return ActionIntent.ActionType2.SCAN_CODE_OTHER_LOGIN;
    }

    @Override
    public void exitLogin() {
        // Leaving this page ends with a CloseResult, not the FinishResult used when the user
        // cancels the account dialog.
        new CloseResult().finishWithResult(activity);
    }

    public boolean supportsAccountDeletion() {
        // Only the game_auth scene turns deletion off; any other scene, including a null one,
        // returns true.
        return !"game_auth".equals(((ExtraDataIntentData) intentData).response.scene);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page name is overridden after super.onCreate, so the base setup runs with its
        // default name first.
        if ("game_auth".equals(((ExtraDataIntentData) intentData).response.scene)) {
            setPageName2("h5_auth_login");
        }
    }

    private void initRememberCheckbox(@NonNull View parentView) {
        checkboxContent = parentView.findViewById(R.id.netease_mpay__qrcode_login_checkbox_content);
        // The container is made visible here, so it stays hidden whenever the remember mode keeps
        // this method from running.
        checkboxContent.setVisibility(View.VISIBLE);

        // Reads rememberCheckbox, which is assigned further down; this is fine because clicks only
        // arrive after setup finishes. It flips the content with the negation of isRapidClick,
        // then reads isRapidClick again to show or cancel the tip.
        DebouncedClickListener checkboxClickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                rememberCheckbox.setContentVisible(!rememberCheckbox.isRapidClick());
                setRememberChecked(rememberCheckbox.isRapidClick());
            }
        };
        // The enlarged row and the title text share one debounced listener, so tapping the label
        // toggles just like tapping the row.
        UiUtils.expandTouchAreaDefault(checkboxContent).setOnClickListener(checkboxClickListener);

        TextView rememberTitle = checkboxContent.findViewById(R.id.netease_mpay__remember_login_info);
        rememberTitle.setOnClickListener(checkboxClickListener);

        // The initial checked state comes from the server's remember mode, not from any stored
        // user choice.
        boolean selected = com.netease.mpay.server.AppModeHelper.RememberOption.isCheckedByDefault(((ExtraDataIntentData) intentData).response.rememberMode);
        rememberCheckbox = new ToggleClickListener(
                checkboxContent.findViewById(R.id.netease_mpay__remember_selected),
                checkboxContent.findViewById(R.id.netease_mpay__remember_unselected),
                selected)
                .setToggleListener(new ToggleClickListener.ToggleListener() {
                    @Override
                    public void onToggle(boolean selected) {
                        setRememberChecked(selected);
                    }
                });

        // firstRun is cleared even when the box starts unchecked, so a later rebuild never shows
        // the tip on its own.
        if (firstRun) {
            firstRun = false;
            if (selected) {
                showRememberTip(true);
            }
        }
    }

    @Override
    public void onHeaderCreated(@NonNull View parentView) {
        // When the mode hides the option, no views are bound and rememberCheckbox stays null.
        if (com.netease.mpay.server.AppModeHelper.RememberOption.isShown(((ExtraDataIntentData) intentData).response.rememberMode)) {
            initRememberCheckbox(parentView);
        }
    }

    /**
     * The account argument only serves as the dialog text. In the no-retry scene the page finishes
     * with a non-retryable no-user error. Otherwise OK logs in again with whatever currentAccount
     * holds at click time, and Cancel finishes with FinishResult.
     */
    public void findAccountByName(String account) {
        if (SdkSupport.stringEquals(ScanCodeConstants.NO_RETRY_SCENE, ((ExtraDataIntentData) intentData).response.scene)) {
            new ReLoginResult(resources.getString(R.string.netease_mpay__scancode_err_login_no_user), false).finishWithResult(activity);
        } else {
            alertDialog.createAlert(account, resources.getString(R.string.netease_mpay__ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Uses the field currentAccount rather than the dialog text, so the
                            // login goes to the account selected when the user taps OK.
                            applyUser(currentAccount);
                        }
                    }, resources.getString(R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new FinishResult().finishWithResult(activity);
                        }
                    }, false);
        }
    }

    /**
     * Only drives the tip. The actual remember flag is read from rememberCheckbox when
     * startAuthRequest builds the bind task.
     */
    private void setRememberChecked(boolean selected) {
        showRememberTip(selected);
    }

    private void showRememberTip(boolean show) {
        if (show) {
            // The config store is read once, on the first tip, and cached in rememberInfo.
            if (rememberInfo == null) {
                rememberInfo = new CommonConfigStore(activity).getCommonConfig();
            }
            String txt = rememberInfo.qrcodeRemember;
            // Server-provided text wins; a null or empty value falls back to the built-in string.
            if (TextUtils.isEmpty(txt)) {
                txt = resources.getString(R.string.netease_mpay__login_qrcode_remember_tip);
            }
            // The horizontal offset is always 0, so ScanCodeToast anchors the tip at the top
            // center and pushes it down by this value. In landscape the offset is the larger of
            // the status bar height and spacing_20; in portrait it is spacing_50.
            int imgOffset = SdkSupport.isLandscapeConfigured((Context) activity)
                    ? Math.max(UiUtils.getStatusBarHeight(activity, 0), resources.getDimensionPixelOffset(R.dimen.netease_mpay__spacing_20))
                    : resources.getDimensionPixelOffset(R.dimen.netease_mpay__spacing_50);
            ScanCodeToast.show(activity, txt, 0, imgOffset);
        } else {
            // Unchecking removes any tip that is still on screen.
            ScanCodeToast.cancelToast();
        }
    }

    @Override
    public void onUserLogin(User user) {
        // The User argument is ignored. Everything runs off currentAccount, and with no selection
        // the page finishes with a non-retryable no-user error.
        if (currentAccount == null) {
            new ReLoginResult(resources.getString(R.string.netease_mpay__scancode_err_login_no_user), false).finishWithResult(activity);
            return;
        }
        final AccountInfo user_ = currentAccount;
        // The account is selected before the bind request starts, and that request takes its uid
        // from the same account.
        selectAccount(user_);
        startAuthRequest(currentAccount.uid, ((ExtraDataIntentData) intentData).response);
    }

    private void applyUser(AccountInfo user) {
        loginWithAccount(user);
    }

    /**
     * The account argument here is the error message from BindAccountTask's onError. It becomes
     * the dialog text shown later.
     */
    private void retryLogin(final String account, TaskCallback.ErrorInfo errCode) {
        loginWithUser(errCode, account);
    }

    private void loginSuccess(String uid, AccountInfo user) {
        showWelcomeBack(uid, user);
    }

    private void gameAuthSuccess(String uid, AccountInfo user, MessageResponse response) {
        finishGameAuth(uid, user, response);
    }

    /**
     * Hands the error to the SDK handler with the current account. Only the cancel callback is
     * handled here: after a logout error it clears the account's token and asks about the account
     * again; any other error shows the message in the dialog window.
     */
    private void loginWithUser(final TaskCallback.ErrorInfo errCode, final String account) {
        MpaySdkManager.getInstance().handleLoginError(activity, (ExtraDataIntentData) intentData, errCode, currentAccount, null,
                6, new MpaySdkManager.CancelListener() {
                    @Override
                    public void onCancel() {
                        if (TaskCallback.ErrorInfo.ERR_LOGOUT == errCode) {
                            // Clears the token on the shared currentAccount object because the
                            // server reported a logout, before the account is offered again.
                            ScanCodeLoginPage.this.currentAccount.token = null;
                            findAccountByName(account);
                        } else {
                            alertDialog.showWindowText(account);
                        }
                    }
                });
    }

    private void showWelcomeBack(String userName, final AccountInfo user) {
        // The template is filled with the game name. WelcomeWindow then combines it with the
        // account's display name to build the dialog text.
        String sdk2NumberTxt = PluginHelper.getFormattedString(activity, R.string.netease_mpay__login_scancode_login_success_welcome_back_template, ((ExtraDataIntentData) intentData).response.gameName);
        String scanWel = new WelcomeWindow(activity, ((ExtraDataIntentData) intentData).getGameId(), user.accountId, user.loginType, user.nickname, ((ExtraDataIntentData) intentData).getUserType()).buildWelcomeText(user.displayName, sdk2NumberTxt);
        alertDialog.showMessageWithListener(scanWel, PluginHelper.getString(activity, R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The page finishes only when OK is pressed, and userName is the uid passed back
                // by the bind task.
                new LoginResult(userName, user).finishWithResult(activity);
            }
        });
    }

    private void finishGameAuth(@NonNull String userName, @NonNull AccountInfo user, @NonNull MessageResponse response) {
        // The block flag is read before it is cleared because it picks the delay: 1000 ms if calls
        // were blocked, otherwise 500 ms.
        boolean redirected = MpayRouteManager.getInstance().h5State.isBlockCalls();
        MpayRouteManager.getInstance().h5State.setBlockCalls(false);

        // The page result is delivered first; the browser opens later from the main-looper
        // callback.
        new LoginResult(userName, user).finishWithResult(activity);

        Logger2.log("H5auth retGameAuthSuccess " + redirected);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                CompositeHelper.appendAndLog(new StringBuilder("H5auth redirectUrl "), response.message);
                AnalyticsReporter.reportH5AuthFinish(activity, "success");
                // response.message is used as the redirect URL. The same non-empty message is what
                // chose this path in startAuthRequest.
                UiUtils.openUrlInBrowser(activity, response.message);
            }
        }, redirected ? 1_000 : 500);
    }

    /**
     * The remember flag is true only when the checkbox exists and isRapidClick reports true, so a
     * hidden checkbox always sends false.
     */
    private void startAuthRequest(String uid, PaperDutyAdapter response) {
        BindAccountTask bindTask = new BindAccountTask(activity,
                ((ExtraDataIntentData) intentData).getGameId(),
                ((ExtraDataIntentData) intentData).getUserType(),
                uid,
                response,
                ((ExtraDataIntentData) intentData).extraData,
                rememberCheckbox != null && rememberCheckbox.isRapidClick(),
                new BindAccountTask.BindAccountCallback() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo errCode, String errMsg) {
                        retryLogin(errMsg, errCode);
                    }

                    @Override
                    public void onSuccess(String uid, AccountInfo user, MessageResponse response) {
                        // A non-empty message sends the flow down the game-authorization path; a
                        // null or empty one shows the welcome-back dialog.
                        if (!TextUtils.isEmpty(response.message)) {
                            gameAuthSuccess(uid, user, response);
                        } else {
                            loginSuccess(uid, user);
                        }
                    }
                });
        // The response scene is attached as the extra parameter before the task runs.
        bindTask.setExtraParam(response.scene).execute();
    }
}
