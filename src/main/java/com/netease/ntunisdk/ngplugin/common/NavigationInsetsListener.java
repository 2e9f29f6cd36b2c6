/*
 * On every global layout pass, reads the navigation view's screen position and turns on the inset
 * foreground for each edge the view touches. Top applies at y 0, and left applies when the view
 * starts at x 0 or ends at x 0. Bottom and right apply when the view meets the activity window's
 * edges. It also updates the menu panel's top padding whenever the top-edge state changes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView view) {
        navigationView = view;
    }

    @Override
    public final void onGlobalLayout() {
        // getLocationOnScreen writes x to index 0 and y to index 1 of the array, and each check
        // below reads them.
        navigationView.getLocationOnScreen(navigationView.i);
        boolean viewTop = navigationView.i[1] == 0;
        NavigationMenuPanel panel = navigationView.g;
        if (panel.topInsetActive != viewTop) {
            panel.topInsetActive = viewTop;
            // The top inset becomes padding only when the header layout has no children and the
            // view sits at the top; otherwise the padding is 0.
            int inset = (panel.headerLayout.getChildCount() != 0 || !panel.topInsetActive) ? 0 : panel.topInset;
            View contentView = panel.menuView;
            contentView.setPadding(0, inset, 0, contentView.getPaddingBottom());
        }
        navigationView.setDrawTopInsetForeground(viewTop && navigationView.l);

        int viewLeft = navigationView.i[0];
        navigationView.setDrawLeftInsetForeground(viewLeft == 0 || (viewLeft + navigationView.getWidth() == 0));

        // The bottom and right checks need the activity's window bounds, so they are skipped when
        // no activity is found for the context.
        Activity activity = ActivityLookup.findActivity(navigationView.getContext());
        if (activity != null) {
            Rect frame = WindowBoundsHelper.getBounds(activity);
            boolean frameBottom = frame.height() - navigationView.getHeight() == navigationView.i[1];
            boolean bottomVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(frameBottom && bottomVisible && navigationView.m);
            boolean viewRight = frame.width() == navigationView.i[0] || (frame.width() - navigationView.getWidth()) == navigationView.i[0];
            navigationView.setDrawRightInsetForeground(viewRight);
        }
    }
}
