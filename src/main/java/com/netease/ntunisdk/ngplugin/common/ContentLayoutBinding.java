/*
 * Abstract data binding holding typed references to eighteen views of a content layout: two
 * ConstraintLayouts, five RecyclerViews, six TextViews, two ImageViews, an EditText, a
 * NestedScrollView and a ScrollView. Concrete bindings look up the views and pass them to the
 * constructor, which stores each one in a final field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RecyclerView fifthList;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView statusText;

    /**
     * Arguments are assigned to fields strictly by position. Several of them share a type (five
     * RecyclerViews, six TextViews), so passing them in the wrong order still compiles but binds
     * the wrong views.
     */
    public ContentLayoutBinding(Object dataBinding, View parent,
                                   ConstraintLayout contentLayout,
                                   ConstraintLayout bottomLayout,
                                   RecyclerView firstList,
                                   TextView titleText,
                                   ImageView leftIcon,
                                   ImageView rightIcon,
                                   EditText searchInput,
                                   RecyclerView secondList,
                                   TextView subtitleText,
                                   NestedScrollView nestedScroll,
                                   RecyclerView thirdList,
                                   TextView footerText,
                                   RecyclerView fourthList,
                                   TextView labelText,
                                   RecyclerView fifthList,
                                   TextView captionText,
                                   ScrollView scrollContainer,
                                   TextView statusText) {
        // The 0 is the count of local observable fields, so this binding tracks none. parent
        // becomes the binding's root view.
        super(dataBinding, parent, 0);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.searchInput = searchInput;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.nestedScroll = nestedScroll;
        this.thirdList = thirdList;
        this.footerText = footerText;
        this.fourthList = fourthList;
        this.labelText = labelText;
        this.fifthList = fifthList;
        this.captionText = captionText;
        this.scrollContainer = scrollContainer;
        this.statusText = statusText;
    }
}
