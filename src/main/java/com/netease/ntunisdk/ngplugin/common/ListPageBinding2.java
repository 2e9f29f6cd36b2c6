/*
 * Holds the views of a scrollable list page so callers use fields rather than repeated lookups.
 * These are a NestedScrollView root, a title, a container frame, two icons, a button row, a search
 * field, three RecyclerViews and three labels. getRoot returns the scroll view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding2 implements ViewBinding {
    /**
     * Every field is final and set once by the constructor, which stores each argument as given
     * without checking it.
     */
    @NonNull public final NestedScrollView rootView;
    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;

    @NonNull public final TextView firstLabel;

    @NonNull public final TextView secondLabel;

    @NonNull public final TextView thirdLabel;

    @NonNull public final TextView titleText;

    @NonNull public final FrameLayout container;

    @NonNull public final LinearLayout buttonRow;
    @NonNull public final EditText searchInput;
    @NonNull public final RecyclerView firstList;
    @NonNull public final RecyclerView secondList;
    @NonNull public final RecyclerView thirdList;

    /**
     * Arguments are stored under matching field names, but the parameter order differs from the
     * declaration order of the fields. Callers must follow this parameter list: the title and
     * container come before the icons, and the three labels come last after the three lists.
     */
    public ListPageBinding2(
            @NonNull NestedScrollView rootView,
            @NonNull TextView titleText,
            @NonNull FrameLayout container,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout buttonRow,
            @NonNull EditText searchInput,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull RecyclerView thirdList,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel
        )
    {
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.buttonRow = buttonRow;
        this.searchInput = searchInput;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The scroll view, not the container frame, is the view to attach to a parent.
        return this.rootView;
    }
}
