/*
 * Two groups of callbacks. The bridge calls use the same signatures as BridgeCallback, except that
 * openExternalUrl and setInterceptPrefixes are absent. The web view hooks use the platform
 * signatures of WebChromeClient (onCreateWindow, onProgressChanged, onReceivedTitle) and of
 * WebViewClient (the rest). Both the older String-url form and the WebResourceRequest form of URL
 * overriding and request interception are present, so an implementation has to handle both.
 */
package com.netease.mpay.widget.webview.js;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

// What a WebViewEx hands on to its page: the JS bridge calls and the web view client hooks.
public interface WebViewExListener {
    void alert(String text);

    void changeNavigationTitle(String title);

    void clientLog(String text);

    void closeWindow();

    void jumpToMobileChangePage();

    void onError(int phase);

    void onGLFaceDetect(String json);

    void onLogout(String info);

    void onMobileBindRelatedAccount(String url);

    void onMobileChanged(String json);

    void onPayFinished(int result);

    void onPayRedirect(int stateCode);

    void onQrcodeLogin(String result, String message);

    void onReady();

    void onRealnameVerify(String json);

    void onSignOneStepPay(String json);

    void onTokenRefresh(String json);

    void onUrsMobileLogin(String token);

    void onUserLogin(String json);

    void onUserLogout();

    void onVerify(String json);

    void onVerifyFailure(String state);

    void onVerifyRelatedMobile();

    void onVerifyRelatedMobile(String url);

    void onYiDunAliveDetect(String json);

    void saveImage(String base64);

    void saveToClipboard(String text);

    void setBackButton(boolean visible);

    void toast(String text);

    /**
     * Returning true means the listener takes the new window and must send resultMsg itself.
     */
    boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onProgressChanged(WebView view, int newProgress);

    void onReceivedTitle(WebView view, String title);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    /**
     * This is the older error form, with an int error code and the failing URL as a string.
     */
    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * True stops the web view from loading the URL itself.
     */
    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * Null lets the web view load the resource normally.
     */
    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
