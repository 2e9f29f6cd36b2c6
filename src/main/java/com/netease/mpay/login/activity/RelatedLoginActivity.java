/*
 * Runs the related-account login screen. A MobileRelatedLoginPresenter lists the accounts from the
 * GuideIntent, and picking one starts a ThirdPartyLoginTask for that name. A direct success
 * finishes the login through the intent. A returned link token instead prompts the user to verify
 * by logging in with that channel, storing the token in pendingToken. Any later LoginResult,
 * whether it arrives through handleResult or the login listener, first passes through
 * verifyBeforeRun, which reports the token with a BindInfoTask and clears it before passing the
 * result on.
 */
package com.netease.mpay.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActionIntentData;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.GuideIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BindInfoTask;
import com.netease.mpay.task.ThirdPartyLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskCallback.ErrorInfo;
import com.netease.mpay.view.login.MobileRelatedLoginPresenter;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.LoginTrace;

public class RelatedLoginActivity extends BaseLoginActivity {
    /**
     * Loaded in onCreate for the game id; loadAvatar relies on it, so avatars can only be
     * requested after onCreate.
     */
    private LoginChannelConfig relatedInfo;
    private final MobileRelatedLoginPresenter.ViewCallback presenterListener = new MobileRelatedLoginPresenter.ViewCallback() {
        @Override
        public void onHelpClick() {
            // The help entries are the guide text split at each line break, so two lines show two
            // entries; when there is no guide text, null is passed.
            getToaster().showMessageList(PluginHelper.getString(activity, R.string.netease_mpay__help), ((GuideIntent) intentData).guideText != null ? ((GuideIntent) intentData).guideText.split("\n") : null);
        }

        @Override
        public void showError(String message) {
            toast(message);
        }

        @Override
        public void showMessage(String message) {
            toast(message);
        }

        @Override
        public void onClose() {
            RelatedLoginActivity.this.onStop();
        }

        @Override
        public void onBack() {
            RelatedLoginActivity.this.onPause();
        }

        @Override
        public void loadAvatar(ImageView iconView, int type) {
            // The channel entry for the given type supplies the icon and binds it into the view.
            relatedInfo.getChannelState(type).bindIcon(activity, ((GuideIntent) intentData).getGameId(), iconView);
        }

        @Override
        public void onAccountSelected(String thirdPartyName, final int type) {
            new ThirdPartyLoginTask(activity, ((GuideIntent) intentData).getGameId(), ((GuideIntent) intentData).getUserType(), ((GuideIntent) intentData).createAuthParams(), ((GuideIntent) intentData).preferAccount, ((GuideIntent) intentData).ticket, thirdPartyName, new ThirdPartyLoginTask.ThirdPartyCallback() {
                @Override
                public void onError(ErrorInfo errorInfo, String message) {
                    // On failure the message is shown and the list stays open.
                    toast(message);
                }

                @Override
                public void onToken(@NonNull String linkToken) {
                    showVerifyPrompt(linkToken, type);
                }

                @Override
                public void onSuccess(String token, UserStateResp response) {
                    ((GuideIntent) intentData).finishLogin(activity, new LoginResult(token, response));
                }
            }).execute();
        }
    };
    /**
     * Link token waiting to be reported. It is set when the user accepts the verify prompt and
     * reset to null after each BindInfoTask outcome.
     */
    private String pendingToken;

    public RelatedLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public GuideIntent createIntentData(Intent intent) {
        return new GuideIntent(intent);
    }

    @Override
    public void handleResult(final ActivityResult2 activityResult) {
        // Only login results are held back for verification; other results go straight to the base
        // handling.
        if (activityResult instanceof LoginResult) {
            verifyBeforeRun((LoginResult) activityResult, new Runnable() {
                @Override
                public void run() {
                    // Calls the base handling directly so the result is not sent back into this
                    // override.
                    RelatedLoginActivity.super.handleResult(activityResult);
                }
            });
        } else {
            super.handleResult(activityResult);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        relatedInfo = LoginChannelConfig.loadConfig(activity, ((GuideIntent) intentData).getGameId());
        // The second flag is the inverse of the response's verified field.
        new MobileRelatedLoginPresenter(activity, new MobileRelatedLoginPresenter.RelatedLoginParams(((GuideIntent) intentData).preferAccount, !((GuideIntent) intentData).response.verified, ((GuideIntent) intentData).guideText, ((GuideIntent) intentData).relatedEmails), presenterListener, AgeTipsIconHelper.emptyConfig).initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    private void verifyBeforeRun(@NonNull final LoginResult loginResult, @NonNull final Runnable runnable) {
        // With no token waiting, the result is handled at once and no request is made.
        if (TextUtils.isEmpty(pendingToken)) {
            runnable.run();
            return;
        }
        BindInfoTask task = new BindInfoTask(activity, ((GuideIntent) intentData).getGameId(), ((GuideIntent) intentData).getUserType(), pendingToken, new TaskCallback<BoolResponse>() {
            @Override
            public void onSuccess(BoolResponse response) {
                // The success toast needs both a true flag and a non-empty nickname. For example,
                // flag true with nickname "A" shows it, while flag false shows nothing.
                if (response.flag) {
                    final String extra = loginResult.nickname;
                    if (!TextUtils.isEmpty(extra))
                        toast(PluginHelper.getFormattedString(activity, R.string.netease_mpay__related_login_verify_success, extra));
                }
                // The token is cleared before the deferred step runs, on both success and failure.
                // A second login result is therefore passed straight through instead of reporting
                // the same token again.
                pendingToken = null;
                runnable.run();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo, String message) {
                pendingToken = null;
                runnable.run();
            }
        });
        task.start();
    }

    private void showVerifyPrompt(@NonNull final String linkToken, final int type) {
        getToaster().createAlert(PluginHelper.getString(activity, R.string.netease_mpay__related_login_need_verify_tips), PluginHelper.getString(activity, R.string.netease_mpay__go_verify), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Stored before the login starts, so the result that comes back is verified
                // against this token.
                pendingToken = linkToken;
                MpaySdkManager.LoginParams params = new MpaySdkManager.LoginParams(type, true, false);
                // Type 1 also asks the login to show only its login UI. The login is started with
                // request code 6.
                if (type == 1)
                    params.setExtra(ActionIntentData.Action2.ONLY_SHOW_LOGIN_UI);
                MpaySdkManager.getInstance().startLoginWithParams(activity, (GuideIntent) intentData,
                        params, 6, new MpaySdkManager.ResultListener() {
                            @Override
                            public void onResult(final int requestCode, final int resultCode, final Intent data, final ActivityResult2 result) {
                                // Results from this login are checked the same way as in
                                // handleResult before they reach onActivityResult.
                                if (result instanceof LoginResult) {
                                    verifyBeforeRun((LoginResult) result, new Runnable() {
                                        @Override
                                        public void run() {
                                            RelatedLoginActivity.this.onActivityResult(requestCode, resultCode, data, result);
                                        }
                                    });
                                } else {
                                    RelatedLoginActivity.this.onActivityResult(requestCode, resultCode, data, result);
                                }
                            }
                        });
            }
        }, null, null, true);
    }
}
