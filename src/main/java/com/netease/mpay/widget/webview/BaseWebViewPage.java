/*
 * Loads a WebViewEx into the activity and answers its bridge and client callbacks. onCreate must
 * run first: it sets the layout, finds and registers the web view, reads the URL whitelist used by
 * shouldOverrideUrlLoading, and sets up caching, multiple windows and downloads, with a possible
 * WebView upgrade prompt. Payment results and redirects arrive as small integer codes and are
 * mapped onto onPayResult and the redirect hooks. Token refreshes are written into the stored
 * account, and onDetach tears the web view down.
 */
package com.netease.mpay.widget.webview;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.AccountStore;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.task.PhotoSaver;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.ClipboardUtils;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.net.DnsHttpRequest;
import com.netease.mpay.widget.net.HttpManager;
import com.netease.mpay.widget.webview.js.Config;
import com.netease.mpay.widget.webview.js.WebViewEx;
import com.netease.mpay.widget.webview.js.WebViewExListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Base page hosting a WebViewEx. It implements the JS bridge listener with mostly empty hooks for
 * subclasses, and the layout and web view ids are used in onCreate.
 */
public abstract class BaseWebViewPage<T extends IntentData> extends PageDelegate<T> implements WebViewExListener {

    /**
     * Set in onCreate and nulled in onDetach; any callback that uses it assumes it runs between
     * the two.
     */
    protected WebViewEx webView;
    private int layoutId, webViewId;
    /**
     * URL prefixes that are handed to UiUtils.openUrl instead of loading in place; filled from the
     * login config in onCreate.
     */
    private ArrayList<String> urlWhiteList;

    /**
     * Stores the resource ids only; nothing is inflated until onCreate.
     */
    public BaseWebViewPage(FragmentActivity activity, int layoutId, int webViewId) {
        super(activity);
        this.layoutId = layoutId;
        this.webViewId = webViewId;
    }

    /**
     * Receives the translated pay result (0, 1 or 2) from onPayFinished; empty by default.
     */
    public void onPayResult(int result) {
    }

