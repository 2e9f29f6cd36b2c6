/*
 * Drives a Google login screen hosted in a FragmentActivity. onCreate checks Google Play services.
 * When they are available, it hands the TokenRetryIntent to a GoogleSignInHelper, which connects
 * and later receives the sign-in result through onActivityResult. When they are missing, the
 * request ends with a re-login result carrying a Google-services error. The exception is when
 * tryTokenIfFailed is set and a stored guest account qualifies: it then falls back to a guest
 * login, whose outcome is reported through the same intent data. A new loading dialog is shown on
 * each onStart and dismissed on onStop.
 */
package com.netease.mpay.google;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.intent.TokenRetryIntent;
import com.netease.mpay.login.activity.BaseLoginActivity;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.GuestLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.LoginProgressDialog;

public class GoogleLoginActivity extends BaseLoginActivity {

    /**
     * Replaced by a freshly created dialog on each onStart; onStop dismisses whichever one is
     * current.
     */
    private LoginProgressDialog loadingDialog;
    /**
     * Stays null when Play services are unavailable, which is why onActivityResult checks it
     * before forwarding.
     */
    private GoogleSignInHelper googleSignInHelper;

    public GoogleLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * The casts of intentData throughout this class assume a TokenRetryIntent, which is the type
     * produced here.
     */
    public TokenRetryIntent createIntentData(Intent intent) {
        return new TokenRetryIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
        super.onCreate(savedInstanceState);
        int googleServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.activity);

        // 0 is ConnectionResult.SUCCESS; otherwise fall back to the saved guest account if allowed
        if (googleServicesAvailable == 0) {
            this.googleSignInHelper = new GoogleSignInHelper(this.activity, (TokenRetryIntent) this.intentData);
            this.googleSignInHelper.connect();

        } else if (!((TokenRetryIntent) this.intentData).tryTokenIfFailed) {
            showServicesError();
        } else {
            AccountManager manager = new AccountManager(this.activity, ((TokenRetryIntent) this.intentData).getGameId());
            AccountInfo userAccountInfo = manager.getAccountStore().getAccount(((TokenRetryIntent) this.intentData).getUserType());
            AccountConfig accountConfig = manager.getAccountConfigStore().get();
            // The guest fallback needs a device ID and key in the stored config, plus a saved
            // account with login type 5 and a non-empty token. Any null or empty piece sends the
            // request to the services error instead.
            if (accountConfig != null && accountConfig.deviceId != null && accountConfig.deviceKey != null && userAccountInfo != null && userAccountInfo.loginType == 5 && !TextUtils.isEmpty(userAccountInfo.token)) {
                // The task runs through execute(). Success delivers a LoginResult built from the
                // returned token and user state, and any error ends with the same services error
                // as the other branches.
                new GuestLoginTask(this.activity, ((TokenRetryIntent) this.intentData).getGameId(),
                        ((TokenRetryIntent) this.intentData).getUserType(), userAccountInfo, false, new BaseTask.Callback2() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo error, String errorMessage) {
                        GoogleLoginActivity.this.showServicesError();
                    }

                    @Override
                    public void onSuccess(String token, UserStateResp userState) {
                        ((TokenRetryIntent) GoogleLoginActivity.this.intentData).handleResult(GoogleLoginActivity.this.activity, new LoginResult(token, userState));
                    }
                }, null).execute();
            } else {
                showServicesError();
            }
        }
    }

    /**
     * The false flag means this ReLoginResult does not offer a re-login.
     */
    private void showServicesError() {
        ((TokenRetryIntent) this.intentData).handleResult(this.activity, new ReLoginResult(PluginHelper.getString(this.activity,
                R.string.netease_mpay__login_err_google_services), false));
    }

    @Override
    public void onStart() {
        super.onStart();

        showLoadingDialog();
    }

    private void showLoadingDialog() {
        this.loadingDialog = LoginProgressDialog.create(this.activity, false);
        this.loadingDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        // Every request code is forwarded; the helper ignores anything other than its own sign-in
        // request code.
        if (this.googleSignInHelper != null) {
            this.googleSignInHelper.onSignInResult(requestCode, resultCode, data);
        }
    }
}
