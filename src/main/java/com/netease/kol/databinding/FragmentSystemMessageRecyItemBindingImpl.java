/*
 * Wraps one inflated system-message list item. mapBindings walks the root view and fills an
 * eight-slot array. The private constructor hands slots 1 to 7 to the base class's view fields and
 * keeps slot 0 as the root LinearLayout. A single dirty bit links the methods: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Implementation for fragment_system_message_recy_item with no variables and no observable fields. executeBindings only
 * clears the dirty flag and sets no view properties.
 */
public class FragmentSystemMessageRecyItemBindingImpl extends FragmentSystemMessageRecyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array from mapBindings is the root. The ids here fill slots 1 to 7, in the
        // order of the base class's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_more_tv, 1);
        sViewsWithIds.put(R.id.system_message_content_iv, 2);
        sViewsWithIds.put(R.id.system_message_content_tv, 3);
        sViewsWithIds.put(R.id.system_message_content_webview, 4);
        sViewsWithIds.put(R.id.system_message_portrait_iv, 5);
        sViewsWithIds.put(R.id.system_message_time_tv, 6);
        sViewsWithIds.put(R.id.system_message_title_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemMessageRecyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold slots 0 to 7, so the size 8 is one more than the highest index in
        // sViewsWithIds; adding a view means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSystemMessageRecyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can return false without checking its
        // arguments.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is set first and
     * invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
