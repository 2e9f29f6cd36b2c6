/*
 * Provides typed references to the six views of the fragment_level_power_operate_layer layout and
 * creates them either by inflating that layout or by attaching to a view tree already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload in ViewDataBinding.bind with the same id.
 * DataBindingUtil.getDefaultComponent() fills in when no component is passed. A concrete subclass
 * provides the views through the protected constructor.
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

public abstract class FragmentLevelPowerOperateLayerBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it keeps the same view for the
     * life of the binding.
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
     * The subclass supplies views already cast to these types; _localFieldCount is passed to the
     * base class as the number of observable local fields.
     */
    protected FragmentLevelPowerOperateLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIv, TextView powerConfirmTv, ConstraintLayout powerConstraintlayout, ImageView powerIv,
            TextView powerTv, View powerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.powerConfirmTv = powerConfirmTv;
        this.powerConstraintlayout = powerConstraintlayout;
        this.powerIv = powerIv;
        this.powerTv = powerTv;
        this.powerView = powerView;
    }

    @NonNull
    public static FragmentLevelPowerOperateLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated tree to root only when attachToRoot is true; the default component
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerOperateLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerOperateLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_operate_layer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelPowerOperateLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerOperateLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerOperateLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_operate_layer, null, false, component);
    }

    public static FragmentLevelPowerOperateLayerBinding bind(@NonNull View view) {
        // The view must be inflated from this layout, since the binding is looked up by this
        // layout's id and then cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelPowerOperateLayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLevelPowerOperateLayerBinding)bind(component, view, R.layout.fragment_level_power_operate_layer);
    }
}
