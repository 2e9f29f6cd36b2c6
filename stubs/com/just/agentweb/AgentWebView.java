// Stand-in for AgentWeb's AgentWebView (com.just.agentweb): a plain WebView of AgentWeb's own type
// (the app only tests for it with instanceof).
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;

public class AgentWebView extends LollipopFixedWebView {
    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
