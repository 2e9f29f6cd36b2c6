/*
 * Runs a third-party authorization through MAuthApi and, on success, trades the returned auth code
 * for a login with TokenLoginTask. onCreate shows a progress layout, sets state to PREPARE and
 * sends the auth request; onStart moves PREPARE to OPENING, and gaining window visibility while
 * OPENING moves to WAIT_RESULT and starts a timeout. The auth result and the timeout race through
 * the shared state: whichever sets DONE first wins and the other then does nothing. Cancel,
 * failure and timeout return through MediaExtractorProvider.startIntent and are reported as cancel
 * or fail.
 */
package com.netease.mpay.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.mostone.open.sdk.MAuthApi;
import com.mostone.open.sdk.listener.MAuthListener;
import com.mostone.open.sdk.model.BeanMAuth;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.TokenLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.mpay.widget.UiUtils;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

public class MAuthLoginActivity extends BaseLoginActivity {

    /**
     * Moves from PREPARE to OPENING to WAIT_RESULT to DONE, with WAIT_RESULT dropping back to
     * OPENING when the timeout fires while the window is hidden.
     */
    public enum MAuthState {
        PREPARE, OPENING, WAIT_RESULT, DONE
    }
    
    /**
     * Holds the latest window visibility; the timeout reads it to tell whether the page is in
     * front again without any result.
     */
    private boolean resumed;
    private MAuthState state;

    public MAuthLoginActivity(FragmentActivity loginBaseActivity) {
        super(loginBaseActivity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return parseIntent(intent);
    }

    public AuthIntent parseIntent(Intent intent) {
        return new AuthIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start after onCreate advances the state; later starts leave any other
        // state as it is.
        if(MAuthState.PREPARE == state){
            state = MAuthState.OPENING;
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Leaving with back counts as a failed authorization in both reports, whatever the current
        // state.
        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyThree, "fail");
        LoginTrace.traceLoginSpecTypeDone(1, 0);
        return super.handleBackPressed();
    }

    /**
     * Every attempt, including retries from the alert, reuses the same third-party token.
     */
    private void requestLogin(final String thirdToken) {
        BaseTask.Callback2 callback = new BaseTask.Callback2() {
            @Override
            public void onError(TaskCallback.ErrorInfo error, String errorMsg) {
                // Errors keep the user on an alert: retry recurses into requestLogin with the same
                // token, and return leaves through startIntent.
                new Alerter(activity).createAlert(
                        errorMsg, activity.getString(R.string.netease_mpay__retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // RETRY
                                requestLogin(thirdToken);
                            }
                        }, activity.getString(R.string.netease_mpay__return),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // GO BACK
                                MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
                            }
                        },false);
            }

            @Override
            public void onSuccess(String gameUserExt, UserStateResp extraObj) {
                // The login result goes to the AuthIntent, which finishes the flow with it.
                LoginResult loginResult = new LoginResult(gameUserExt, extraObj);
                ((AuthIntent) intentData).handleResult(activity, loginResult);
            }
        };
        new TokenLoginTask(activity,
                ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).createAuthParams(), thirdToken, callback).execute();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // open dummy layout
        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);


        state = MAuthState.PREPARE;
        BeanMAuth.Req req = new BeanMAuth.Req();
        // The listener may fire after the timeout has already given up; the DONE check then turns
        // it into a no-op.
        MAuthApi.get(activity).sendAuth(req, new MAuthListener() {
            public void onResult(BeanMAuth.Resp resp) {
                Logger2.log("onResult", resp);
                // A null response is ignored and leaves the state unchanged, so the timeout can
                // still end the wait.
                if (null != resp
                        && MAuthState.DONE != state) {
                    state = MAuthState.DONE;

                    // -2: cancelled, 0: success
                    if (resp.resCode == -2) {
                        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyThree, "cancel");
                        LoginTrace.traceLoginSpecTypeDone(1, 0);
                    } else if (resp.resCode == 0) {
                        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyThree, "success");
                        LoginTrace.traceLoginSpecTypeDone(0, 0);
                    } else {
                        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyThree, "fail");
                        LoginTrace.traceLoginSpecTypeDone(1, 0);
                    }

                    // Only code 0 logs in, using the response's authCode as the token; cancel and
                    // every other code go back.
                    if(resp.resCode != 0){
                        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
                    }else if(resp.resCode == 0){
                        requestLogin(resp.authCode);
                    }

                }
            }
        });
        // Start events are reported after the auth request is sent.
        AnalyticsReporter.reportAppName(activity, AnalyticsReporter.EventKeys.keyTwentyThree);
        LoginTrace.traceLoginSpecTypeStart();
    }

    private void startWaitingForResult() {

        // Posts a check only when the window is visible and the state is WAIT_RESULT; in any other
        // case it does nothing.
        if(resumed && MAuthState.WAIT_RESULT == state){
            state = MAuthState.WAIT_RESULT;
            final Handler handler = new Handler();
            // After 1500 ms, a page that is still visible with no result is taken as a failed
            // authorization and left.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(MAuthState.WAIT_RESULT == state && !UiUtils.isActivityGone(activity)){
                        if(resumed) {
                            Logger2.log("quit");
                            state = MAuthState.DONE;

                            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);

                            AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyThree, "fail");
                            LoginTrace.traceLoginSpecTypeDone(1, 0);
                        }else{
                            // When hidden, the state drops to OPENING, so the nested call posts
                            // nothing and waiting restarts on the next visibility gain.
                            state = MAuthState.OPENING;
                            startWaitingForResult();
                        }
                    }
                }
            }, 1500);
        }
    }

    @Override
    public void onWindowVisibilityChanged(boolean hasFocus) {
        super.onWindowVisibilityChanged(hasFocus);
        // Visibility is recorded before the state check so the timeout always reads the current
        // value.
        this.resumed = hasFocus;
        if(hasFocus && MAuthState.OPENING == state) {
            state = MAuthState.WAIT_RESULT;
            startWaitingForResult();
        }
    }
}
