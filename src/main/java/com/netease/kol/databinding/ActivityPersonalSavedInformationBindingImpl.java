/*
 * Builds the concrete binding for activity_personal_saved_information. A static table gives each
 * of 58 view ids a slot from 1 to 58, and mapBindings walks the inflated tree into a 59-slot array
 * with the root ConstraintLayout in slot 0. The private constructor casts each slot to the type of
 * the matching parent parameter. With no variables or observable fields, the other methods only
 * raise and clear one dirty flag, and executeBindings clears it without touching any view.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class ActivityPersonalSavedInformationBindingImpl extends ActivityPersonalSavedInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow table order. Slots 2 through 33 hold ids with no 2 suffix, slot 34 holds
        // the second ConstraintLayout, and slots 35 through 58 hold the 2-suffixed ids plus
        // personal_id_card_switch at 57.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.personal_id_card_view, 28);
        sViewsWithIds.put(R.id.personal_id_photo_tv, 29);
        sViewsWithIds.put(R.id.personal_id_card_positive_iv, 30);
        sViewsWithIds.put(R.id.personal_id_card_negative_iv, 31);
        sViewsWithIds.put(R.id.personal_id_card_tips_tv, 32);
        sViewsWithIds.put(R.id.information_save_tv, 33);
        sViewsWithIds.put(R.id.personal_complete_informaiton_constraintlayout, 34);
        sViewsWithIds.put(R.id.personal_information_tv2, 35);
        sViewsWithIds.put(R.id.information_back_iv2, 36);
        sViewsWithIds.put(R.id.information_correct_tv2, 37);
        sViewsWithIds.put(R.id.personal_name_tv2, 38);
        sViewsWithIds.put(R.id.name_tips_tv2, 39);
        sViewsWithIds.put(R.id.personal_name_save_tv2, 40);
        sViewsWithIds.put(R.id.name_view2, 41);
        sViewsWithIds.put(R.id.personal_sex_tv2, 42);
        sViewsWithIds.put(R.id.sex_tips_tv2, 43);
        sViewsWithIds.put(R.id.information_sex_tv2, 44);
        sViewsWithIds.put(R.id.sex_view2, 45);
        sViewsWithIds.put(R.id.personal_email_tv2, 46);
        sViewsWithIds.put(R.id.email_tips_tv2, 47);
        sViewsWithIds.put(R.id.personal_email_saved_tv2, 48);
        sViewsWithIds.put(R.id.email_view2, 49);
        sViewsWithIds.put(R.id.personal_phone_tv2, 50);
        sViewsWithIds.put(R.id.phone_tips_tv2, 51);
        sViewsWithIds.put(R.id.personal_phone_saved_tv2, 52);
        sViewsWithIds.put(R.id.phone_view2, 53);
        sViewsWithIds.put(R.id.personal_id_card_tv2, 54);
        sViewsWithIds.put(R.id.id_card_tips_tv2, 55);
        sViewsWithIds.put(R.id.personal_id_card_saved_tv2, 56);
        sViewsWithIds.put(R.id.personal_id_card_switch, 57);
        sViewsWithIds.put(R.id.personal_id_card_view2, 58);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalSavedInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the root plus the 58 table slots, and it must stay above the highest slot in
        // sViewsWithIds so that every mapped view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSavedInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots jump around:
        // emailTipsTv comes first from bindings[14] and userInformationConstraintlayout last from
        // bindings[1]. Each slot from 1 to 58 is used exactly once. If a cast does not match the
        // view actually found, a ClassCastException is thrown here at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.EditText) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[53]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root itself; clearing its tag and then calling setRootTag records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so requestRebind never sees a partly built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones starting value; any non-zero value makes
                // hasPendingBindings report true.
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

    /**
     * No variable field exists to store into, so the id and value are ignored and true is returned
     * for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0, nothing is observed, and no change callback can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock as invalidateAll, so hasPendingBindings reports false from
        // here until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
