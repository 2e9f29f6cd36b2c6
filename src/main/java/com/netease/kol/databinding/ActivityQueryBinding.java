/*
 * Exposes the twenty-two views of the activity_query layout as public final fields and offers
 * static factories that inflate that layout or attach to a tree already built from it. The fields
 * include five RecyclerViews, the queryInputEt EditText, three ConstraintLayouts, a ScrollView and
 * a NestedScrollView. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in the base bind, all with R.layout.activity_query. The library's mapper therefore
 * chooses the subclass that finds these views and fills them through the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

@SuppressWarnings("unchecked")
public abstract class ActivityQueryBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadTipsTv;
    /**
     * noNetworkConstraintlayout and noNetworkIv are separate views. This class never changes their
     * visibility.
     */
    @NonNull
    public final ConstraintLayout noNetworkConstraintlayout;
    @NonNull
    public final ImageView noNetworkIv;
    @NonNull
    public final ConstraintLayout queryConstraintlayout;
    /**
     * queryHistoryRecy is one of five RecyclerView fields. None gets an adapter or layout manager
     * here, so code that uses them must set both.
     */
    @NonNull
    public final RecyclerView queryHistoryRecy;
    @NonNull
    public final TextView queryHistoryTv;
    /**
     * The name is spelled queryHistroyClearIv, and callers must use that exact spelling.
     */
    @NonNull
    public final ImageView queryHistroyClearIv;
    @NonNull
    public final ImageView queryInputClearIv;
    @NonNull
    public final ConstraintLayout queryInputConstraintlayout;
    /**
     * The only text input in the binding. No listener is attached here.
     */
    @NonNull
    public final EditText queryInputEt;
    @NonNull
    public final RecyclerView queryPlatformRecy;
    @NonNull
    public final TextView queryPlatformTv;
    @NonNull
    public final TextView queryQuickSearchTv;
    /**
     * A NestedScrollView, unlike scrollSearch, which is a plain ScrollView. Code that scrolls them
     * programmatically must handle the two types separately.
     */
    @NonNull
    public final NestedScrollView queryResultNestedscrollview;
    @NonNull
    public final RecyclerView queryResultRecy;
    @NonNull
    public final TextView queryResultTipsTv;
    @NonNull
    public final RecyclerView queryStatusRecy;
    @NonNull
    public final TextView queryStatusTv;
    @NonNull
    public final RecyclerView queryStyleRecy;
    @NonNull
    public final TextView queryStyleTv;
    @NonNull
    public final ScrollView scrollSearch;
    @NonNull
    public final TextView tvCancel;

    /**
     * Parameters follow alphabetical order of field name, and a subclass must pass views in this
     * order. Eight are TextViews and five are RecyclerViews, so swapping two of the same type
     * compiles but binds the wrong view.
     */
    protected ActivityQueryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView loadTipsTv,
            @NonNull ConstraintLayout noNetworkConstraintlayout, @NonNull ImageView noNetworkIv,
            @NonNull ConstraintLayout queryConstraintlayout,
            @NonNull RecyclerView queryHistoryRecy, @NonNull TextView queryHistoryTv,
            @NonNull ImageView queryHistroyClearIv, @NonNull ImageView queryInputClearIv,
            @NonNull ConstraintLayout queryInputConstraintlayout, @NonNull EditText queryInputEt,
            @NonNull RecyclerView queryPlatformRecy, @NonNull TextView queryPlatformTv,
            @NonNull TextView queryQuickSearchTv,
            @NonNull NestedScrollView queryResultNestedscrollview,
            @NonNull RecyclerView queryResultRecy, @NonNull TextView queryResultTipsTv,
            @NonNull RecyclerView queryStatusRecy, @NonNull TextView queryStatusTv,
            @NonNull RecyclerView queryStyleRecy, @NonNull TextView queryStyleTv,
            @NonNull ScrollView scrollSearch, @NonNull TextView tvCancel) {
        // The base class sizes its table of observed fields from _localFieldCount and keeps the
        // component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadTipsTv = loadTipsTv;
        this.noNetworkConstraintlayout = noNetworkConstraintlayout;
        this.noNetworkIv = noNetworkIv;
        this.queryConstraintlayout = queryConstraintlayout;
        this.queryHistoryRecy = queryHistoryRecy;
        this.queryHistoryTv = queryHistoryTv;
        this.queryHistroyClearIv = queryHistroyClearIv;
        this.queryInputClearIv = queryInputClearIv;
        this.queryInputConstraintlayout = queryInputConstraintlayout;
        this.queryInputEt = queryInputEt;
        this.queryPlatformRecy = queryPlatformRecy;
        this.queryPlatformTv = queryPlatformTv;
        this.queryQuickSearchTv = queryQuickSearchTv;
        this.queryResultNestedscrollview = queryResultNestedscrollview;
        this.queryResultRecy = queryResultRecy;
        this.queryResultTipsTv = queryResultTipsTv;
        this.queryStatusRecy = queryStatusRecy;
        this.queryStatusTv = queryStatusTv;
        this.queryStyleRecy = queryStyleRecy;
        this.queryStyleTv = queryStyleTv;
        this.scrollSearch = scrollSearch;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root. The returned binding refers to the
        // inflated tree in both cases.
        return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its layout_ attributes are not
        // applied against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, matching the detached single-argument
        // factory.
        return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, null, false, bindingComponent);
    }

    /**
     * The view passed in must be the root of an activity_query tree, because that layout id is
     * handed to the base bind.
     */
    public static ActivityQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQueryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns the base type, so the result is cast to this class.
        return (ActivityQueryBinding)bind(bindingComponent, view, R.layout.activity_query);
    }
}
