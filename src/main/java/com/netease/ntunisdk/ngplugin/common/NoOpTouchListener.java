/*
 * Returns true for every touch, so the view's own onTouchEvent never runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
