/*
 * Holds typed references to the six views of the announcement-message layout for the Android data
 * binding library. An instance comes either from an inflate overload, which inflates
 * layout_announcement_message, or from bind on a view that is already inflated. Both routes end in
 * ViewDataBinding's shared inflateInternal or bind code, which returns the concrete subclass that
 * fills the final fields. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

/**
 * Abstract so callers depend only on the view fields, while LayoutAnnouncementMessageBindingImpl
 * supplies them through the protected constructor.
 */
public abstract class LayoutAnnouncementMessageBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView announScrollview;
    @NonNull
    public final TextView messageAnnouceTv;
    @NonNull
    public final ConstraintLayout noMessageTipsConstraintlayout;
    @NonNull
    public final ImageView noPointTipsIv;
    @NonNull
    public final TextView noPointTipsTv;
    @NonNull
    public final RecyclerView systemAnnouncementRecy;

    protected LayoutAnnouncementMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView announScrollview, TextView messageAnnouceTv, ConstraintLayout noMessageTipsConstraintlayout,
            ImageView noPointTipsIv, TextView noPointTipsTv, RecyclerView systemAnnouncementRecy) {
        // _localFieldCount tells the parent how many observable fields to track; the Impl subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.announScrollview = announScrollview;
        this.messageAnnouceTv = messageAnnouceTv;
        this.noMessageTipsConstraintlayout = noMessageTipsConstraintlayout;
        this.noPointTipsIv = noPointTipsIv;
        this.noPointTipsTv = noPointTipsTv;
        this.systemAnnouncementRecy = systemAnnouncementRecy;
    }

    @NonNull
    public static LayoutAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, so root must be non-null;
        // with false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnnouncementMessageBinding>inflateInternal(inflater, R.layout.layout_announcement_message, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters until the caller adds
        // it to a ViewGroup.
        return ViewDataBinding.<LayoutAnnouncementMessageBinding>inflateInternal(inflater, R.layout.layout_announcement_message, null, false, component);
    }

    public static LayoutAnnouncementMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnnouncementMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from layout_announcement_message, whose binding is an
        // instance of this class.
        return (LayoutAnnouncementMessageBinding)bind(component, view, R.layout.layout_announcement_message);
    }
}
