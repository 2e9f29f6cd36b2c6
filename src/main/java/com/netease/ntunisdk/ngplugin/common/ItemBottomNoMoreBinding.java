/*
 * Data binding for a layout with a linear root and one text view. inflate builds it from
 * item_bottom_no_more_layout with the default binding component and does not attach it to the
 * given parent. The constructor passes 0 to ViewDataBinding as the count of observed local fields,
 * so no data is watched.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kolcommon.R;

public abstract class ItemBottomNoMoreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView noMoreText;

    @NonNull
    public static ItemBottomNoMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (ItemBottomNoMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bottom_no_more_layout, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public ItemBottomNoMoreBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView noMoreText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.noMoreText = noMoreText;

    }
}
