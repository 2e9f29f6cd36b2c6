/*
 * Wraps the platform WebView behind the BiliWebViewProxy interface, adding null checks on
 * arguments and optional debug logging, and routes page and browser-chrome callbacks through two
 * nested clients. setBiliWebView must be called before content loads, because almost every
 * callback calls requireBiliWebView, which throws while the field is unset. BhLog's static flag,
 * text buffer and weak view reference are shared by all instances: setDebuggable flips the flag,
 * the navigation methods append to the log, onSizeChanged adds or removes an on-screen TextView
 * showing the buffer, and onDetachedFromWindow clears it. During a load, onPageStarted arms a
 * one-shot flag that lets onPageFinished read a JavaScript asset in the background and evaluate it
 * on the UI thread when a config switch is on. Load errors are passed to CacheUtils, and SSL
 * errors, client certificate requests, HTTP auth and geolocation prompts are refused.
 */
package com.bilibili.app.comm.bh;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import bolts.ExecutorException;

import com.bilibili.app.comm.bh.utils.WebConfig;
import android.os.Looper;
import bolts.Task;
import com.netease.ntunisdk.ngplugin.common.BhLog;
import com.netease.ntunisdk.ngplugin.common.HttpResponseHolder;
import com.netease.ntunisdk.ngplugin.common.MarkerInterface2;
import com.netease.ntunisdk.ngplugin.common.CompletionListener;
import com.netease.ntunisdk.ngplugin.common.WebSettingsHolder;
import com.netease.ntunisdk.ngplugin.common.WebViewCompat;
import com.netease.ntunisdk.ngplugin.common.CacheUtils;
import com.netease.ntunisdk.ngplugin.common.BiliWebViewProxy;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;
import com.netease.ntunisdk.ngplugin.common.SessionIdStore;
import com.netease.ntunisdk.ngplugin.common.LogAppendTask;
import com.netease.ntunisdk.ngplugin.common.MarkerInterface6;
import android.webkit.DownloadListener;
import com.netease.ntunisdk.ngplugin.common.WebRequestLogger;
import com.netease.ntunisdk.ngplugin.common.JsEvaluateContinuation;
import com.netease.ntunisdk.ngplugin.common.InputStreamCallable;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import tv.danmaku.android.log.BLog;

public final class BhWebView extends WebView implements BiliWebViewProxy {
    /**
     * Set only by setWebViewClient(WebRequestLogger); setWebViewInterceptor reuses this logger
     * instead of creating a new one when it is already present.
     */
    public WebRequestLogger webViewClient;
    /**
     * Filled in by setBiliWebView; requireBiliWebView and getWebView throw while it is still null.
     */
    public BiliWebView biliWebView;

    /**
     * The null check runs after super(context), because the super call must come first in a Java
     * constructor.
     */
    public BhWebView(Context context) { super(context); ParamChecks.checkArgNotNull(context, "context");}

    // Returns the attached BiliWebView, failing when it was never set.
    public static final BiliWebView requireBiliWebView(BhWebView webView) {
        BiliWebView attached = webView.biliWebView;
        if (attached == null) {
            ParamChecks.throwUninitialized("biliWebView");
            // If throwUninitialized returns instead of throwing, this throws a
            // NullPointerException, so a missing view never returns as null.
            throw null;
        }
        return attached;
    }

    @Override
    public View getInnerView() { return this; }
    /**
     * Always returns null; the nested client's calls to it discard the result.
     */
    public final CompletionListener getInterceptor() { return null; }
    @Override
    public void setDebuggable(boolean debug) { BhLog.logEnabled = debug; } // to control log logBuffer display.
    public final void setDestroy(boolean destroy) { }
    public final void setInterceptor(CompletionListener interceptor) { }
    public final void setPageRedirected(boolean redirected) { }
    @Override
    public void setVerticalTrackDrawable(Drawable drawable) { }
    @Override
    public void setHorizontalTrackDrawable(Drawable drawable) { }
    @Override
    public void setWebBehaviorObserver(MarkerInterface6 observer) { }
    @Override
    public void setWebViewCallbackClient(MarkerInterface2 callbackClient) { ParamChecks.checkArgNotNull(callbackClient, "webViewCallbackClient"); }
    @Override
    public void setWebChromeClient(WebViewCompat compat) { if(compat == null) return; setWebChromeClient(new BhWebChromeClient(this)); }
    @Override
    public void setWebViewClient(WebRequestLogger client) { if(client == null) return; webViewClient = client; setWebViewClient(new BhWebViewClient(client, this)); }
    @Override
    public void setDownloadListener(DownloadListener listener) { super.setDownloadListener(new EmptyDownloadListener()); }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void evaluateJavascript(String script) {  evaluateJavascript(script, null); }

