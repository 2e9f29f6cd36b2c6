/*
 * Data binding class for the item_bottom_hint_text layout that exposes its hint TextView.
 * Instances come from inflate, which goes through ViewDataBinding with the default binding
 * component.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kolcommon.R;

/**
 * 底部提示文本
 */
public abstract class ItemBottomHintTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;

    public ItemBottomHintTextBinding(Object bindingComponent, View root, TextView hintText) {
        // The zero passed to the superclass is the number of locally tracked observable fields,
        // and this binding has none.
        super(bindingComponent, root, 0);
        this.hintText = hintText;
    }

    @NonNull
    public static ItemBottomHintTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToParent is false, so the returned root is not added to parent; the caller has to
        // add it.
        return (ItemBottomHintTextBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_bottom_hint_text, parent, false,
            DataBindingUtil.getDefaultComponent());
    }
}
