/*
 * Carries what a web link screen needs: a link target, several URLs, login details, module and
 * scene strings, and two callbacks. Callbacks cannot go into a Bundle, so putExtras registers each
 * one with a registry on MpaySdkManager and stores the returned long id. The Intent constructor
 * looks the object up again by that id. Callers build it from CommonData and a target, then chain
 * setters before putExtras runs.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.server.task.LinkTask;
import com.netease.mpay.task.LinkTargets;

public class WebLinkData extends IntentData {

    public interface LogoutCallback {
        void onLogout(int code, String json);
    }

    public LinkTargets.LinkTarget linkTarget;
    public String url;
    public String loginUrl;
    public String outgoingUrl;
    public String uid;
    public boolean guestBind;
    public String scene;
    public String module;

    public LinkTask.LinkCallback verifyCallback;
    public LogoutCallback logoutCallback;

    public WebLinkData(Intent intent) {
        super(intent);
        // The target is written as its ordinal and read back through LinkTarget.fromValue.
        linkTarget = LinkTargets.LinkTarget.fromValue(getInt(intent, ExtraKey.WEB_LINK_TARGET));
        url = getString(intent, ExtraKey.URL);
        outgoingUrl = getString(intent, ExtraKey.WEB_LINK_OUTGOING);
        module = getString(intent, ExtraKey.WEB_LINK_MODULE);
        scene = getString(intent, ExtraKey.WEB_LINK_SCENE);
        loginUrl = getString(intent, ExtraKey.WEB_LOGIN_URL);
        uid = getString(intent, ExtraKey.UID);
        guestBind = getBoolean(intent, ExtraKey.IS_GUEST_BIND);
        long verifyCallbackInstanceId = getLong(intent, ExtraKey.WEB_VERIFY_CALLBACK);
        // Only a positive id triggers a lookup; otherwise the callback stays null.
        if (verifyCallbackInstanceId > 0) {
            verifyCallback = MpaySdkManager.getInstance().serverCallbacks.get(verifyCallbackInstanceId);
        }
        // Same id scheme as the verify callback, but against webLoginCallbacks.
        long logoutInstanceId = getLong(intent, ExtraKey.ON_LOGOUT_CALLBACK);
        if (logoutInstanceId > 0) {
            logoutCallback = MpaySdkManager.getInstance().webLoginCallbacks.get(logoutInstanceId);
        }
    }

    /**
     * Leaves every field except the target at its default until the setters fill it.
     */
    public WebLinkData(CommonData common, LinkTargets.LinkTarget linkTarget) {
        super(common);
        this.linkTarget = linkTarget;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public WebLinkData setUrl(String url) {
        this.url = url;
        return this;
    }
    public WebLinkData setModule(String module) {
        this.module = module;
        return this;
    }
    public WebLinkData setScene(String scene) {
        this.scene = scene;
        return this;
    }
    public WebLinkData setOutgoingUrl(String outgoingUrl) {
        this.outgoingUrl = outgoingUrl;
        return this;
    }
    public WebLinkData setLoginInfo(String loginUrl, String uid, boolean guestBind){
        this.loginUrl = loginUrl;
        this.uid = uid;
        this.guestBind = guestBind;
        return this;
    }
    public WebLinkData setLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
        return this;
    }

    public WebLinkData setVerifyCallback(LinkTask.LinkCallback callback) {
        verifyCallback = callback;
        return this;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        // A null target writes no key, and the reader then passes fromValue whatever getInt
        // returns for a missing key.
        if (linkTarget != null) {
            putInt(bundle, ExtraKey.WEB_LINK_TARGET, linkTarget.ordinal());
        }
        putString(bundle, ExtraKey.URL, url);
        putString(bundle, ExtraKey.WEB_LINK_OUTGOING, outgoingUrl);
        putString(bundle, ExtraKey.WEB_LOGIN_URL, loginUrl);
        putString(bundle, ExtraKey.WEB_LINK_MODULE, module);
        putString(bundle, ExtraKey.WEB_LINK_SCENE, scene);
        putString(bundle, ExtraKey.UID, uid);
        putBoolean(bundle, ExtraKey.IS_GUEST_BIND, guestBind);
        // register runs inside putExtras, so the id exists only once the extras are written, not
        // when the setter is called.
        if (verifyCallback != null) {
            long instanceId = MpaySdkManager.getInstance().serverCallbacks.register(verifyCallback);
            putLong(bundle, ExtraKey.WEB_VERIFY_CALLBACK, instanceId);
        }
        if (logoutCallback != null) {
            long instanceId = MpaySdkManager.getInstance().webLoginCallbacks.register(logoutCallback);
            putLong(bundle, ExtraKey.ON_LOGOUT_CALLBACK, instanceId);
        }
    }

}
