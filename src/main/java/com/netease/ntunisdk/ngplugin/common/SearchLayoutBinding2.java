/*
 * Groups the views of a search layout into one view-binding object with a ConstraintLayout root.
 * These are an input field, a back button, an empty-state container, a progress bar, result and
 * suggestion lists, and three text views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchLayoutBinding2 implements ViewBinding {
    /**
     * Every field is final and marked NonNull, and each is set once in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;

    /**
     * Only stores the references it is given; the caller finds each view and passes it in, and
     * nothing here checks that the views sit under rootView.
     */
    public SearchLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull EditText searchEditText,
                                @NonNull ImageView backButton, @NonNull LinearLayout emptyContainer,
                                @NonNull ProgressBar loadingProgress, @NonNull RecyclerView resultList,
                                @NonNull RecyclerView suggestionList, @NonNull TextView titleText,
                                @NonNull TextView subtitleText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.emptyContainer = emptyContainer;
        this.loadingProgress = loadingProgress;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * Returns the ConstraintLayout stored at construction, which is the layout's outermost view
     * that the ViewBinding contract asks for.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
