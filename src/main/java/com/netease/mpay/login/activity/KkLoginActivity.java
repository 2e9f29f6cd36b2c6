/*
 * Shows a channel login page inside a web view and reports its outcome to analytics and the login
 * trace. onCreate sets the orientation and the channel title, then loads a URL built from the
 * AuthIntent. It picks the guest-bind target when isGuestBind is set and the login target
 * otherwise. onLoginSuccess marks that a result arrived. closeWindow finishes with a dismiss
 * result and reports a cancel only if no result was marked.
 */
package com.netease.mpay.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.DismissResult;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.mpay.widget.webview.WebViewActivity;

public class KkLoginActivity extends WebViewActivity {

    private boolean hasResult;
    private boolean loginSucceeded;

    private Resources resources;

    public KkLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadKkLoginPage() {
        // Both flags are reset on every page load, so a result from an earlier load never
        // suppresses the cancel report.
        hasResult = false;
        loginSucceeded = false;
        LinkTargets target = new LinkTargets(
                activity,
                ((AuthIntent) intentData).getGameId(),
                ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).isGuestBind ? LinkTargets.LinkTarget.GUEST_BIND_KK : LinkTargets.LinkTarget.KK_LOGIN);
        // The URL carries the designated uid and the same guest-bind flag that picked the target;
        // the first argument is passed as null.
        webView.loadUrl(target.buildUrl(null, ((AuthIntent) intentData).designatedUid, ((AuthIntent) intentData).isGuestBind));
    }

    @Override
    public AuthIntent createIntentData(Intent intent) {
        return new AuthIntent(intent);
    }

    private void showChannelTitle() {
        super.setTitle(PluginHelper.getString(activity, R.string.netease_mpay__login_channel_kk));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkSupport.setOrientationSafely(activity, 1);
        resources = activity.getResources();
        showChannelTitle();
        loadKkLoginPage();
        // The start event and both finish reports share keyTwentyNine, so each finish pairs with
        // this start.
        AnalyticsReporter.reportAppName(activity, AnalyticsReporter.EventKeys.keyTwentyNine);
        LoginTrace.traceLoginSpecTypeStart();
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Set after the base handling so a later closeWindow skips the cancel report.
        hasResult = true;
        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyNine, "success");
        LoginTrace.traceLoginSpecTypeDone(0, 0);
    }

    @Override
    public void closeWindow() {
        // The activity is finished with a dismiss result before any report is sent, whatever the
        // flags hold.
        new DismissResult().finishWithResult(activity);
        // A cancel is only reported when the page produced no result
        if (loginSucceeded) {
            AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyNine, "success");
            LoginTrace.traceLoginSpecTypeDone(0, 0);
        } else if (!hasResult) {
            AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyTwentyNine, "cancel");
            LoginTrace.traceLoginSpecTypeDone(1, 0);
        }
    }

    @Override
    public WebViewConfig createWebViewConfig() {
        return new WebViewConfig(((AuthIntent) intentData).getCommonData());
    }
}
