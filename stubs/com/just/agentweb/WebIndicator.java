// Stand-in for AgentWeb's WebIndicator (com.just.agentweb): the thin line over a web page that
// shows loading; drawn in its color across its width. Field h is its default height in px.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class WebIndicator extends BaseIndicatorView {
    /** Default height in px (3dp). */
    public int h;

    public WebIndicator(Context context) {
        this(context, null);
    }

    public WebIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        setBackgroundColor(Color.parseColor("#1aad19"));
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
