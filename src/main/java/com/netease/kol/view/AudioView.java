package com.netease.kol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Audio player block of the excellent-work detail layout (work_audio).
 */
public class AudioView extends LinearLayout {
    public AudioView(Context context) {
        super(context);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
