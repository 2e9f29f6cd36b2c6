// Stand-in for bilibili's account OAuth entry point (com.bilibili.lib.accountoauth.OAuthManager).
// The bilibili app is not present here, so startOauth opens bilibili's web sign-in page
// (OauthWebActivity, from the app's tree): the page reads the client id from OAuthSignatureHelper
// and hands the code its bridge is given to the callback set there. As bilibili's SDK does, it
// starts bilibili's foundation (SessionIdStore) first, which the page's web view needs.
package com.bilibili.lib.accountoauth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bilibili.lib.blkv.BLKV;
import com.netease.ntunisdk.ngplugin.common.OAuthSignatureHelper;
import com.netease.ntunisdk.ngplugin.common.SessionIdStore;

public class OAuthManager {
    public interface IOauthCallback {
        /** code is null or empty when no code was obtained; msg says why. */
        void onGetCode(String code, String msg);
    }

    private final Activity activity;
    private final String clientId;
    private final String packageName;
    private IOauthCallback callback;

    public OAuthManager(Activity activity, String clientId, String packageName) {
        this.activity = activity;
        this.clientId = clientId;
        this.packageName = packageName;
    }

    public void setOAuthCallback(IOauthCallback callback) {
        this.callback = callback;
    }

    public void startOauth() {
        if (SessionIdStore.sInstance == null) {
            Application app = activity.getApplication();
            SessionIdStore.sInstance = new SessionIdStore(app, BLKV.getBLSharedPreferences(app, true), new SessionIdStore.ExceptionLogger());
        }
        OAuthSignatureHelper.INSTANCE.setScope(clientId);
        OAuthSignatureHelper.INSTANCE.setOauthCallback(callback);
        activity.startActivity(new Intent(activity, OauthWebActivity.class));
    }

    /** Nothing is started for a result, so no result here is this manager's. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** After finish, an answer still pending is dropped. */
    public void finish() {
        if (OAuthSignatureHelper.INSTANCE.getOauthCallback() == callback) {
            OAuthSignatureHelper.INSTANCE.setOauthCallback(null);
        }
        callback = null;
    }
}
