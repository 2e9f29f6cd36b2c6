package com.netease.kol.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Game and platform icon view of the filter list item (layout item_filter_icon). */
public class ShadeImageView extends AppCompatImageView {

    public ShadeImageView(Context context) {
        this(context, null);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
