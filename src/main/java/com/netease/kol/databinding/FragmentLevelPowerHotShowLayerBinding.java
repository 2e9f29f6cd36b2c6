/*
 * Holds typed references to the six views of the fragment_level_power_hot_show_layer layout and
 * creates them either by inflating that layout or by attaching to an existing view tree from it.
 * All inflate overloads lead to ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads lead to ViewDataBinding.bind with the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A concrete subclass hands in the views through
 * the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class FragmentLevelPowerHotShowLayerBinding extends ViewDataBinding {
    /**
     * Each view reference is final and written only once, in the constructor.
     */
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView powerConfirmTv;
    @NonNull
    public final ConstraintLayout powerConstraintlayout;
    @NonNull
    public final ImageView powerIv;
    @NonNull
    public final TextView powerTv;
    @NonNull
    public final View powerView;

    /**
     * Views arrive from the subclass already typed; _localFieldCount goes to the base class as the
     * count of observable local fields.
     */
    protected FragmentLevelPowerHotShowLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv,
            TextView powerConfirmTv, ConstraintLayout powerConstraintlayout, ImageView powerIv, TextView powerTv,
            View powerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.powerConfirmTv = powerConfirmTv;
        this.powerConstraintlayout = powerConstraintlayout;
        this.powerIv = powerIv;
        this.powerTv = powerTv;
        this.powerView = powerView;
    }

    @NonNull
    public static FragmentLevelPowerHotShowLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated tree joins root only if attachToRoot is true; the default component can be
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerHotShowLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerHotShowLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_hot_show_layer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelPowerHotShowLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerHotShowLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerHotShowLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_hot_show_layer, null, false, component);
    }

    public static FragmentLevelPowerHotShowLayerBinding bind(@NonNull View view) {
        // The view must come from this layout, since the binding is looked up by this layout's id
        // and cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelPowerHotShowLayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLevelPowerHotShowLayerBinding)bind(component, view, R.layout.fragment_level_power_hot_show_layer);
    }
}
