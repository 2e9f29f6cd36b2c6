/*
 * Wraps an inner web view in a frame layout and forwards most calls to it, so callers talk to this
 * frame while the inner view does the loading, scripting, scrolling and settings work. Each
 * constructor runs initView, which reads a per-view flag, builds the inner view, applies a
 * hardware-acceleration switch, adds it to fill the frame and records start and end times. A
 * static block reads a process-wide flag from shared preferences once, when the class is
 * initialised, and needs the session store instance to exist by then. When a monitoring flag is
 * on, init and page loads are reported as events.
 */
package com.bilibili.app.comm.bh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.bilibili.app.comm.bh.utils.WebConfig;
import com.bilibili.app.comm.bh.utils.WebReporter;
import android.webkit.DownloadListener;
import com.netease.ntunisdk.ngplugin.common.WebViewCompat;
import com.netease.ntunisdk.ngplugin.common.BiliWebViewProxy;
import kotlin.jvm.functions.Function2;
import com.netease.ntunisdk.ngplugin.common.CompletionListener;
import com.bilibili.lib.blkv.BLKV;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.netease.ntunisdk.ngplugin.common.SessionIdStore;
import com.netease.ntunisdk.ngplugin.common.MarkerInterface6;
import com.netease.ntunisdk.ngplugin.common.WebRequestLogger;
import com.netease.ntunisdk.ngplugin.common.WebSettingsHolder;
import com.netease.ntunisdk.ngplugin.common.MarkerInterface2;

import java.util.HashMap;

import kotlin.text.StringsKt;

import tv.danmaku.android.log.BLog;

public class BiliWebView extends FrameLayout implements BiliWebViewProxy {
    
    /**
     * Holds 2 once initView has run; exposed through getWebViewType.
     */
    public int webViewType;

    /**
     * Wall-clock milliseconds taken at the very start of initView; the end value below is taken
     * after reporting, so the difference covers the whole init.
     */
    public long webViewInitStartTs;

    public long webViewInitEndTs;

    /**
     * Set true in each constructor but overwritten in initView by the combined global and per-view
     * setting; setWebViewInterceptor reads it.
     */
    public boolean bhEnabled;

    /**
     * Read once when the class is initialised; when false, every instance gets bhEnabled false
     * whatever its XML attribute says.
     */
    public static final boolean globalBhEnabled;

    /**
     * Receives nearly every forwarded call; it is null until initView creates it.
     */
    public BhWebView innerWebView;

    /**
     * Same object as innerWebView, cast to ViewGroup; the frame's child and the target of scroll,
     * long-click and touch calls.
     */
    public ViewGroup contentView;

    public static final class BiliHitTestResult {
        public BiliHitTestResult(WebView.HitTestResult hitTestResult) {
        }
    }

    /**
     * Views built in code use the platform web view style as their default style attribute.
     */
    public BiliWebView(Context context) {
        super(context);
        bhEnabled = true;
        initView(context, (AttributeSet) null, android.R.attr.webViewStyle);
    }

