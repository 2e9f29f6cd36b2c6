package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewFragment's client: once the HTML has loaded, each image opens the preview through the
 * "imagelistener" interface (ImageJsBridge.openImage) when tapped.
 */
public final class PageLoadWebClient extends WebViewClient {
    public final Activity activity;

    public PageLoadWebClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.imagelistener.openImage(this.src);}}})()");
    }
}
