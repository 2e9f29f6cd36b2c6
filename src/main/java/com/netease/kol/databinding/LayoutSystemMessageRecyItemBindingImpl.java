/*
 * Wires a system-message row. mapBindings fills a four-slot array with the LinearLayout root and
 * the content, portrait and time views found by id. The private constructor casts them into the
 * base class fields, tags the root with this binding and marks it dirty. From then on mDirtyFlags
 * carries the only state, set by invalidateAll and cleared by executeBindings, with every access
 * inside synchronized(this).
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Implementation for layout_system_message_recy_item with no variables and no observable fields. executeBindings only
 * clears the dirty flag and sets no view properties.
 */
public class LayoutSystemMessageRecyItemBindingImpl extends LayoutSystemMessageRecyItemBinding {

    /**
     * null tells mapBindings there are no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array from mapBindings is the root. The ids here fill slots 1 to 3, in the
        // order of the base class's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_message_content_tv, 1);
        sViewsWithIds.put(R.id.system_message_portrait_iv, 2);
        sViewsWithIds.put(R.id.system_message_time_tv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSystemMessageRecyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: slot 0 for the root plus ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSystemMessageRecyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 3 follow sViewsWithIds; a view missing from the inflated layout leaves its
        // slot null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set, since bit 0 is the only one in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings completes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for all ids without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library no view needs refreshing after an observable change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends the binding pass; until invalidateAll runs again, hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at creation; the constructor's invalidateAll reduces it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
