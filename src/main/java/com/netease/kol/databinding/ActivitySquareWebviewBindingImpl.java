/*
 * Builds the square web view binding from an inflated tree, with no variables or observed fields.
 * mapBindings fills six slots: the root LinearLayout at 0 and the five views with ids at 1 to 5.
 * The private constructor casts them into the superclass fields and keeps the root in rootLayout.
 * invalidateAll then schedules a bind pass that only resets dirtyFlags.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivitySquareWebviewBindingImpl extends ActivitySquareWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 1 to 5. With slot 0 for the root, mapBindings is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_me_media_toolbar, 1);
        sViewsWithIds.put(R.id.user_me_media_tv, 2);
        sViewsWithIds.put(R.id.square_webview_back_iv, 3);
        sViewsWithIds.put(R.id.me_media_view, 4);
        sViewsWithIds.put(R.id.square_webview, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Pending at -1 until invalidateAll sets it to 1; executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivitySquareWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ActivitySquareWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. Slot 4 (me_media_view) comes
        // first, then slot 5 (square_webview) cast as a WebView, then slots 3, 1 and 2.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[4],
                (android.webkit.WebView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        // The root has no entry in the id map and is kept only in this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state.
            this.dirtyFlags = 0;
        }
    }
}
