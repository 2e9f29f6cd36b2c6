/*
 * Shows an OAuth login page in a BiliWebView. onCreate builds the login URL from two values read
 * from OAuthSignatureHelper.INSTANCE, inflates the layout, configures the view's WebSettings and
 * removes three named JavaScript interfaces. It then wires a JsBridgeSetup, with an auth handler
 * factory and a global handler factory bound to this activity, and loads the URL. onDestroy tears
 * that bridge down. sdkClient is the state the two lifecycle methods share, so onDestroy does
 * nothing if onCreate stopped before creating it.
 */
package com.bilibili.lib.accountoauth;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;

import com.bilibili.app.comm.bh.BiliWebView;
import com.netease.ntunisdk.ngplugin.common.BiliAuthHandler;
import com.netease.ntunisdk.ngplugin.common.ActivityJsBridgeHost;
import com.netease.ntunisdk.ngplugin.common.ActivityRef;
import com.netease.ntunisdk.ngplugin.common.JsBridgeGlobalHandler;
import com.netease.ntunisdk.ngplugin.common.JsBridgeHandler;
import com.netease.ntunisdk.ngplugin.common.JsBridgeRegistry;
import com.netease.ntunisdk.ngplugin.common.JsBridgeSetup;
import com.netease.ntunisdk.ngplugin.common.NoOpBridgeCallback;
import com.netease.ntunisdk.ngplugin.common.OAuthSignatureHelper;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;
import com.netease.ntunisdk.ngplugin.common.WebSettingsHolder;
import com.netease.ntunisdk.ngplugin.common.WebViewBridge;
import com.netease.ntunisdk.ngplugin.common.WebViewBridge3;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class OauthWebActivity extends Activity
{
    /**
     * Assigned near the end of onCreate; onDestroy reads it and skips all teardown while it is
     * still null.
     */
    public JsBridgeSetup sdkClient;
    /**
     * Found in the layout by id; settings are skipped when it is null, but onCreate still throws
     * before the bridge is built.
     */
    public BiliWebView webView;

    /**
     * Base URL with no parameter values; onCreate replaces it before anything reads it.
     */
    public String loginUrl = "https://passport.bilibili.com/register/oauth2.html#/auth?client_id=";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both getter results are appended as returned, with no URL encoding: base, then the scope
        // value, then "&session_id=", then the redirect-uri value.
        this.loginUrl = "https://passport.bilibili.com/register/oauth2.html#/auth?client_id=" + OAuthSignatureHelper.INSTANCE.getScope() + "&session_id=" + OAuthSignatureHelper.INSTANCE.getRedirectUri();
        // the session id is left out of the log
        Log.d("oauth", "url is: " + loginUrl.substring(0, loginUrl.indexOf("&session_id=")));

        // Must come before findViewById below, which finds nothing until the layout is inflated.
        setContentView(R.layout.app_layout_activity_oauth_web);

        BiliWebView view = ((BiliWebView)findViewById(R.id.webview));
        this.webView = view;
        if (view != null)
        {
            // Installed before any URL is loaded, so the first navigation already goes through
            // this client.
            view.setWebViewClient(new NoOpBridgeCallback());
        }
        // Stays null when there is no view; each settings block below then does nothing.
        WebSettingsHolder biliWebSettings = null;
        if (this.webView != null) {
            biliWebSettings = this.webView.getBiliWebSettings();
        }

        WebSettings settings;
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            // A holder without settings is fatal rather than skipped; throw null itself raises a
            // NullPointerException should the helper return.
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setSupportZoom(true);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setBuiltInZoomControls(true);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setDisplayZoomControls(false);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setUseWideViewPort(true);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setLoadWithOverviewMode(true);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setJavaScriptEnabled(true);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setAllowFileAccess(false);
        }
        if (biliWebSettings != null) {
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            settings.setDomStorageEnabled(true);
        }
        if (biliWebSettings != null) {
            StringBuilder builder = new StringBuilder();
            settings = biliWebSettings.webSettings;
            if (settings == null) {
                ParamChecks.throwNullPointer();
                throw null;
            }
            // Appends to the current user agent rather than replacing it, giving "<default agent>
            // os/android BiliApp/1.0.0".
            settings.setUserAgentString(builder.append(settings.getUserAgentString()).append(" os/android BiliApp/1.0.0").toString());
        }
        BiliWebView bv;
        if (this.webView != null) {
            bv = this.webView;
            // Removes any interface registered under these three names so page JavaScript cannot
            // reach it; each removal is skipped when there is no view.
            bv.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        if (this.webView != null) {
            bv = this.webView;
            bv.removeJavascriptInterface("accessibility");
        }
        if (this.webView != null) {
            bv = this.webView;
            bv.removeJavascriptInterface("accessibilityTraversal");
        }

        bv = this.webView;
        // Unlike the blocks above, a missing view is fatal here, because the bridge options are
        // built around the view.
        if (bv == null)
        {
            ParamChecks.throwNullPointer();
            throw null;
        }
        JsBridgeSetup.JsBridgeOptions bp = new JsBridgeSetup.JsBridgeOptions(bv);
        // Both factories receive this activity: the first through ActivityRef, the second through
        // ActivityJsBridgeHost.
        bp.authHandler = new BiliAuthHandler.BiliAuthHandlerFactory(new ActivityRef(this));
        ActivityJsBridgeHost jsBridgeHost = new ActivityJsBridgeHost(this);
        bp.globalHandler = new JsBridgeGlobalHandler.HandlerFactory(jsBridgeHost);
        // Kept in the field so onDestroy can dismantle this same bridge.
        sdkClient = new JsBridgeSetup(bp);
        bv = this.webView;
        if (bv == null)
        {
            ParamChecks.throwNullPointer();
            throw null;
        }
        // Loaded last, so the bridge already exists when the page starts loading.
        bv.loadUrl(this.loginUrl);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        JsBridgeSetup client = sdkClient;
        // onCreate may have thrown before assigning sdkClient; then only the superclass teardown
        // runs.
        if (client != null)
        {
            WebViewBridge bridge = client.bridge;
            WebViewBridge3 nativeBridge = bridge.nativeBridge;
            // Marks the native bridge as injected and drops its reference to the web view of the
            // activity being destroyed.
            nativeBridge.injected = true;
            nativeBridge.webView = null;
            JsBridgeRegistry registry = bridge.bridgeInvoker;
            ConcurrentHashMap mapJsBridgeHandler = registry.importedBridges;
            // Each imported handler is reset before the map is cleared, so none keeps its state
            // after the registry forgets it.
            for (JsBridgeHandler handler : (Collection<JsBridgeHandler>) mapJsBridgeHandler.values())
            {
                handler.reset();
            }
            // With both maps cleared the registry is left empty.
            registry.factories.clear();
            mapJsBridgeHandler.clear();
            // Its only effect is a NullPointerException when bridgeHandler is null.
            bridge.bridgeHandler.getClass();
        }
    }
}
