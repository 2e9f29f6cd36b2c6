/*
 * Shows a set-password screen for the account in the incoming SetPasswordIntent and, on submit,
 * binds that password with a BindRequestTask using the intent's game id, user type and token. A
 * successful bind hands back the intent's stored result when the flow came from LOGIN, and
 * otherwise goes through the pause path. onPause decides which result the caller finally receives.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.SetPasswordIntent;
import com.netease.mpay.task.BindRequestTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskCallback.ErrorInfo;
import com.netease.mpay.view.login.SetPassPresenter;

public class ConfirmLoginActivity extends BaseLoginActivity {

    public ConfirmLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Narrows the parsed type so every later cast of intentData to SetPasswordIntent holds; a
     * subclass overriding this must still return a SetPasswordIntent.
     */
    public SetPasswordIntent createIntentData(Intent intent) {
        return new SetPasswordIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new SetPassPresenter(activity, ((SetPasswordIntent) intentData).clientUsername, new SetPassPresenter.ViewCallback() {
            @Override
            public void onSubmit(String password) {
                new BindRequestTask(activity, ((SetPasswordIntent) intentData).getGameId(), ((SetPasswordIntent) intentData).getUserType(), ((SetPasswordIntent) intentData).token, password, new TaskCallback<Void>() {
                    @Override
                    public void onFailure(ErrorInfo errorInfo, String message) {
                        handleError(errorInfo, message, ((SetPasswordIntent) intentData).result);
                    }

                    @Override
                    public void onSuccess(Void o) {
                        // Only the LOGIN origin returns the stored result directly from here;
                        // every other origin goes to onPauseRequested instead of returning a
                        // result in this branch.
                        switch (((SetPasswordIntent) intentData).mobileLoginFrom) {
                            case LOGIN:
                                ((SetPasswordIntent) intentData).returnResult(activity, ((SetPasswordIntent) intentData).result);
                                break;
                            default:
                                onPauseRequested();
                                break;
                        }
                    }
                }).start();
            }

            @Override
            public void onErrorMessage(String message) {
                toast(message);
            }

            @Override
            public void onStopRequested() {
                ConfirmLoginActivity.this.onStop();
            }

            @Override
            public void onPauseRequested() {
                ConfirmLoginActivity.this.onPause();
            }
        }).show();
    }

    @Override
    public void onPause() {
        // Picks the result by origin and flag. From LOGIN with forceSetPass true, the caller gets
        // a fresh FinishResult and the stored login result is dropped. From LOGIN with
        // forceSetPass false, the stored result goes back. Any other origin gets a FinishResult.
        if (LoginIntent.MobileLoginFrom.LOGIN == ((SetPasswordIntent) intentData).mobileLoginFrom) {
            if (((SetPasswordIntent) intentData).forceSetPass) {
                ((SetPasswordIntent) intentData).returnResult(activity, new FinishResult());
            } else {
                ((SetPasswordIntent) intentData).returnResult(activity, ((SetPasswordIntent) intentData).result);
            }

        } else {
            ((SetPasswordIntent) intentData).returnResult(activity, new FinishResult());
        }
    }
}
