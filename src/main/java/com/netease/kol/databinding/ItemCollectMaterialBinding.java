/*
 * Declares the data-binding type for item_collect_material, exposing its check box, picture and
 * title views as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_collect_material layout
 * ID, and that call builds the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ItemCollectMaterialBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;

    @NonNull
    public final ImageView pictureIv;

    @NonNull
    public final TextView pictureTitleTv;

    /**
     * Protected, so only a subclass creates instances; it supplies the already resolved views and
     * the count of observed fields it tracks.
     */
    protected ItemCollectMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb,
            ImageView pictureIv, TextView pictureTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.pictureIv = pictureIv;
        this.pictureTitleTv = pictureTitleTv;
    }

    @NonNull
    public static ItemCollectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step; with attachToRoot false the new root is
        // not added to root.
        return ViewDataBinding.<ItemCollectMaterialBinding>inflateInternal(inflater, R.layout.item_collect_material,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectMaterialBinding>inflateInternal(inflater, R.layout.item_collect_material,
                null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemCollectMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type, so the view must come from item_collect_material.
        return (ItemCollectMaterialBinding) bind(component, view, R.layout.item_collect_material);
    }
}
