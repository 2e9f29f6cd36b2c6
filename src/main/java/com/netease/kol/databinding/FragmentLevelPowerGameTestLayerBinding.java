/*
 * Exposes the six views of the fragment_level_power_game_test_layer layout as typed fields and
 * builds the binding either by inflating that layout or by attaching to an already inflated view.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal with this layout id, and each
 * bind overload into ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass provides the actual views through the
 * protected constructor.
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

public abstract class FragmentLevelPowerGameTestLayerBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor; none is reassigned later.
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
     * The subclass passes views already cast to these types; _localFieldCount is handed to the
     * base class as the number of observable local fields.
     */
    protected FragmentLevelPowerGameTestLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv,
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
    public static FragmentLevelPowerGameTestLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated tree to root only when attachToRoot is true; the default component
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerGameTestLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerGameTestLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_game_test_layer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelPowerGameTestLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so the returned root view must be added to a
        // hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerGameTestLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerGameTestLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_game_test_layer, null, false, component);
    }

    public static FragmentLevelPowerGameTestLayerBinding bind(@NonNull View view) {
        // Meant for a view inflated from this layout: the lookup uses this layout's id and the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelPowerGameTestLayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLevelPowerGameTestLayerBinding)bind(component, view, R.layout.fragment_level_power_game_test_layer);
    }
}
