// Stand-in for RoundCorners' RoundFrameLayout (com.kproduce.roundcorners): a FrameLayout with rounded corners; the
// app sets no corner values from code, so this is the plain FrameLayout.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundFrameLayout extends android.widget.FrameLayout {
    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
