/*
 * Forwards WebView UI callbacks to the object returned by getDelegate(), passing every argument
 * unchanged. These cover JS alert, confirm and prompt dialogs, download and page-open prompts,
 * permission requests, loading state, SSL and main-frame errors, and parent-layout binding.
 * onPermissionsDeny is the single exception: it fetches the delegate but calls nothing on it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.just.agentweb.WebParentLayout;

public final class DelegatingWebViewClient extends WebCreator {

    /**
     * Each override calls getDelegate() at the moment of the callback rather than caching it, so
     * whatever it returns then receives the event.
     */
    @Override
    public final void onJsAlert(WebView view, String url, String message) {
        getDelegate().onJsAlert(view, url, message);
    }

    @Override
    public final void onForceDownloadAlert(String url, ConfirmCallback callback) {
        getDelegate().onForceDownloadAlert(url, callback);
    }

    @Override
    public final void onOpenPagePrompt(WebView view, String url, PagePromptCallback callback) {
        getDelegate().onOpenPagePrompt(view, url, callback);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        getDelegate().onPermissionRequest(request);
    }

    @Override
    public final void onPermissionsDeny(String permissionType, String action, String[] permissions) {
        // Denied permissions are not passed on to the delegate
        getDelegate();
    }

    @Override
    public final void onCancelLoading() {
        getDelegate().onCancelLoading();
    }

    @Override
    public final void onLoading(String message) {
        getDelegate().onLoading(message);
    }

    /**
     * The SslErrorHandler goes to the delegate untouched, so the choice to proceed or cancel is
     * made there.
     */
    @Override
    public final void onShowSslCertificateErrorDialog(WebView view, SslErrorHandler handler, SslError error) {
        getDelegate().onShowSslCertificateErrorDialog(view, handler, error);
    }

    /**
     * The JsResult is handed on unanswered; the delegate has to confirm or cancel it for the
     * page's script to continue.
     */
    @Override
    public final void onJsConfirm(WebView view, String url, String message, JsResult result) {
        getDelegate().onJsConfirm(view, url, message, result);
    }

    @Override
    public final void bindSupportWebParent(WebParentLayout webParentLayout, Activity activity) {
        getDelegate().bindSupportWebParent(webParentLayout, activity);
    }

    /**
     * The error code, description and failing URL are forwarded exactly as WebView reported them.
     */
    @Override
    public final void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        getDelegate().onMainFrameError(view, errorCode, description, failingUrl);
    }

    /**
     * As with confirm, the JsPromptResult must be completed by the delegate.
     */
    @Override
    public final void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        getDelegate().onJsPrompt(view, url, message, defaultValue, result);
    }
}