    @Override
    public final void alert(String message) {
        getToaster().showMessage(message, PluginHelper.getString(activity, R.string.netease_mpay__ok));
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void changeNavigationTitle(String title) {
        setTitle(title);
    }

    @Override
    public void clientLog(String data) {
    }

    @Override
    public void closeWindow() {
    }

    @Override
    public void jumpToMobileChangePage() {
    }

    @Override
    public boolean isSwipeEnabled() {
        // Calls closeWindow as a side effect before reporting swipe as enabled. closeWindow is
        // empty here, so the effect depends on the subclass.
        closeWindow();
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Answers a new-window request by handing a fresh WebView back through the message's
        // transport and sending the message. A missing or wrong-typed obj is logged, and returning
        // false refuses the window.
        try {
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(new WebView(view.getContext()));
            resultMsg.sendToTarget();
            return true;
        } catch (NullPointerException | ClassCastException e) {
            Logger2.logException(e);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return false;
    }

    @Override
    public void onError(int request) {
    }

    @Override
    public void onGLFaceDetect(String data) {
    }

    @Override
    public void onLogout(String extraData) {
    }

    @Override
    public void onMobileBindRelatedAccount(String data) {
    }

    @Override
    public void onMobileChanged(String data) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public final void onPayFinished(int result) {
        Logger2.log("WebViewJs: onPayFinished - " + result);
        // Shifts the bridge codes down by one, so 1 becomes 0, 2 becomes 1 and 3 becomes 2. Any
        // other value is only logged.
        switch (result) {
            case 1:
                onPayResult(0);
                break;
            case 2:
                onPayResult(1);
                break;
            case 3:
                onPayResult(2);
                break;
        }
    }

    @Override
    public final void onPayRedirect(int redirectType) {
        // Code 2 closes the window directly; 1, 3, 4 and 5 go to the overridable hooks, and
        // unknown codes do nothing.
        switch (redirectType) {
            case 1:
                onPayRedirectOne();
                break;
            case 2:
                closeWindow();
                break;
            case 3:
                onPayRedirectThree();
                break;
            case 4:
                onPayRedirectFour();
                break;
            case 5:
                onPayRedirectFive();
                break;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public final void onQrcodeLogin(String data, final String userData) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public void onRealnameVerify(String userData) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String url) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

        // The title is blanked for the bundled loading page, for an empty title, or for one that
        // starts with http, such as a URL used as the title.
        if ((TextUtils.equals(view.getUrl(), "file:///android_asset/netease_mpay/loading.html"))
                || (TextUtils.isEmpty(title)) || (title.startsWith("http"))) {
            changeNavigationTitle("");
        } else {
            changeNavigationTitle(title);
        }
    }

    @Override
    public void onSignOneStepPay(String data) {
    }

    @Override
    public void onTokenRefresh(String userToken) {
        // Extracts the token from the bridge payload, then looks up the stored account for this
        // game and user type.
        String xToken = BaseRequestParams.parseToken(userToken);
        AccountStore cache = new AccountManager(activity, intentData.getGameId()).getAccountStore();
        AccountInfo info = cache.getAccount(intentData.getUserType());
        // Saves only when an account exists and a non-empty token was parsed; otherwise the
        // refresh is dropped.
        if (info != null && !TextUtils.isEmpty(xToken)) {
            info.token = xToken;
            cache.save(info, intentData.getUserType(), true);
        }
    }

    @Override
    public final void onUrsMobileLogin(String data) {
    }

    @Override
    public void onUserLogin(String data) {
    }

    @Override
    public final void onUserLogout() {
    }

    @Override
    public void onVerify(String data) {
    }

    @Override
    public void onVerifyFailure(String data) {
    }

    @Override
    public void onVerifyRelatedMobile() {
    }

    @Override
    public void onVerifyRelatedMobile(String data) {
    }

    @Override
    public void onYiDunAliveDetect(String data) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (webView != null) {
            // The web view is removed from its parent before destroy so it leaves the view tree,
            // and the field is then nulled so later code sees no web view.
            ViewParent parent = webView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void saveImage(String dataUri) {
        // Saves the image from the data URI for this game and user, and toasts success or failure
        // from the saver's callback.
        new PhotoSaver(activity, intentData.getGameId(), intentData.getUserType(), intentData.getMpayConfig(), new PhotoSaver.PhotoSaveListener() {
            @Override
            public void onSuccess() {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__save_photo_album_done));
            }

            @Override
            public void onFailure() {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__save_photo_album_fail));
            }
        }).setImageData(dataUri).execute();
    }

    @Override
    public void saveToClipboard(String content) {
        ClipboardUtils.copyText(activity, content);
        toast(PluginHelper.getString(activity, R.string.netease_mpay__save_to_clipboard_done));
    }

    @Override
    public void setBackButton(boolean visible) {
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning null lets the web view fetch the URL itself on this older overload.
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Requests go through HttpManager's stack; when fromWebRequest cannot convert a request it
        // returns null, and the web view loads it normally.
        DnsHttpRequest webRequest = DnsHttpRequest.fromWebRequest(request);
        return webRequest == null ? null : HttpManager.getStack().interceptRequest(webRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger2.log("shouldOverrideUrlLoading: " + url);
        // Empty URLs are left to the web view.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Prefix match against the whitelist from onCreate: the first matching prefix hands the
        // URL to UiUtils.openUrl and returns its result. Anything else returns false and loads in
        // place.
        for (String whiteUrl : urlWhiteList) {
            if (url.startsWith(whiteUrl)) {
                Logger2.log("jump to " + whiteUrl);
                return UiUtils.openUrl(activity, url);
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Defaults to an empty string when the request or its URL is null, then reuses the string
        // overload.
        String url = "";
        if (request != null && request.getUrl() != null) {
            url = request.getUrl().toString();
        }
        return TextUtils.isEmpty(url) ? false : shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void toast(String message) {
        super.toast(message);
    }

    /**
     * Overridable targets for redirect codes 1, 3, 4 and 5; empty by default.
     */
    public void onPayRedirectOne() {
    }

    public void onPayRedirectThree() {
    }

    public void onPayRedirectFour() {
    }

    public void onPayRedirectFive() {
    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);
        UiUtils.clearFullscreenFlag(activity);
        // Read before the web view exists, so URL overrides have a list to check.
        urlWhiteList = new AccountManager(activity, intentData.getGameId()).getConfigStore().getLoginConfig().externalUrlWhiteList;

        // The layout must be set before findViewById, and webViewId must name a WebViewEx inside
        // it or the cast fails.
        activity.setContentView(layoutId);
        webView = (WebViewEx) activity.findViewById(webViewId);
        // Registers the bridge with this page as its listener. The Config carries the orientation
        // support check, a fixed version string, the debug flag, "tv" or "games" chosen by
        // GlobalConfig.pluginFlagFour, and the web whitelist from the login config.
        webView.regist(activity, new Config(SdkSupport.isSupportedPlatformType(intentData.getMpayConfig().mScreenOrientation), "a5.4.0", GlobalConfig.debugEnabled, GlobalConfig.pluginFlagFour ? "tv" : "games").enableUploadFile(1080)
                .setWhiteList(new AccountManager(activity, intentData.getGameId()).getConfigStore().getLoginConfig().webWhiteList), this);
        // The app cache goes in a folder named after the runtime class's package under the app
        // cache dir, capped at 16 × 1024 × 1024 = 16,777,216 bytes.
        String appCachePath = new File(activity.getApplicationContext().getCacheDir(), getClass().getPackage().getName()).getAbsolutePath();
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 16);
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAppCacheEnabled(true);
        // Enabling multiple windows is what routes new-window requests to onCreateWindow. The
        // mixed-content mode lets some HTTP resources load on HTTPS pages.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Downloads go through DownloadHandler, whose callbacks can step back in history or pass a
        // URL to UiUtils.openUrl.
        webView.setDownloadListener(new DownloadHandler(activity, new DownloadHandler.Callback() {

            private void goBackIfPossible() {
                // Steps back only when there is history; with no history nothing happens.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }

            @Override
            public void onGoBack() {
                goBackIfPossible();
            }

            @Override
            public void onOpenUrl(String url) {
                UiUtils.openUrl(activity, url);
            }
        }));

        //升级WebView提示
        if (WebViewUpgradeHelper.needsUpgrade()) {
            // When the web view needs an upgrade and the device can upgrade, a dialog offers
            // upgrade and cancel; upgrade calls WebViewUpgradeHelper.upgrade and cancel does
            // nothing.
            if (WebViewUpgradeHelper.canUpgrade(activity)) {
                new Alerter(activity).createAlert(PluginHelper.getString(activity, R.string.netease_mpay__webview_need_upgrade), PluginHelper.getString(activity, R.string.netease_mpay__upgrade), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WebViewUpgradeHelper.upgrade(activity);
                    }
                }, PluginHelper.getString(activity, R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, false);
            } else {
                // Otherwise a notice with only an OK button is shown, and that button does nothing
                // beyond dismissing it.
                new Alerter(activity).showAlertWithListener(PluginHelper.getString(activity, R.string.netease_mpay__webview_need_upgrade), PluginHelper.getString(activity, R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
        }
    }
}
