/*
 * Concrete binding for activity_information_saved: it finds each view by id, hands the views to
 * the parent constructor, and tracks whether a rebind is pending. A static table maps 21 view ids
 * to slots 1 to 21. mapBindings fills a 22-slot array, with the root in slot 0. Since this binding
 * holds no variables or observed fields, setVariable, onFieldChange and executeBindings touch no
 * views. Its only state is mDirtyFlags, which invalidateAll sets and executeBindings clears, both
 * under the object's lock.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityInformationSavedBindingImpl extends ActivityInformationSavedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, there is nothing to resolve besides the views listed below.
        sIncludes = null;
        // Each put pairs a view id with its slot in the binding array. The slots run 1 to 21 to
        // fit the size 22 passed to mapBindings, so adding an id needs a new slot and a larger
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_information_tv2, 1);
        sViewsWithIds.put(R.id.information_back_iv2, 2);
        sViewsWithIds.put(R.id.information_correct_tv2, 3);
        sViewsWithIds.put(R.id.personal_name_tv2, 4);
        sViewsWithIds.put(R.id.personal_name_save_tv2, 5);
        sViewsWithIds.put(R.id.name_view2, 6);
        sViewsWithIds.put(R.id.personal_sex_tv2, 7);
        sViewsWithIds.put(R.id.information_sex_tv2, 8);
        sViewsWithIds.put(R.id.sex_view2, 9);
        sViewsWithIds.put(R.id.personal_email_tv2, 10);
        sViewsWithIds.put(R.id.personal_email_saved_tv2, 11);
        sViewsWithIds.put(R.id.email_view2, 12);
        sViewsWithIds.put(R.id.personal_phone_tv2, 13);
        sViewsWithIds.put(R.id.personal_phone_saved_tv2, 14);
        sViewsWithIds.put(R.id.phone_view2, 15);
        sViewsWithIds.put(R.id.personal_id_card_tv2, 16);
        sViewsWithIds.put(R.id.personal_id_card_saved_tv2, 17);
        sViewsWithIds.put(R.id.personal_id_card_view2, 18);
        sViewsWithIds.put(R.id.personal_id_photo_tv2, 19);
        sViewsWithIds.put(R.id.personal_id_card_positive_iv2, 20);
        sViewsWithIds.put(R.id.personal_id_card_negative_iv2, 21);
    }

    public ActivityInformationSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each listed view at its slot. For
        // example, R.id.email_view2 maps to 12, so bindings[12] becomes emailView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInformationSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The first
        // view argument is bindings[12], and the root ConstraintLayout is bindings[0].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            );
        // Clears the root container's tag once mapBindings has finished reading the tree.
        this.personalCompleteInformaitonConstraintlayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns the same
        // binding.
        setRootTag(root);
        // Java runs the field initializer before this body, so mDirtyFlags goes from all ones to 1
        // here, and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables needing separate bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so the flag stays set until that
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs. For example, right after
            // invalidateAll the flags are 1, so the result is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything; this binding keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. With no expressions to evaluate, the views keep whatever values
        // callers set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
