/*
 * Handles a background-auth entry: it keeps its own BackgroundAuthIntent, and when that intent has
 * both a callback and a load action it dispatches on the action; otherwise it closes at once.
 * Action "2" starts RegistrationActivity with the same intent, and results arriving through
 * handleResult are finished and, for a LoginResult, passed to the background callback as a
 * UserExt.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.BackgroundAuthenticationCallback;
import com.netease.mpay.UserExt;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.BackgroundAuthIntent;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;

public class PhoneLoginActivity extends BaseLoginActivity {

    /**
     * Set by parseIntent; a separate field from the base class's intentData, typed so the callback
     * and load action can be read without casts.
     */
    private BackgroundAuthIntent intentData;

    public PhoneLoginActivity(FragmentActivity loginBaseActivity) {
        super(loginBaseActivity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return parseIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing callback or a missing load action falls through to CloseResult.
        if (null != intentData.backgroundAuthCallback) {
            String loadAction = intentData.loginLoadAction;
            if (null != loadAction) {
                handleAction(loadAction);
                return;
            }
        }
        ActivityResult2 result = new CloseResult();
        result.finishWithResult(activity);
    }

    public BackgroundAuthIntent parseIntent(Intent intent) {
        return intentData = new BackgroundAuthIntent(intent);
    }

    /**
     * The do-while(false) lets each branch break to the shared finish; action "2" returns instead,
     * leaving the activity unfinished while registration runs.
     */
    private void handleAction(String action) {
        ActivityResult2 result;

        // loaded action
        do {
            if (null == action) {
                result = new CloseResult();
                break;

            } else if (action.equals("2")) {
                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.RegistrationActivity, intentData, null, 8);
                return;

            } else {
                result = new CloseResult();
                break;
            }
        } while (false);
        result.finishWithResult(activity);
    }

    @Override
    public void handleResult(ActivityResult2 result) {
        // The result is finished first; the callback is then told only for a LoginResult, while
        // CloseResult and other types just finish.
        result.finishWithResult(activity);

        do {
            if (!(result instanceof LoginResult)) {
                break;
            }
            BackgroundAuthenticationCallback callback = intentData.backgroundAuthCallback;
            if (callback != null) {
                callback.onLoginSuccess(new UserExt((LoginResult) result));
            }
        } while (false);
    }
}
