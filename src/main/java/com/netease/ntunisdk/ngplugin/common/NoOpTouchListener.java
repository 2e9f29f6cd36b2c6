package com.netease.ntunisdk.ngplugin.common;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int ignored = SearchView.y;
        // Returning true consumes every touch, so views underneath never receive it.
        return true;
    }
}
