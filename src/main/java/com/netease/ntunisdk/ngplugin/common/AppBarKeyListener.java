/*
 * Passes every key event the listened-to view receives to the static AppBarLayout.BaseBehavior.e,
 * together with the stored view and app bar layout, and never consumes the event.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyListener implements View.OnKeyListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout appBarLayout;

    public AppBarKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.view = view;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // getClass is called only for its side effect: it throws NullPointerException when
        // behavior is null, before e is reached.
        this.behavior.getClass();
        AppBarLayout.BaseBehavior.e(event, this.view, this.appBarLayout);
        // Returning false leaves the event unconsumed, so the view's own key handling still runs
        // afterwards.
        return false;
    }
}