    @Override
    public void setWebViewInterceptor(CompletionListener interceptor) {
        // A null interceptor does nothing; otherwise the client is rebuilt, but the interceptor
        // itself is not stored anywhere.
        if(interceptor != null) {
            WebRequestLogger client = webViewClient;
            if(client == null)
                client = new WebRequestLogger();
            // The argument is a WebRequestLogger, so this goes through the overload above, which
            // also stores a newly created logger in webViewClient.
            setWebViewClient(client);
        }
    }

    @Override
    public void setBiliWebView(BiliWebView biliWebView) {
        ParamChecks.checkArgNotNull(biliWebView, "webView");
        this.biliWebView = biliWebView;
    }

    @Override
    public BiliWebView.BiliHitTestResult getBiliHitTestResult() {
        WebView.HitTestResult result = getHitTestResult();
        // The hit test result is checked before wrapping so a null never reaches the
        // BiliHitTestResult constructor.
        ParamChecks.checkNotNullWithState(result, "super.getHitTestResult()");
        return new BiliWebView.BiliHitTestResult(result);
    }

    @Override
    public WebSettingsHolder getBiliWebSettings() {
        WebSettings webSettings = getSettings();
        ParamChecks.checkNotNullWithState(webSettings, "settings");
        // Wraps the live settings object, so changes made through the holder act on this view.
        return new WebSettingsHolder(webSettings);
    }

    @Override
    public Object getWebSettings() { return getSettings(); }

    @Override
    public int getWebScrollY() { return getScrollY(); }

    @Override
    public int getWebScrollX() { return getScrollX(); }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public final void addJavascriptInterface(Object obj, String interfaceName) {
        ParamChecks.checkArgNotNull(obj, "obj");
        ParamChecks.checkArgNotNull(interfaceName, "interfaceName");
        super.addJavascriptInterface(obj, interfaceName);
    }

    @Override
    public final void loadUrl(String url) {
        ParamChecks.checkArgNotNull(url,"url");
        // The URL is logged only after it has been handed to the platform, and only while logging
        // is on.
        super.loadUrl(url);
        if(BhLog.logEnabled) {
            BhLog.log("[webview] load url " + url); // debug only.
        }
    }

    @Override
    public final void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        ParamChecks.checkArgNotNull(url, "url");
        ParamChecks.checkArgNotNull(additionalHttpHeaders, "additionalHttpHeaders");
        // Unlike the single-argument overload, this one writes nothing to the debug log.
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public final void reload() {
        if(BhLog.logEnabled) {
            BhLog.log("[webview] reload..");
        }
        super.reload();
    }

    @Override
    public final void goBack() {
        if(BhLog.logEnabled) {
            BhLog.log("[webview] goBack..");
        }
        super.goBack();
    }

    @Override
    public final void goForward() {
        if(BhLog.logEnabled) {
            BhLog.log("[webview] goForward..");
        }
        super.goForward();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(BhLog.logEnabled) {
            // clear logBuffer.
            BhLog.logBuffer = new SpannableStringBuilder();
            // Dropping the reference lets the next onSizeChanged with logging on build a new
            // overlay for the next parent.
            BhLog.logView = null;
        }
    }

    @Override
    public String getUrl() { return super.getUrl(); }
    @Override
    public final void invalidate() { super.invalidate(); }
    @Override
    public final void flingScroll(int vx, int vy) { super.flingScroll(vx, vy); }
    @Override
    public final void destroy() { super.destroy(); }
    // Draws in software when the hardware-accelerate switch is off.
    public final void disableHardwareAccelerate() { setLayerType(View.LAYER_TYPE_SOFTWARE, null); }
    @Override
    public final int computeHorizontalScrollExtent() { return super.computeHorizontalScrollExtent(); }
    @Override
    public final int computeHorizontalScrollOffset() { return super.computeHorizontalScrollOffset(); }
    @Override
    public final int computeHorizontalScrollRange() { return super.computeHorizontalScrollRange(); }
    @Override
    public final void computeScroll() { super.computeScroll(); }
    @Override
    public final int computeVerticalScrollExtent() { return super.computeVerticalScrollExtent(); }
    @Override
    public final int computeVerticalScrollOffset() { return super.computeVerticalScrollOffset(); }
    @Override
    public final int computeVerticalScrollRange() { return super.computeVerticalScrollRange(); }
    @Override
    public final boolean canGoBack() { return super.canGoBack(); }

