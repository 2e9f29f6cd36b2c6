// Stand-in for AgentWeb's BaseIndicatorView (com.just.agentweb): the base of the page-loading
// indicator views, a plain FrameLayout.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
