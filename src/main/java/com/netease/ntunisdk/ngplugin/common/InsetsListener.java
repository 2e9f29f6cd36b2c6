/*
 * Passes each window-insets dispatch, along with the held SearchView, to SearchView.oOoooO. It
 * returns the same insets object it received, so nothing is consumed by this listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public InsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView.oOoooO(this.searchView, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
