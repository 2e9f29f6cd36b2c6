/*
 * Touch listener that calls the SearchView's oooOoo whenever its OOOooO returns true, and returns
 * false on both paths so the touch is never consumed and still reaches the view's normal handling.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        SearchView searchView = this.searchView;
        if (!searchView.OOOooO()) {
            return false;
        }
        searchView.oooOoo();
        return false;
    }
}
