/*
 * Watches a search field's text and toggles the visibility of one of the SearchView's child views;
 * only onTextChanged acts, and the other two callbacks are empty.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTextWatcher2 implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher2(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Runs on every edit, so clearing the text by any means hides the view with GONE, which also
     * frees its layout space.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The view shows only while the text is non-empty.
        this.searchView.i.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
