/*
 * Concrete binding for activity_interact_messag_detail: it maps nine view ids to slots 1 to 9 and
 * collects those views plus the root. It passes the nine views to the parent and keeps the root
 * LinearLayout in its own field. The binding holds no variables or observed fields, so rebinding
 * only clears mDirtyFlags. invalidateAll sets that flag, hasPendingBindings reports it, and
 * executeBindings resets it, all under the object's lock.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityInteractMessagDetailBindingImpl extends ActivityInteractMessagDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so only the ids below are resolved.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run 1 to 9 to fit the array size of 10 passed to mapBindings; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.annouce_toolbar, 1);
        sViewsWithIds.put(R.id.announce_tv, 2);
        sViewsWithIds.put(R.id.announce_back_iv, 3);
        sViewsWithIds.put(R.id.announce_view, 4);
        sViewsWithIds.put(R.id.detail_page_above_container, 5);
        sViewsWithIds.put(R.id.task_introduction_title_iv, 6);
        sViewsWithIds.put(R.id.task_introduction_title_tv, 7);
        sViewsWithIds.put(R.id.devision_view, 8);
        sViewsWithIds.put(R.id.detail_page_lv_comment, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInteractMessagDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10-slot array from the tree. For example,
        // R.id.detail_page_lv_comment maps to 9, so bindings[9] becomes detailPageLvComment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInteractMessagDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; annouceToolbar comes
        // from bindings[1] and announceBackIv from bindings[3].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.netease.kol.util.PersonalCommentExpandableListView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.netease.kol.util.RoundRectImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout, which the parent has no field for.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups from that view.
        setRootTag(root);
        // By this point the field initializer has run, so mDirtyFlags drops from all ones to 1,
        // and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it, so the flag stays 1 until
        // then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction or invalidateAll, the flags are 1, so this reports true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; there are no variable fields to fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
