/*
 * Shows the account registration or guest-bind web page inside the SDK's web view. onCreate stores
 * the resources, sets the registration title, and loads a URL built by LinkTargets. When the
 * intent's isGuestBind is true the target is GUEST_BIND_URS, otherwise REGIST_URS. designatedUid
 * and the same flag are passed to buildUrl.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.R;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.widget.webview.WebViewActivity;

public class RegisterWebActivity extends WebViewActivity {
    /**
     * Set in onCreate before setRegisterTitle reads it; calling setRegisterTitle earlier would
     * find it null.
     */
    private Resources resources;

    public RegisterWebActivity(FragmentActivity activity) {
        super(activity);
    }

    private void loadRegisterPage() {
        // The target depends only on isGuestBind: true selects GUEST_BIND_URS, false selects
        // REGIST_URS.
        LinkTargets lt = new LinkTargets(activity, ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(), ((AuthIntent) intentData).isGuestBind ? LinkTargets.LinkTarget.GUEST_BIND_URS : LinkTargets.LinkTarget.REGIST_URS);
        // buildUrl gets a null first argument, plus the designated uid and the guest-bind flag
        // from the intent.
        webView.loadUrl(lt.buildUrl(null, ((AuthIntent) intentData).designatedUid, ((AuthIntent) intentData).isGuestBind));
    }

    private void setRegisterTitle() {
        super.setTitle(resources.getString(R.string.netease_mpay__login_registration_title));
    }

    @Override
    public IntentData parseIntentData(Intent intentData) {
        return createIntentData(intentData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = activity.getResources();

        // The title is set before the page load starts.
        setRegisterTitle();
        loadRegisterPage();
    }

    public AuthIntent createIntentData(Intent intentData) {
        return new AuthIntent(intentData);
    }

    @Override
    public WebViewConfig createWebViewConfig() {
        // The web view config is built from the intent's common data.
        return new WebViewConfig(((AuthIntent) intentData).getCommonData());
    }
}
