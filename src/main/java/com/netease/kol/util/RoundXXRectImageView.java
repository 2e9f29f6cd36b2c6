package com.netease.kol.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view of the media and collect list items (layouts item_media_have_data, item_mine_collect_*). */
public class RoundXXRectImageView extends AppCompatImageView {

    public RoundXXRectImageView(Context context) {
        this(context, null);
    }

    public RoundXXRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundXXRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
