/*
 * Data binding for a layout with a title image, title text and web view. mapViews gathers the
 * layout's views into a six-slot array using the ids registered in sViewsWithIds, and the
 * constructor hands slots 2, 3 and 5 to the superclass. The layout has no bound variables, so
 * executeBindings only clears the dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind, and hasPendingBindings reports whether the flag is still non-zero.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.CustomWebView;

public final class WebTitleBinding extends WebViewBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the invalidateAll call in the constructor; any non-zero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public WebTitleBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapViews(bindingComponent, rootView));
    }

    // The views are mapped once and handed on, so the super call can use them
    private WebTitleBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, ((ImageView) views[2]), ((TextView) views[3]), ((CustomWebView) views[5]));
        ((LinearLayout) views[0]).setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every read and write of mDirtyFlags happens under the instance lock, so the set and
            // clear steps cannot interleave across threads.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private static Object[] mapViews(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the array size, slots 0 to 5, which covers the highest index, 5, registered in the
        // static block.
        return (ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slots 1 and 4 are also mapped but are not passed to the superclass.
        WebTitleBinding.sViewsWithIds.put(R.id.id_0c9e, 1);
        WebTitleBinding.sViewsWithIds.put(R.id.image_view, 2);
        // This id comes from a different R class than the other ids.
        WebTitleBinding.sViewsWithIds.put(com.netease.mpay.R.id.tv_title, 3);
        WebTitleBinding.sViewsWithIds.put(R.id.id_0402, 4);
        WebTitleBinding.sViewsWithIds.put(R.id.web_view, 5);
    }
}
