/*
 * Touch listener for a dialog that ignores touches inside the content view's bounds, shifted by
 * the given padding. It copies any other touch, rewrites the copy and hands it to the dialog's
 * onTouchEvent. The dialog's return value becomes the listener's result.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OutsideTouchListener implements View.OnTouchListener {

    public final int leftOffset;
    @NonNull
    public final Dialog dialog;

    public final int touchSlop;
    public final int topOffset;

    public OutsideTouchListener(@NonNull Dialog dialog2, @NonNull Rect padding) {
        this.dialog = dialog2;
        this.leftOffset = padding.left;
        this.topOffset = padding.top;
        // The slop is read once, from the dialog's context, so it stays fixed for the listener's
        // life.
        this.touchSlop = ViewConfiguration.get(dialog2.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Bounds are rebuilt on every touch from the content view's current position and size plus
        // the padding; for example, left 0, padding 24 and width 300 give x from 24 up to but not
        // including 324.
        View containerView = view.findViewById(android.R.id.content);
        int containerLeft = containerView.getLeft() + this.leftOffset;
        int containerRight = containerView.getWidth() + containerLeft;
        int containerTop = this.topOffset + containerView.getTop();
        if (new RectF((float) containerLeft, (float) containerTop, (float) containerRight, (float) (containerView.getHeight() + containerTop)).contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false leaves touches inside the content unconsumed.
            return false;
        }
        // obtain makes a copy, so the rewrites below leave the caller's event untouched.
        MotionEvent event = MotionEvent.obtain(motionEvent);
        // ACTION_UP becomes ACTION_OUTSIDE.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the event becomes ACTION_DOWN at (-slop-1, -slop-1), so a slop of 16
        // gives (-17, -17), just past the slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            event.setAction(MotionEvent.ACTION_DOWN);
            int i = this.touchSlop;
            event.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(event);
    }
}
