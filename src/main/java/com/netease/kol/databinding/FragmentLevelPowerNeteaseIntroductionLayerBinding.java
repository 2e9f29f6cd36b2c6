/*
 * Offers typed access to the six views of the fragment_level_power_netease_introduction_layer
 * layout, built either by inflating that layout or by attaching to a view tree already inflated
 * from it. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads reach ViewDataBinding.bind with the same id. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor, and the fields stay fixed afterwards.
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

public abstract class FragmentLevelPowerNeteaseIntroductionLayerBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor, so it never points
     * at another view.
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
     * Stores whatever views the subclass passes, already typed; _localFieldCount is forwarded to
     * the base class as the number of observable local fields.
     */
    protected FragmentLevelPowerNeteaseIntroductionLayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIv, TextView powerConfirmTv, ConstraintLayout powerConstraintlayout,
            ImageView powerIv, TextView powerTv, View powerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.powerConfirmTv = powerConfirmTv;
        this.powerConstraintlayout = powerConstraintlayout;
        this.powerIv = powerIv;
        this.powerTv = powerTv;
        this.powerView = powerView;
    }

    @NonNull
    public static FragmentLevelPowerNeteaseIntroductionLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; the default component may be null if it
        // was never set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerNeteaseIntroductionLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerNeteaseIntroductionLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_netease_introduction_layer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelPowerNeteaseIntroductionLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must insert the returned root
        // view into a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevelPowerNeteaseIntroductionLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelPowerNeteaseIntroductionLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_netease_introduction_layer, null, false, component);
    }

    public static FragmentLevelPowerNeteaseIntroductionLayerBinding bind(@NonNull View view) {
        // Requires a view inflated from this layout, because the lookup uses this layout's id and
        // the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelPowerNeteaseIntroductionLayerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentLevelPowerNeteaseIntroductionLayerBinding)bind(component, view, R.layout.fragment_level_power_netease_introduction_layer);
    }
}
