// Stand-in for FlycoTabLayout's SlidingScaleTabLayout (com.flyco.tablayout; the fork that scales
// the selected tab is not served): the served SlidingTabLayout, exposing its tab strip (b) and tab
// count (e), which the app reads.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    /** The strip that holds the tab views. */
    public LinearLayout b;
    /** The number of tabs. */
    public int e;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        b = (LinearLayout) getChildAt(0);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        e = getTabCount();
    }
}
