// Stand-in for RoundCorners' RoundImageView (com.kproduce.roundcorners): an image view with rounded corners; the
// app sets no corner values from code, so this is the plain AppCompatImageView.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