    /**
     * Same check as requireBiliWebView but on this instance; the return compiles only because
     * BiliWebView is a BiliWebViewProxy.
     */
    public BiliWebViewProxy getWebView() {
        BiliWebView attached = this.biliWebView;
        if (attached == null) {
            ParamChecks.throwUninitialized("biliWebView");
            throw null;
        }
        return attached;
    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /* param l, current x
       param t, current y
       param oldl, previous x
       param oldt, previous y */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) { return super.onInterceptTouchEvent(ev); }

    @Override
    @SuppressLint("VisibleForTests")
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        boolean logEnabled = BhLog.logEnabled;
        // Four cases: logging on with a live overlay does nothing, logging on without one tries to
        // add it, logging off with a reference removes the view, and logging off with no reference
        // skips everything.
        if(logEnabled || BhLog.logView != null) {
            if(logEnabled) {
                WeakReference<TextView> logView = BhLog.logView;
                if (logView == null || logView.get() == null) {
                    // create a view to show logBuffer.
                    ViewParent group = getParent();
                    // Only a FrameLayout parent can host the overlay; with any other parent
                    // nothing is added and the next resize tries again.
                    if(group!=null && group instanceof FrameLayout) {
                        TextView logTextView = new TextView(getContext());
                        logTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        logTextView.setVerticalScrollBarEnabled(true);
                        logTextView.setTextSize(10);
                        logTextView.setBackgroundColor(0xAFFFFFFF); //AARRGGBB
                        logTextView.setTextColor(Color.BLACK);
                        logTextView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        logTextView.setSingleLine(false);
                        logTextView.setText(BhLog.logBuffer);
                        logTextView.setPadding(3,3,3,3);
                        // The overlay takes four fifths of the width and half the height at the
                        // bottom-start corner; for a 1080 by 1920 view that is 864 by 960 pixels.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                getWidth()*4/5, //width
                                getHeight()/2,  //height
                                Gravity.START | Gravity.BOTTOM);
                        ((FrameLayout)group).addView(logTextView, lp);
                        // Held weakly so the static reference does not keep the TextView and its
                        // context alive after the layout is gone.
                        BhLog.logView = new WeakReference<>(logTextView);
                    }
                }
            } else {
                WeakReference<TextView> logView = BhLog.logView;
                // Logging is off, so the reference is cleared first and the leftover overlay is
                // then taken out of its parent if it still has one.
                BhLog.logView = null; // reset the logView
                if (logView != null) {
                    TextView logTextView = logView.get();
                    if(logTextView != null) {
                        ViewParent group = logTextView.getParent();
                        if(group != null && group instanceof FrameLayout) {
                            ((FrameLayout)group).removeView(logTextView);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Any touch first gives the view focus if it does not already have it.
        if(!hasFocus()) requestFocus();
        boolean result = false;
        try {
            // Exceptions from platform touch handling are printed and the event is reported as not
            // handled (false) instead of crashing the app.
            result = super.onTouchEvent(motionEvent);
        }catch (Exception e) { e.printStackTrace(); }
        return result;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Installed by setWebViewClient(WebRequestLogger); it passes navigation requests to the
     * logger, reports load errors, and keeps two per-load flags.
     */
    public static final class BhWebViewClient extends WebViewClient {
        private final WebRequestLogger webRequestLogger;
        private final BhWebView bhWebView;
        /**
         * True from onPageStarted until onPageFinished, and passed to setPageRedirected whenever a
         * URL load is overridden in between.
         */
        private boolean pageRedirected;
        /**
         * Set at each page start and cleared after the first onPageFinished, so the monitor script
         * is injected at most once per started load.
         */
        private boolean monitorPending = true;

        BhWebViewClient(WebRequestLogger client, BhWebView bhv) {
            webRequestLogger = client;
            bhWebView = bhv;
        }

        /* static inner class of WebResourceRequestHolder */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public static final class WebResourceRequestHolder {
            public final WebResourceRequest request;

            public WebResourceRequestHolder(WebResourceRequest req) { request = req;}
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A null URL is skipped rather than logged.
            if (url != null) {
                BhLog.log(url);
            }
            pageRedirected = true;
            monitorPending = true;
            bhWebView.getInterceptor();
            WeakReference<TextView> logView = BhLog.logView;
            String logMsg = "[" + Thread.currentThread().getName() + "]BH disabled";
            BLog.w("BH", logMsg);
            if(BhLog.logEnabled) {
                // The append is posted to the main looper so LogAppendTask runs on the thread that
                // owns the log TextView.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new LogAppendTask("BH disabled", Color.RED));
            }
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            if (monitorPending) {
                ParamChecks.checkArgNotNull(bhWebView, "webView");
                // Boolean config lookup with FALSE as its default; a null result is turned into a
                // NullPointerException by the branch below.
                Object monitorEnabled = WebConfig.WebConfigHolder.getBooleanDefault().invoke("ff_webview_monitor_enable", Boolean.FALSE);
                if (monitorEnabled == null) {
                    ParamChecks.throwNullPointer();
                    throw null;
                }
                if ((Boolean) monitorEnabled) {
                    Log.d("BiliWebMonitor", "Inject, start");
                    InputStream is;
                    try {
                        SessionIdStore store = SessionIdStore.sInstance;
                        // Without an initialized SessionIdStore the exception is caught just
                        // below, logged, and no script is injected.
                        if (store == null) {
                            throw new IllegalArgumentException("Need Init Foundation");
                        }
                        is = store.application.getAssets().open("app-load-report.js");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("BiliWebMonitor", "get js input stream failed, " + e.getLocalizedMessage());
                        is = null;
                    }

                    if (is != null) {
                        // read the script in the background, then evaluate it on the UI thread
                        InputStreamCallable callable = new InputStreamCallable(is);
                        // The continuation receives whatever the callable produced and runs on the
                        // UI thread, where WebView methods must be called.
                        Task.callInBackground(callable).continueWith(new JsEvaluateContinuation(bhWebView), Task.UI_THREAD_EXECUTOR);
                    }
                }
                // Cleared even when the switch is off or the asset failed to open, so there is no
                // retry until the next onPageStarted.
                monitorPending = false;
            }

            // Marks the load as finished, so URL overrides after this point pass false to
            // setPageRedirected.
            pageRedirected = false;
            requireBiliWebView(bhWebView);
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(url, "url");
            bhWebView.getInterceptor();
            BiliWebView biliWebView = requireBiliWebView(bhWebView);
            ParamChecks.checkArgNotNull(biliWebView, "view");
            // The parsed Uri is not used; returning null lets the WebView fetch the resource
            // itself.
            Uri.parse(url);
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Passes the current load state to the view, then hands the request to the logger.
            boolean redirected = pageRedirected;
            bhWebView.setPageRedirected(redirected);
            requireBiliWebView(bhWebView);
            WebResourceRequestHolder holder = new WebResourceRequestHolder(request);
            webRequestLogger.logRequestUrl(holder);
            // False lets the WebView load the URL itself instead of the app.
            return false;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            ParamChecks.checkArgNotNull(webView, "view");
            ParamChecks.checkArgNotNull(webResourceRequest, "request");
            // Only GET requests trigger the interceptor lookup; any other method skips it.
            boolean isGet = ParamChecks.areEqual("GET", webResourceRequest.getMethod());
            if (isGet) {
                bhWebView.getInterceptor();
            }
            BiliWebView biliWebView = requireBiliWebView(bhWebView);
            ParamChecks.checkArgNotNull(biliWebView, "view");
            webResourceRequest.getUrl();
            return null;
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url){
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // String.valueOf turns null URL or description values into the text "null" instead of
            // failing.
            CacheUtils.reportWebviewError(String.valueOf(failingUrl), "common", String.valueOf(errorCode), String.valueOf(description));
            requireBiliWebView(bhWebView);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Each field is guarded, so a null request or error still produces a report, with
            // "null" in the missing fields.
            CacheUtils.reportWebviewError(String.valueOf(request != null ? request.getUrl() : null), "common", String.valueOf(error != null ? error.getErrorCode() : null), String.valueOf(error != null ? error.getDescription() : null));
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            requireBiliWebView(bhWebView);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            requireBiliWebView(bhWebView);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            bhWebView.setPageRedirected(pageRedirected);
            requireBiliWebView(bhWebView);
            return false;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, android.view.KeyEvent event) {
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(event, "event");
            requireBiliWebView(bhWebView);
            return false;
        }

        @Override
        public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
            // The report uses the page URL from the view, not the URL of the request that failed.
            CacheUtils.reportWebviewError(String.valueOf(bhWebView.getUrl()), "http", String.valueOf(errorResponse != null ? errorResponse.getStatusCode() : null), String.valueOf(errorResponse != null ? errorResponse.getReasonPhrase() : null));
            HttpResponseHolder errResp = null;
            if (errorResponse != null) {
                String reasonPhrase = errorResponse.getReasonPhrase();
                // The error report above is sent first, so it still goes out when this check
                // throws for a null reason phrase.
                ParamChecks.checkNotNullWithState(reasonPhrase, "response.reasonPhrase");
                errResp = new HttpResponseHolder(
                        errorResponse.getMimeType(), errorResponse.getEncoding(),
                        errorResponse.getStatusCode(), reasonPhrase,
                        errorResponse.getResponseHeaders(), errorResponse.getData());
            }
            // The attached view is only checked when the platform supplied an error response.
            if (errResp != null) {
                requireBiliWebView(bhWebView);
            }
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            ParamChecks.checkArgNotNull(view, "view");
            requireBiliWebView(bhWebView);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(detail, "detail");
            requireBiliWebView(bhWebView);
            return false;
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // The primary error code is boxed so a null error can share one String.valueOf call;
            // the certificate is reported by its string form.
            CacheUtils.reportWebviewError(String.valueOf(bhWebView.getUrl()), "ssl", String.valueOf(error != null ? Integer.valueOf(error.getPrimaryError()) : null), String.valueOf(error != null ? error.getCertificate() : null));
            requireBiliWebView(bhWebView);
            if (handler != null) {
                // Cancelling stops the load of the resource with the bad certificate instead of
                // going on with it.
                handler.cancel();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request){
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(request, "request");
            requireBiliWebView(bhWebView);
            request.cancel(); // cancel client cert request by default
        }

        @Override
        public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(handler, "handler");
            ParamChecks.checkArgNotNull(host, "host");
            ParamChecks.checkArgNotNull(realm, "realm");
            requireBiliWebView(bhWebView);
            handler.cancel(); // cancel http authentication by default
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onTooManyRedirects(final WebView view, Message cancelMsg, Message continueMsg) {
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(event, "event");
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            ParamChecks.checkArgNotNull(view, "view");
            ParamChecks.checkArgNotNull(realm, "realm");
            ParamChecks.checkArgNotNull(args, "args");
            requireBiliWebView(bhWebView);
        }
    }

    /**
     * web chrome client:
     */
    private static class BhWebChromeClient extends WebChromeClient {
        /**
         * Used only for requireBiliWebView checks; none of these callbacks forward anything to the
         * view.
         */
        private final BhWebView bhWebView;

        BhWebChromeClient(BhWebView bhv) {
            bhWebView = bhv;
        }

        @Override
        public Bitmap getDefaultVideoPoster() { return null; }

        @Override
        public View getVideoLoadingProgressView() { return null; }

        @Override
        public void getVisitedHistory(final ValueCallback<String[]> callback) {
        }

        @Override
        public void onCloseWindow(android.webkit.WebView window) {
            requireBiliWebView(bhWebView);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            requireBiliWebView(bhWebView);
            return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                            long estimatedDatabaseSize, long totalQuota,
                                            WebStorage.QuotaUpdater quotaUpdater) {
            // Grants exactly the estimated database size; for example an estimate of 5,000,000
            // bytes sets the quota to 5,000,000.
            if (quotaUpdater != null) quotaUpdater.updateQuota(estimatedDatabaseSize);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (callback != null) callback.invoke(origin, false, false); // Deny geolocation by default.
        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false lets the WebView show its own default dialog; the same holds for the
            // confirm, prompt and before-unload handlers below.
            requireBiliWebView(bhWebView);
            return false;
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            requireBiliWebView(bhWebView);
            return false;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            requireBiliWebView(bhWebView);
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            requireBiliWebView(bhWebView);
            return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean onJsTimeout() { return true; }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // The request is only checked for null; it is neither granted nor denied here.
            ParamChecks.checkArgNotNull(request, "request");
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            ParamChecks.checkArgNotNull(request, "request");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            requireBiliWebView(bhWebView);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Sets the quota to the current total usage, not to the extra space requested.
            if (quotaUpdater != null) quotaUpdater.updateQuota(totalUsedQuota);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            requireBiliWebView(bhWebView);
        }

        @Override
        public void onRequestFocus(WebView view) {
            requireBiliWebView(bhWebView);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            ParamChecks.checkArgNotNull(fileChooserParams, "fileChooserParams");
            requireBiliWebView(bhWebView);
            // The wrapper is built and not used; returning false means no chooser is shown and
            // filePathCallback is never called.
            new FileChooserParamsWrapper(fileChooserParams);
            return false;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            ParamChecks.checkArgNotNull(consoleMessage, "consoleMessage");
            // False lets the platform handle the console message in its default way.
            return false;
        }

    }

}
