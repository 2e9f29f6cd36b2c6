/*
 * Each method matches a "method" name that InjectedBridgeApi.dispatch recognizes. Most methods get
 * the params as text. The int and boolean methods read them with optInt or optBoolean, so missing
 * params give 0 or false.
 */
package com.netease.mpay.widget.webview.js;

import java.util.ArrayList;

// The bridge calls a page makes through InjectedBridgeApi; WebViewEx hands them to its listener.
public interface BridgeCallback {
    void openExternalUrl(String url);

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

    /**
     * This overload is used when the params text is non-empty; empty params call the no-argument
     * form.
     */
    void onVerifyRelatedMobile(String url);

    void onYiDunAliveDetect(String json);

    void saveImage(String base64);

    void saveToClipboard(String text);

    void setBackButton(boolean visible);

    void toast(String text);

    /**
     * Gets an empty list when params is not a JSON array.
     */
    void setInterceptPrefixes(ArrayList<String> prefixes);
}
