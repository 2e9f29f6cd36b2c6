package com.netease.mpay.widget.toast;

import android.view.View;

// One toast to show: its view and its offsets (both 0 centres it; see ToastQueueHandler).
public interface ToastItem {

    int getXOffset();

    int getYOffset();

    View createView();
}
