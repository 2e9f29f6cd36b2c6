/*
 * Data binding for a web page layout. A static table maps view ids to slots in the array that
 * mapBindings fills. The constructor hands typed views from those slots to the superclass, clears
 * the root's tag and marks everything dirty. dirtyFlags is read and written under the object's
 * lock. executeBindings only clears the flags, because no expressions are bound. setVariable
 * accepts a single id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.CustomSwipeRefreshLayout;
import com.netease.kol.view.CustomWebView;

public final class WebPageBinding extends WebPageLayoutBinding {

    @Nullable
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        idToIndexMap.put(R.id.id_0cc9, 1);
        idToIndexMap.put(R.id.root_layout, 2);
        idToIndexMap.put(R.id.title_text_0ce3, 3);
        idToIndexMap.put(R.id.icon_image_0cde, 4);
        idToIndexMap.put(R.id.background_image, 5);
        idToIndexMap.put(R.id.id_0cdf, 6);
        idToIndexMap.put(R.id.id_0ce0, 7);
        idToIndexMap.put(R.id.id_0528, 8);
        idToIndexMap.put(R.id.progress_bar_0ce2, 9);
        idToIndexMap.put(R.id.refresh_layout, 10);
        idToIndexMap.put(R.id.web_view, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    public WebPageBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, idToIndexMap));
    }

    // Views are looked up once and shared between the super call and the root setup.
    private WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[5], (CustomSwipeRefreshLayout) bindings[10], (ImageView) bindings[4], (ProgressBar) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[2], (CustomWebView) bindings[11]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stays set, so hasPendingBindings returns true until executeBindings sets the
            // flags back to zero.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 20 is accepted and returns true. A non-String value throws a
        // ClassCastException at the cast, and any other id returns false.
        if (20 == variableId) {
            String variableNameAsString = (String) value;
            return true;
        }
        return false;
    }

}
