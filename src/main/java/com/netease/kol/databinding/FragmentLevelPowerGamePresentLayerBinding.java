/*
 * Gives typed access to the six views of the fragment_level_power_game_present_layer layout,
 * either by inflating that layout or by attaching to a view tree already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, and the final fields never change after that.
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

public abstract class FragmentLevelPowerGamePresentLayerBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it points at the same view for
     * the whole life of the binding.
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
     * Stores the views in the order the subclass passes them; _localFieldCount tells the base
     * class how many observable local fields the subclass tracks.
     */
    protected FragmentLevelPowerGamePresentLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv,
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
    public static FragmentLevelPowerGamePresentLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; the default component
        // may be null if none was ever set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerGamePresentLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerGamePresentLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_game_present_layer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelPowerGamePresentLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerGamePresentLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerGamePresentLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_game_present_layer, null, false, component);
    }

    public static FragmentLevelPowerGamePresentLayerBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout, because the result is looked up by
        // this layout's id and then cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelPowerGamePresentLayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLevelPowerGamePresentLayerBinding)bind(component, view, R.layout.fragment_level_power_game_present_layer);
    }
}
