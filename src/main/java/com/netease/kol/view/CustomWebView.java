/*
 * A WebView that configures itself in every constructor through initSettings, so pages get
 * JavaScript, DOM storage and automatic media playback from the start. jsBridge is a public slot
 * for a JSToNative object; nothing here sets it.
 */
package com.netease.kol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.netease.kol.vo.js.JSToNative;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    public final void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its declared viewport width and
        // zooms out to fit the view.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);//不显示缩放控件
        webSettings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        // Fixed at 100 percent so page text ignores the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        webSettings.setAllowFileAccess(true);
        //不保存密码
        webSettings.setSavePassword(false);
        // Appends an app marker to the default user agent so pages can tell they run inside the
        // app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " KolApp/4.49.0-android");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    public static final int DEFAULT_FLAG = 0;

    public JSToNative jsBridge;
}
