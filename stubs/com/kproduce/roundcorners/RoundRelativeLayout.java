// Stand-in for RoundCorners' RoundRelativeLayout (com.kproduce.roundcorners): a RelativeLayout with rounded corners; the
// app sets no corner values from code, so this is the plain RelativeLayout.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundRelativeLayout extends android.widget.RelativeLayout {
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
