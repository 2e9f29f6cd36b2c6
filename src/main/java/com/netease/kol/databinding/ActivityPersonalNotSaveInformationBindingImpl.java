/*
 * Concrete binding for activity_personal_not_save_information. The static block assigns ids to
 * slots 1 to 34, and mapBindings walks the inflated tree into a 35-slot array. The private
 * constructor casts each slot to the type the parent expects and passes it on in the parent's
 * alphabetical order, and slot 0 is the root ConstraintLayout. No variables or observed fields
 * exist, so the rest of the class only manages a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPersonalNotSaveInformationBindingImpl extends ActivityPersonalNotSaveInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indexes the constructor reads. Adding an id means a new slot,
        // a larger mapBindings size and a matching constructor argument both here and in the
        // parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_information_constraintlayout, 1);
        sViewsWithIds.put(R.id.personal_information_tv, 2);
        sViewsWithIds.put(R.id.information_back_iv, 3);
        sViewsWithIds.put(R.id.information_tips_tv, 4);
        sViewsWithIds.put(R.id.personal_name_tv, 5);
        sViewsWithIds.put(R.id.name_tips_tv, 6);
        sViewsWithIds.put(R.id.personal_name_et, 7);
        sViewsWithIds.put(R.id.name_view, 8);
        sViewsWithIds.put(R.id.personal_sex_tv, 9);
        sViewsWithIds.put(R.id.sex_choose_spinner, 10);
        sViewsWithIds.put(R.id.sex_view, 11);
        sViewsWithIds.put(R.id.personal_email_tv, 12);
        sViewsWithIds.put(R.id.personal_email_et, 13);
        sViewsWithIds.put(R.id.email_tips_tv, 14);
        sViewsWithIds.put(R.id.email_view, 15);
        sViewsWithIds.put(R.id.personal_phone_tv, 16);
        sViewsWithIds.put(R.id.phone_tips_tv, 17);
        sViewsWithIds.put(R.id.personal_phone_et, 18);
        sViewsWithIds.put(R.id.phone_view, 19);
        sViewsWithIds.put(R.id.phone_check_tv, 20);
        sViewsWithIds.put(R.id.phone_check_tips_tv, 21);
        sViewsWithIds.put(R.id.personal_phone_check_et, 22);
        sViewsWithIds.put(R.id.get_check_code_tv, 23);
        sViewsWithIds.put(R.id.phone_check_view, 24);
        sViewsWithIds.put(R.id.personal_id_card_tv, 25);
        sViewsWithIds.put(R.id.id_card_tips_tv, 26);
        sViewsWithIds.put(R.id.personal_id_card_et, 27);
        sViewsWithIds.put(R.id.personal_id_card_switch, 28);
        sViewsWithIds.put(R.id.personal_id_card_view, 29);
        sViewsWithIds.put(R.id.personal_id_photo_tv, 30);
        sViewsWithIds.put(R.id.personal_id_card_positive_iv, 31);
        sViewsWithIds.put(R.id.personal_id_card_negative_iv, 32);
        sViewsWithIds.put(R.id.personal_id_card_tips_tv, 33);
        sViewsWithIds.put(R.id.information_save_tv, 34);
    }

    public ActivityPersonalNotSaveInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 is the 34 registered ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalNotSaveInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.email_tips_tv was given slot 14, so bindings[14] is cast to TextView
        // and becomes the first argument, emailTipsTv; R.id.information_save_tv at slot 34 becomes
        // informationSaveTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.Spinner) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's tag after mapping, then setRootTag registers this binding on the root
        // before the first rebind is requested.
        this.personalBaseInformationConstraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there is nothing to bind; requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled: any id is accepted, nothing is stored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
