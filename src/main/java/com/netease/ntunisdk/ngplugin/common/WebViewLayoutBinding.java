/*
 * Data binding for a web-content layout with no bound variables: it only resolves the close
 * button, title and web view into the base binding's fields. A single dirty flag tracks whether a
 * rebind is pending; invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewLayoutBinding extends ContentWebBinding {
    /**
     * Maps view ids to slots in the six-entry array filled by mapBindings; slot 0 is the root, so
     * the map starts at 1.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; afterwards only 1 and 0
     * are assigned.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for any variable id.
        return true;
    }

    public WebViewLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_INDEX_MAP));
    }

    // Views are looked up once by mapBindings; index 0 is the root layout
    private WebViewLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 5 are the close image, title text and web view, as registered in
        // VIEW_INDEX_MAP.
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[2], (WebView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.third_party_toolbar, 1);
        sparseIntArray.put(R.id.title_tv, 2);
        sparseIntArray.put(R.id.content_web_close, 3);
        sparseIntArray.put(R.id.content_web_line, 4);
        sparseIntArray.put(R.id.web_view, 5);
    }
}
