/*
 * Turns each finger release on a view into a dropdown toggle on the delegate. The time since the
 * previous release decides whether a pending toggle is kept.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public final ExposedDropdownMenuDelegate delegate;

    public TouchClickListener(ExposedDropdownMenuDelegate exposedDropdownMenuDelegate) {
        this.delegate = exposedDropdownMenuDelegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean withinTapWindow;
        ExposedDropdownMenuDelegate exposedDropdownMenuDelegate = this.delegate;
        // All actions other than ACTION_UP are ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            long currentTimeMillis = System.currentTimeMillis() - exposedDropdownMenuDelegate.lastTouchTime;
            // A release within 0 to 300 ms of the last one keeps pendingDropdownToggle as it was.
            // A longer gap, or a clock that moved backwards, clears it before toggling.
            withinTapWindow = currentTimeMillis >= 0 && currentTimeMillis <= 300;
            if (!withinTapWindow) {
                exposedDropdownMenuDelegate.pendingDropdownToggle = false;
            }
            exposedDropdownMenuDelegate.toggleDropdown();
            // After toggling, the flag is set and the release time recorded for the next
            // comparison.
            exposedDropdownMenuDelegate.pendingDropdownToggle = true;
            exposedDropdownMenuDelegate.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false lets the view still handle the event itself.
        return false;
    }
}
