// Stand-in for AgentWeb's WebParentLayout (com.just.agentweb): the FrameLayout that holds the web
// view (field c) and its error view.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebParentLayout extends FrameLayout {
    /** The web view it holds. */
    public WebView c;

    public WebParentLayout(Context context) {
        super(context);
    }

    public WebParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView getWebView() {
        return c;
    }
}