    public BiliWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bhEnabled = true;
        initView(context, attrs, android.R.attr.webViewStyle);
    }

    public BiliWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bhEnabled = true;
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Returns the inner view rather than this frame.
     */
    public BiliWebViewProxy getWebView() {
        return this.innerWebView;
    }

    /**
     * Constant type label, also sent as the type field of monitoring events.
     */
    public final String getWebViewTypeString() {
        return "native";
    }

    public final int getGSR() {
        return 0;
    }

    public final String getGSRHash() {
        return null;
    }

    private final void setWebViewType(BiliWebViewProxy webView) {
        this.webViewType = 2;
    }

    public final long getWebViewInitStartTs() {
        return this.webViewInitStartTs;
    }

    public final long getWebViewInitEndTs() {
        return this.webViewInitEndTs;
    }

    public final int getWebViewType() {
        return this.webViewType;
    }

    public void setInitialScale(int percent) {
        this.innerWebView.setInitialScale(percent);
    }

    // Swallows failures caused by a missing or unloadable WebView provider.
    @Override
    public void setOverScrollMode(int overScrollMode) {
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            String stackTrace = Log.getStackTraceString(e);
            // Matching is by text anywhere in the full stack trace, so a provider failure wrapped
            // inside another exception is still caught; anything else is rethrown unchanged, which
            // compiles because the try block can only throw unchecked exceptions.
            if (!StringsKt.contains(stackTrace, "android.content.pm.PackageManager$NameNotFoundException", false) && !StringsKt.contains(stackTrace, "java.lang.RuntimeException: Cannot load WebView", false) && !StringsKt.contains(stackTrace, "android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed", false)) {
                throw e;
            } else {
                // Logged instead of thrown, so the call returns normally.
                BLog.e("BiliWebView", e);
            }
        }
    }

    public final void loadUrl(String url) {
        // The URL goes to the inner view first; the report follows only when
        // ff_webview_monitor_enable is true, with false passed as its default.
        this.innerWebView.loadUrl(url);
        String type = this.getWebViewTypeString();
        Object monitorEnabled = WebConfig.WebConfigHolder.getBooleanDefault().invoke("ff_webview_monitor_enable", Boolean.FALSE);
        if (((Boolean) monitorEnabled).booleanValue()) {
            // Event fields: event webview_open, type native, and the URL exactly as given.
            HashMap map = MapsKt.hashMapOf(new Pair("event", "webview_open"), new Pair("type", type));
            map.put("url", url);
            WebReporter.report(map);
        }

    }

    public final void addJavascriptInterface(Object object, String interfaceName) {
        this.innerWebView.addJavascriptInterface(object, interfaceName);
    }

    public final void removeJavascriptInterface(String interfaceName) {
        this.innerWebView.removeJavascriptInterface(interfaceName);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Taken before attribute parsing, so the measured time includes it.
        this.webViewInitStartTs = System.currentTimeMillis();

        // Lookup order: explicit XML value, then the style named by defStyleAttr, with no default
        // style resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BiliWebView, defStyleAttr, 0);
        // Both must allow it: if globalBhEnabled is false, && short-circuits and neither the
        // attribute nor the config value is read. Otherwise an unset XML attribute falls back to
        // webview_bh_enable, given true as its default.
        this.bhEnabled = globalBhEnabled && typedArray.getBoolean(R.styleable.BiliWebView_enableBH, WebConfig.WebConfigHolder.getBooleanDefault().invoke("webview_bh_enable", Boolean.TRUE).booleanValue());

        // Recycled right after its only read; the array must not be touched past this point.
        typedArray.recycle();
        this.innerWebView = new BhWebView(context);
        Log.i("BiliWebView", "webview init: NA");

        Function2 config = WebConfig.WebConfigHolder.getBooleanDefault();
        String hardwareAccelerateKey = "enable_webview_hardware_accelerate_new";
        // True is passed as the default, so acceleration stays on unless the config turns it off.
        Object hardwareAccelerate = config.invoke(hardwareAccelerateKey, Boolean.TRUE);

        if (!(Boolean) hardwareAccelerate) {
            this.innerWebView.disableHardwareAccelerate();
            BLog.i("BiliWebView", "Disable hardware accelerate");
        }

        // The cast requires BhWebView to be a ViewGroup; contentView and innerWebView then refer
        // to the same object.
        this.contentView = (ViewGroup) this.innerWebView;
        // The frame's background at this moment is copied once to the inner view.
        this.innerWebView.setBackground(this.getBackground());
        // The inner view fills this frame in both directions.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The child is attached through the superclass addView, filling the frame.
        super.addView(this.contentView, params);
        // Gives the inner view a back reference to this wrapper.
        this.innerWebView.setBiliWebView(this);
        // Installs a default chrome client; setWebChromeClient replaces it later.
        this.innerWebView.setWebChromeClient(new WebViewCompat());
        BiliWebViewProxy webView = this.innerWebView;
        this.setWebViewType(webView);

        String type = this.getWebViewTypeString();
        Object monitorEnabled = WebConfig.WebConfigHolder.getBooleanDefault().invoke("ff_webview_monitor_enable", Boolean.FALSE);
        if (((Boolean) monitorEnabled).booleanValue()) {
            // The init event carries the literal string "null" for tbs_core_version, not a null
            // value.
            HashMap map = MapsKt.hashMapOf(new Pair("event", "webview_init"), new Pair("type", type));
            String key = "tbs_core_version";
            String value = "null";
            map.put(key, value);

            WebReporter.report(map);
        }

        // Taken after reporting, so a slow report lengthens the measured init.
        this.webViewInitEndTs = System.currentTimeMillis();
    }

    @Override
    public final void scrollBy(int x, int y) {
        // Forwarded to the child instead of scrolling the frame, so the content moves inside the
        // inner view.
        this.contentView.scrollBy(x, y);
    }

    @Override
    public final void scrollTo(int x, int y) {
        this.contentView.scrollTo(x, y);
    }

    @Override
    public final int computeHorizontalScrollExtent() {
        // The compute methods return the inner view's values, so callers measuring this frame get
        // the inner content's extent, offset and range.
        return this.innerWebView.computeHorizontalScrollExtent();
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        return this.innerWebView.computeHorizontalScrollOffset();
    }

    @Override
    public final int computeHorizontalScrollRange() {
        return this.innerWebView.computeHorizontalScrollRange();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return this.innerWebView.computeVerticalScrollExtent();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return this.innerWebView.computeVerticalScrollOffset();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return this.innerWebView.computeVerticalScrollRange();
    }

    @Override
    public WebSettingsHolder getBiliWebSettings() {
        return this.innerWebView.getBiliWebSettings();
    }

    @Override
    public Object getWebSettings() {
        return this.innerWebView.getWebSettings();
    }

    public Bitmap getFavicon() {
        return this.innerWebView.getFavicon();
    }

    public String getOriginalUrl() {
        return this.innerWebView.getOriginalUrl();
    }

    public float getScale() {
        return this.innerWebView.getScale();
    }

    public int getProgress() {
        return this.innerWebView.getProgress();
    }

    public String getTitle() {
        return this.innerWebView.getTitle();
    }

    @Override
    public BiliHitTestResult getBiliHitTestResult() {
        return this.innerWebView.getBiliHitTestResult();
    }

    public final int getOfflineStatus() {
        // Fixed values here: offline status -1, and no module version or name.
        return -1;
    }

    public final String getOfflineModVersion() {
        return null;
    }

    public final String getOfflineModName() {
        return null;
    }

    @Override
    public void destroy() {
        // Destroys only the inner view; this frame is neither detached nor cleared here.
        this.innerWebView.destroy();
    }

    @Override
    public void setBiliWebView(BiliWebView webView) {
        // Passes the given wrapper on, replacing the back reference set in initView.
        this.innerWebView.setBiliWebView(webView);
    }

    @Override
    public final void evaluateJavascript(String javaScript) {
        // A null callback is passed, so the script's result is discarded.
        this.innerWebView.evaluateJavascript(javaScript, null);
    }

    @Override
    public void setWebChromeClient(WebViewCompat webViewClient) {
        // Replaces the default WebViewCompat client installed in initView.
        this.innerWebView.setWebChromeClient(webViewClient);
    }

    @Override
    public void setWebViewCallbackClient(MarkerInterface2 webViewCallbackClient) {
        this.innerWebView.setWebViewCallbackClient(webViewCallbackClient);
    }

    @Override
    public void setWebViewInterceptor(CompletionListener interceptor) {
        // With bh disabled, the interceptor is told it is complete at once and is still handed to
        // the inner view afterwards; a null interceptor is passed on without any call.
        if (!this.bhEnabled && interceptor != null) {
            interceptor.onComplete();
        }

        this.innerWebView.setWebViewInterceptor(interceptor);
    }

    @Override
    public void setWebBehaviorObserver(MarkerInterface6 observer) {
        this.innerWebView.setWebBehaviorObserver(observer);
    }

    @Override
    public View getInnerView() {
        return this.innerWebView.getInnerView();
    }

    @Override
    public String getUrl() {
        return this.innerWebView.getUrl();
    }

    @Override
    public int getWebScrollX() {
        return this.innerWebView.getWebScrollX();
    }

    @Override
    public int getWebScrollY() {
        return this.innerWebView.getWebScrollY();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // The listener goes on the inner view, so long presses arrive with the inner view as their
        // source.
        this.contentView.setOnLongClickListener(listener);
    }

    public int getContentHeight() {
        return this.innerWebView.getContentHeight();
    }

    @Override
    public void setDebuggable(boolean debuggable) {
        this.innerWebView.setDebuggable(debuggable);
    }

    @Override
    public void setWebViewClient(WebRequestLogger webViewClient) {
        this.innerWebView.setWebViewClient(webViewClient);
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        this.innerWebView.setDownloadListener(downloadListener);
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean horizontalScrollBarEnabled) {
        this.innerWebView.setHorizontalScrollBarEnabled(horizontalScrollBarEnabled);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        this.innerWebView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    @Override
    public void setHorizontalTrackDrawable(Drawable horizontalTrackDrawable) {
        this.innerWebView.setHorizontalTrackDrawable(horizontalTrackDrawable);
    }

    @Override
    public void setVerticalTrackDrawable(Drawable verticalTrackDrawable) {
        this.innerWebView.setVerticalTrackDrawable(verticalTrackDrawable);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        // As with long clicks, the touch listener goes on the inner view, not on the frame.
        this.contentView.setOnTouchListener(touchListener);
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static final void setWebContentsDebuggingEnabled(boolean enabled) {
        // Catches any Throwable, including errors from a missing provider, and only prints it, so
        // callers never see the failure.
        try {
            WebView.setWebContentsDebuggingEnabled(enabled);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    static {
        // The store instance must be set before this class is first initialised; otherwise this
        // exception aborts class initialisation and the class cannot be used.
        SessionIdStore foundation = SessionIdStore.sInstance;
        if (foundation == null) {
            throw new IllegalArgumentException("Need Init Foundation".toString());
        }
        // Read once per process from shared preferences, with true as the default.
        Boolean globalFlag = BLKV.getBLSharedPreferences(foundation.application, true).getBoolean("global_bh_flag", Boolean.TRUE);
        // A null result also counts as true.
        globalBhEnabled = globalFlag != null ? globalFlag.booleanValue() : true;
    }
}
