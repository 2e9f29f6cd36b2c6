/*
 * Page delegate that shows the stored account of the current user type (name, optional nickname
 * and round avatar) and offers a switch-account action. onCreate reads the AuthCallbackIntent and
 * loads the account and the login config through AccountManager. It finishes early when the
 * callback or a valid account is missing. Every exit goes through navigateOrFinish. A cancel exit
 * calls the callback's onDialogFinish before finishing. Switching accounts starts a new login with
 * the same callback and then closes without cancel. Every cast of intentData to AuthCallbackIntent
 * relies on parseIntentData producing that type.
 */
package com.netease.mpay.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.PhoneUtils;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.AuthCallbackIntent;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.LoginTrace;
import com.netease.mpay.widget.image.CircleTransform;
import com.netease.mpay.widget.image.ImageRequest;

public class LoginCenterPresenter extends PageDelegate {

    /**
     * Orientation the views were last drawn for; onConfigurationChanged compares against it to
     * redraw only on a real change.
     */
    private boolean landscape;
    private AccountManager loginCenterHelper;
    private AccountInfo accountInfo;
    /**
     * Set only after the account check passes in onCreate; onSwitchAccountClick reads it, and the
     * switch button is wired only after it is set.
     */
    private LoginConfig config;

    public LoginCenterPresenter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Redraws the account views from accountInfo and the landscape flag, so it is called after
     * onCreate and on each orientation change.
     */
    private void updateUserInfoViews() {
        if (accountInfo == null) {
            return;
        }
        TextView usernameTv = activity.findViewById(R.id.netease_mpay__login_center_username);
        // An empty display name leaves whatever text the layout or a previous call put there.
        if (!TextUtils.isEmpty(accountInfo.displayName)) {
            usernameTv.setText(accountInfo.displayName);
        }
        TextView nicknameTv = activity.findViewById(R.id.netease_mpay__login_center_nickname);
        // The nickname shows only in landscape and only for a valid value; in portrait it is
        // always GONE, so turning the device to portrait hides it.
        if (landscape && PhoneUtils.isValidValue(accountInfo.nickname)) {
            nicknameTv.setVisibility(View.VISIBLE);
            nicknameTv.setText(accountInfo.nickname);
        } else {
            nicknameTv.setVisibility(View.GONE);
        }

        // Without an avatar URL the image view keeps its layout default. Otherwise the image is
        // requested as a square of the ic_50 dimension in pixels, cropped to a circle and loaded
        // with the game id.
        if (!TextUtils.isEmpty(accountInfo.avatarUrl)) {
            Resources resources = activity.getResources();
            int avatarSize = resources.getDimensionPixelSize(R.dimen.netease_mpay__ic_50);
            new ImageRequest(accountInfo.avatarUrl, avatarSize, avatarSize).
                    setTransform(new CircleTransform()).
                    load(activity, ((AuthCallbackIntent) intentData).getGameId(), (ImageView) activity.findViewById(R.id.netease_mpay__login_urs_avatar));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a callback there is no one to report to, so the page finishes without calling
        // navigateOrFinish.
        if (((AuthCallbackIntent) intentData).authCallback == null) {
            activity.finish();
            return;
        }
        landscape = SdkSupport.isLandscapeConfigured((Context) activity);
        loginCenterHelper = new AccountManager(activity, ((AuthCallbackIntent) intentData).getGameId());
        accountInfo = loginCenterHelper.getAccountStore().getAccount(((AuthCallbackIntent) intentData).getUserType());

        // A missing or invalid account closes with a CloseResult as a cancel. The callback gets
        // onDialogFinish, then the activity finishes with that result.
        if (accountInfo == null || !accountInfo.isValid()) {
            navigateOrFinish(new CloseResult(), true);
            return;
        }
        config = loginCenterHelper.getConfigStore().getLoginConfig();

        // The back button is hidden, so the close button and the back key (handleBackPressed) are
        // the exits.
        activity.setContentView(R.layout.netease_mpay__login_center_user_info_3rd);
        activity.findViewById(R.id.netease_mpay__go_back).setVisibility(View.GONE);
        activity.findViewById(R.id.netease_mpay__close_window).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                handleBackPressed();
            }
        }.withDelegate());
        Button switchBtn = activity.findViewById(R.id.netease_mpay__switch_account);
        // The layout may lack the switch button; without it, no switch action is offered.
        if (switchBtn != null) {
            switchBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    onSwitchAccountClick(LoginCenterPresenter.this);
                }
            }.withDelegate());
        }
        updateUserInfoViews();
    }

    /**
     * Builds the AuthCallbackIntent that the rest of this class casts intentData to.
     */
    public AuthCallbackIntent createIntentData(Intent intent) {
        return new AuthCallbackIntent(intent);
    }

    @Override
    public boolean handleBackPressed() {
        closePage(true);
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        // The super result is dropped. Asking whether swipe is enabled closes the page as a cancel
        // and returns true.
        super.isSwipeEnabled();
        closePage(true);
        return true;
    }

    /**
     * A null result makes navigateOrFinish call a plain finish.
     */
    private void closePage(boolean cancel) {
        navigateOrFinish(null, cancel);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws only when the configured orientation flips, for example from portrait to
        // landscape, so the nickname row can appear.
        boolean newLandscape = SdkSupport.isLandscapeConfigured((Context) activity);
        if (landscape != newLandscape) {
            landscape = newLandscape;
            updateUserInfoViews();
        }
    }

    /**
     * With cancel set, the callback learns the dialog ended before the activity finishes. A
     * non-null result finishes through finishWithResult; otherwise activity.finish runs.
     */
    private void navigateOrFinish(ActivityResult2 result, boolean cancel) {
        if (cancel && ((AuthCallbackIntent) intentData).authCallback != null) {
            ((AuthCallbackIntent) intentData).authCallback.onDialogFinish();
        }
        if (result != null) {
            result.finishWithResult(activity);
        } else {
            activity.finish();
        }
    }

    /**
     * Starts a SWITCH_ACCOUNT login and hands it this page's authCallback. In silent mode the
     * options are null and no login-start event is reported. Otherwise it passes Options(false)
     * and reports the start to analytics and the trace.
     */
    public static void onSwitchAccountClick(LoginCenterPresenter _this) {
        MpaySdkManager.getInstance().startLogin(_this.activity,
                ((AuthCallbackIntent) _this.intentData).getCommonData(),
                ActionIntent.ActionType2.SWITCH_ACCOUNT,
                null,
                _this.config.silentSwitchAccount ? null : new ActivityNavigator.Options(false),
                ((AuthCallbackIntent) _this.intentData).authCallback,
                0);
        if (!_this.config.silentSwitchAccount) {
            AnalyticsReporter.reportLoginStart(_this.activity);
            LoginTrace.traceLoginStart();
        }
        // Closes without cancel, so onDialogFinish is not called here; the callback now belongs to
        // the login flow started above.
        _this.closePage(false);

    }
}
