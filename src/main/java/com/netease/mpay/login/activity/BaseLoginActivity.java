package com.netease.mpay.login.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PageDelegate;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;

// Base of the sign-in pages: a result coming back from a page it opened goes to handleResult,
// which by default hands it on by finishing this page with it.
public abstract class BaseLoginActivity<T extends IntentData> extends PageDelegate<T> {

    public BaseLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, data, result);
        if (result != null) {
            handleResult(result);
        }
    }

    // Opens an SDK link page (rules, privacy) or a given URL in the SDK web page.
    public void openLink(com.netease.mpay.task.LinkTargets.LinkTarget target) {
        com.netease.mpay.ActivityNavigator.start(activity, com.netease.mpay.ActivityNavigator.ActivityClass.WebLinksActivity, new com.netease.mpay.intent.WebLinkData(intentData.getCommonData(), target), null, null);
    }

    public void openLink(String url) {
        com.netease.mpay.ActivityNavigator.start(activity, com.netease.mpay.ActivityNavigator.ActivityClass.WebLinksActivity, new com.netease.mpay.intent.WebLinkData(intentData.getCommonData(), com.netease.mpay.task.LinkTargets.LinkTarget.LINK_URL).setUrl(url), null, null);
    }

    public void handleResult(ActivityResult2 result) {
        result.finishWithResult(activity);
    }

    // A login made on this page: its result goes to handleResult like one from an opened page.
    public void onLoginSuccess(String token, com.netease.mpay.server.response.UserStateResp response) {
        handleResult(new com.netease.mpay.intent.LoginResult(token, response));
    }

    // Leaves this page and asks the login page it came from to start the login again.
    public void retryLogin() {
        handleResult(new com.netease.mpay.intent.ReLoginResult("", true));
    }

    // Leaves this page for the login page it came from, which shows its sign-in ways again.
    public void switchToFallback() {
        handleResult(new com.netease.mpay.intent.BackResult());
    }

    // The age-tip settings of a page, from the login config's flag.
    public com.netease.mpay.widget.AgeTipsIconHelper.AgeTipsConfig createAgeTipsConfig(com.netease.mpay.config.LoginConfig config) {
        return new com.netease.mpay.widget.AgeTipsIconHelper.AgeTipsConfig(config.showAgeTip, null, null, null, null);
    }

    // Called when the page's login view is paused or resumed.
    public void onPauseView() {
    }

    public void onResumeView() {
    }
}
