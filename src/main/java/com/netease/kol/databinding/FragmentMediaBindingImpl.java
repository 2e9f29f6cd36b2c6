/*
 * Concrete binding for the media fragment layout. Its constructor has the data binding library's
 * mapBindings walk the inflated tree and collect views into a 13-slot array, then passes each
 * slot, cast to its widget type, to the FragmentMediaBinding constructor. The layout declares no
 * variables or observable fields, so the binding cycle is reduced to one dirty flag: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentMediaBindingImpl extends FragmentMediaBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.add_me_media_tv
        // goes to slot 4, which the constructor passes as the first TextView argument. Slot 0 is
        // left for the root view, found by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_scroll_view, 1);
        sViewsWithIds.put(R.id.media_layout, 2);
        sViewsWithIds.put(R.id.me_media_tv, 3);
        sViewsWithIds.put(R.id.add_me_media_tv, 4);
        sViewsWithIds.put(R.id.information_tips_tv, 5);
        sViewsWithIds.put(R.id.media_line, 6);
        sViewsWithIds.put(R.id.me_media_constraintlayout, 7);
        sViewsWithIds.put(R.id.me_media_recy, 8);
        sViewsWithIds.put(R.id.me_media_lable_tv, 9);
        sViewsWithIds.put(R.id.me_media_add_label_tv, 10);
        sViewsWithIds.put(R.id.label_line, 11);
        sViewsWithIds.put(R.id.personal_me_media_lable_recy, 12);
    }

    public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: twelve id-mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the layout tag the binding compiler put on this view, now that mapBindings has
        // found it.
        this.informationContraintlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock so that updates made on one thread are seen
        // by the thread that runs the rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are ignored and true comes back
        // for any input.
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
            // Only clears the flag: with no variables there are no view properties to push, so
            // hasPendingBindings returns false after this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
