// Stand-in for AgentWeb's LollipopFixedWebView (com.just.agentweb): a plain WebView.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * This stub passes the context unchanged, while AgentWeb replaces it on Android 5.0–5.1.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
