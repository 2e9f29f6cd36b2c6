/*
 * Declares the typed view fields for the query result layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_query_result. Both bind overloads go through the base bind with that same
 * layout id, so the concrete binding chosen for that layout supplies the views. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityQueryResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadTipsTv;
    @NonNull
    public final ConstraintLayout queryInputConstraintlayout;
    @NonNull
    public final EditText queryInputEt;
    @NonNull
    public final ConstraintLayout queryResultConstraintlayout;
    @NonNull
    public final NestedScrollView queryResultNestedscrollview;
    @NonNull
    public final RecyclerView queryResultRecy;
    @NonNull
    public final TextView queryResultTipsTv;
    @NonNull
    public final TextView tvCancel;
    /**
     * Fields are assigned once here, from views the subclass has already found. _localFieldCount
     * is the number of observable fields the base class must track.
     */
    protected ActivityQueryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView loadTipsTv, ConstraintLayout queryInputConstraintlayout, EditText queryInputEt,
                                         ConstraintLayout queryResultConstraintlayout, NestedScrollView queryResultNestedscrollview,
                                         RecyclerView queryResultRecy, TextView queryResultTipsTv, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadTipsTv = loadTipsTv;
        this.queryInputConstraintlayout = queryInputConstraintlayout;
        this.queryInputEt = queryInputEt;
        this.queryResultConstraintlayout = queryResultConstraintlayout;
        this.queryResultNestedscrollview = queryResultNestedscrollview;
        this.queryResultRecy = queryResultRecy;
        this.queryResultTipsTv = queryResultTipsTv;
        this.tvCancel = tvCancel;
    }
    @NonNull
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_query_result, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityQueryResultBinding>inflateInternal(inflater, R.layout.activity_query_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no layout params
        // from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityQueryResultBinding>inflateInternal(inflater, R.layout.activity_query_result, null, false, component);
    }
    public static ActivityQueryResultBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQueryResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast; the layout id selects
        // which binding class is built.
        return (ActivityQueryResultBinding)bind(component, view, R.layout.activity_query_result);
    }
}
