/*
 * Base data-binding class for a layout with a text input, an image, a KolRefreshLayout, a
 * RecyclerView and an empty-state TextView. Subclasses supply the binding logic, and this class
 * only holds the view references handed to its constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final KolRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the observable-field count to ViewDataBinding, so the base class tracks no
     * observed fields for this layout.
     */
    public AbstractRefreshListBinding(Object _bindingComponent, View _root, EditText editText, ImageView imageView, KolRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
