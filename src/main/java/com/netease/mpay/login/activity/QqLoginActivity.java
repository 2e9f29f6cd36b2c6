/*
 * Runs a QQ login through the Tencent SDK and turns the returned token into a game login. onCreate
 * may force portrait. onResume starts the SDK login once, guarded by loginStarted.
 * onActivityResult forwards REQUEST_LOGIN results to Tencent, which calls back into onComplete,
 * onCancel or onError on this IUiListener. A parsed token goes to WeChatLoginTask, whose success
 * finishes the login through the AuthIntent. Failures show a retry dialog that calls startLogin
 * again. Each outcome is reported to AnalyticsReporter and LoginTrace, under a login type that
 * depends on whether the QQ app is installed.
 */
package com.netease.mpay.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PackageUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.WeChatLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.LoginTrace;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

public class QqLoginActivity extends BaseLoginActivity implements IUiListener {
    private Tencent tencent;
    /**
     * Put into the login params under KEY_SCOPE as a null value.
     */
    private static final String scope = null;
    /**
     * Reset in onCreate and set on the first onResume, so later resumes do not start a second
     * login.
     */
    private boolean loginStarted;
    /**
     * Filled by startLogin; until then getLoginType reports "qq_qr".
     */
    private boolean qqInstalled = false;

    public QqLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    private void startLogin() {
        // Each call builds a fresh Tencent instance from client param 10, so a retry from the
        // dialog starts from a new instance.
        Tencent.setIsPermissionGranted(true);
        tencent = Tencent.createInstance((String) SdkSupport.getClientParam(activity, 10), activity.getApplicationContext());
        // Read on every start, so the analytics login type follows the latest check.
        qqInstalled = tencent.isQQInstalled(activity);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Only sensor-landscape screens ask the SDK to restore landscape; other orientations add
        // no entry.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            params.put(Constants.KEY_RESTORE_LANDSCAPE, true);
        }
        params.put(Constants.KEY_SCOPE, scope);
        params.put(Constants.KEY_QRCODE, true);
        // Passes this object as the listener, so the result arrives in onComplete, onCancel or
        // onError.
        tencent.login(activity, this, params);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced only when the QQ app is installed and CodecUtil.isValid() is false.
        if (PackageUtils.isQqInstalled(activity) && !CodecUtil.isValid()) {
            SdkSupport.setOrientationSafely(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        loginStarted = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs when control returns from the QQ app or QR screen; without this guard
        // each return would start another login.
        if (loginStarted) {
            return;
        }

        loginStarted = true;
        startLogin();
        AnalyticsReporter.reportAppName(activity, getLoginType());
        LoginTrace.traceLoginSpecTypeStart();
    }

    @Override
    public void onCancel() {
        // A cancel calls MediaExtractorProvider.startIntent with the intent data and records a
        // done trace of (1, 0).
        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);

        AnalyticsReporter.reportAppFinish(activity, getLoginType(), "cancel");
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onComplete(Object response) {
        // A response that parses to no token counts as a failure: it gets a retry dialog and a
        // "fail" report instead of a server login.
        WeChatLoginTask.WeChatToken token = WeChatLoginTask.parseToken(response);
        if (token == null) {
            showRetryDialog(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));

            AnalyticsReporter.reportAppFinish(activity, getLoginType(), "fail");
            LoginTrace.traceLoginSpecTypeDone(1, 0);
        } else {
            // The QQ token is handed to WeChatLoginTask together with the game id, user type and
            // auth params from the intent.
            new WeChatLoginTask(activity, ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(), ((AuthIntent) intentData).createAuthParams(), token, new BaseTask.Callback2() {
                @Override
                public void onError(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
                    // An empty error message gets no dialog; showRetryDialog then calls
                    // MediaExtractorProvider.startIntent directly.
                    showRetryDialog(errorMessage);
                }

                @Override
                public void onSuccess(String userId, UserStateResp userStateResp) {
                    ((AuthIntent) intentData).finishLogin(activity, new LoginResult(userId, userStateResp));
                }
            }).execute();

            AnalyticsReporter.reportAppFinish(activity, getLoginType(), "success");
            LoginTrace.traceLoginSpecTypeDone(0, 0);
        }
    }

    @Override
    public void onError(UiError uiError) {
        // The toast is shown for every SDK error, whether or not uiError is null.
        getToaster().showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__network_err_no_perr_certificate));
        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);

        // Error code, message and detail go into the report only when the SDK supplied a UiError;
        // otherwise a plain "fail" is sent.
        if (uiError != null) {
            HashMap<String, Object> extra = new HashMap<String, Object>();
            extra.put("errorCode", uiError.errorCode);
            extra.put("errorMessage", uiError.errorMessage);
            extra.put("errorDetail", uiError.errorDetail);
            AnalyticsReporter.reportAppFinish(activity, getLoginType(), "fail", extra);
        } else {
            AnalyticsReporter.reportAppFinish(activity, getLoginType(), "fail");
        }

        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onWarning(int code) {
        // Warnings are only logged; they do not end or retry the login.
        Logger2.log("QQLoginActivity : onWarning : code = " + code);
    }

    public AuthIntent createIntentData(Intent intent) {
        return new AuthIntent(intent);
    }

    /**
     * Gives AnalyticsReporter.EventKeys.keyTen when QQ was found installed at the last start, and
     * "qq_qr" otherwise.
     */
    private String getLoginType() {
        if (qqInstalled) {
            return AnalyticsReporter.EventKeys.keyTen;
        }
        return "qq_qr";
    }

    private void showRetryDialog(String message) {
        // Null or empty message: no dialog is shown and startIntent is called right away.
        if (TextUtils.isEmpty(message)) {
            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
            return;
        }
        new Alerter(activity).createAlert(
                message,
                PluginHelper.getString(activity, R.string.netease_mpay__retry),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry re-runs startLogin directly; loginStarted is already true, so
                        // onResume will not start it a second time.
                        startLogin();
                    }
                },
                PluginHelper.getString(activity, R.string.netease_mpay__return),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
                    }
                },
                false
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        // Only the SDK's login request code is forwarded to Tencent; the base handler is called
        // for every request code.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
        super.onActivityResult(requestCode, resultCode, data, result);
    }
}
