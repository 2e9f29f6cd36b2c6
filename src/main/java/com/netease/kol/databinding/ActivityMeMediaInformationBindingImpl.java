/*
 * Implements the media information binding for a layout that declares no variables, so its binding
 * cycle only tracks whether a rebind is pending. A static table gives each id-bearing view a slot,
 * and the public constructor has mapBindings fill an array from the root. The private constructor
 * hands those slots to the superclass fields and then marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the mDirtyFlags field, each under a lock on this
 * instance.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityMeMediaInformationBindingImpl extends ActivityMeMediaInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. For example, the view with id
        // me_media_recy lands in slot 9 and becomes meMediaRecy.
        sViewsWithIds.put(R.id.user_me_media_toolbar, 1);
        sViewsWithIds.put(R.id.user_me_media_tv, 2);
        sViewsWithIds.put(R.id.me_media_back_iv, 3);
        sViewsWithIds.put(R.id.me_media_view, 4);
        sViewsWithIds.put(R.id.me_media_tips_tv, 5);
        sViewsWithIds.put(R.id.me_media_tv, 6);
        sViewsWithIds.put(R.id.add_me_media_tv, 7);
        sViewsWithIds.put(R.id.me_media_constraintlayout, 8);
        sViewsWithIds.put(R.id.me_media_recy, 9);
        sViewsWithIds.put(R.id.no_point_tips_iv, 10);
        sViewsWithIds.put(R.id.no_point_tips_tv, 11);
        sViewsWithIds.put(R.id.me_media_lable_tv, 12);
        sViewsWithIds.put(R.id.me_media_add_label_tv, 13);
        sViewsWithIds.put(R.id.personal_me_media_lable_recy, 14);
    }
    /**
     * The root ConstraintLayout, taken from slot 0, which is reserved for the root rather than
     * listed in the table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeMediaInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, putting root in slot 0 and each view listed
        // in the table into its slot. The table's slots run up to 14, so 15 slots are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMeMediaInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, then each slot cast to its field's type in the
        // superclass's argument order. A slot holding a different view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag stores this binding on root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough. With no variables there is nothing finer to track,
                // and any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set, so a binding reads as pending from construction
        // until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

}
