/*
 * AppCompatImageView with no behaviour of its own; all three constructors chain to the
 * three-argument one, with null attributes and style 0 as defaults.
 */
package com.netease.kol.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view of the square list item's result picture (layout square_recy_item). */
public class SquareViewRoundImageView extends AppCompatImageView {

    public SquareViewRoundImageView(Context context) {
        this(context, null);
    }

    public SquareViewRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareViewRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
