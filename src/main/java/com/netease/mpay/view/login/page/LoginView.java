/*
 * Callback interface the login pages use to reach the hosting screen. It covers navigation and
 * dialogs, results and loading state, the privacy and service rule links, channel, mobile,
 * one-pass and account login actions, and binding of entrance views and icons. LoginPage calls
 * into it through its controller field: onAgreementChanged when the privacy box changes,
 * onPrivacyRuleClick and onServiceRuleClick from the rule links, showToast when consent is not
 * asked, and onResult with a CloseResult when backing out of the mock page.
 */
package com.netease.mpay.view.login.page;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.login.activity.QrCodeLoginActivity;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.view.login2.UrsLoginPage;

public interface LoginView extends PageCallback {
    void goBack();
    void showError(String msg);
    void dismissTip();
    void showConfirmDialog(String title, String msg, DialogInterface.OnClickListener posClick, String negText, DialogInterface.OnClickListener negClick, boolean dismissIfFail);
    void startIntent(ActivityResult2 activityResult);
    void handleResult(QrCodeLoginActivity.Callback2 callback);
    void openPrivacyRule();
    void openServiceRule();
    void setLoading(boolean isLoading);
    void onRetry();
    boolean isPolicyChecked();
    void showToast(String msg);
    // What the login pages built by LoginPageFactory and LoginPage ask of the screen (ActionListener implements them).
    void onChannelClick(int channel);
    void onChannelAuthorized(int type, String token);
    void onMobileCodeLogin(String mobile);
    void onMobilePasswordLogin(String mobile);
    void onOnePassClick();
    boolean isOnePassAvailable();
    void onOnePassLogin(String token);
    void bindSmallEntrance(View group, TextView title, EntranceButton button);
    void bindDefaultEntrance(View group, TextView title, EntranceButton button);
    void bindEntranceIcon(View icon, EntranceButton button);
    void bindChannelIcon(ImageView imageView, int entrance);
    void onRegisterClick();
    void openUrsForgotPassword();
    void onAccountLogin(String email, String password, UrsLoginPage.LoginCompleteCallback callback);
    void onAccountClick(AccountInfo account);
    void onAccountDelete(AccountInfo entry);
    boolean shouldIntercept();
    void showAlert(String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable);
    /**
     * Receives the new agreement state from LoginPage on each checkbox toggle, container click or
     * agreement in the privacy dialog.
     */
    void onAgreementChanged(boolean isAgree);
    void onPrivacyRuleClick();
    void onServiceRuleClick();
    void onOtherRuleClick(String link);
    void onResult(ActivityResult2 activityResult);
    void onFinish();
    void onDefaultChannelClick();
    void onLoginError(int errCode, String hint);
}
