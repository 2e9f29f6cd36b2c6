/*
 * Ties a SearchBar's touch-exploration listener to the window attachment of the view it watches.
 * The listener is registered with the accessibility manager on attach and removed on detach.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {

    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Both calls pass the same manager and listener objects from the SearchBar, so the detach
        // call removes exactly what attach added.
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(
                searchBar.accessibilityManager, searchBar.touchExplorationStateChangeListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Removing on detach stops the accessibility manager from calling the listener while the
        // view is detached.
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(
                searchBar.accessibilityManager, searchBar.touchExplorationStateChangeListener);
    }
}
