/*
 * Concrete binding for activity_level_powers. A static table gives each of 40 view ids a slot,
 * mapBindings fills a 41-slot array from the inflated tree, and the constructor casts the slots
 * into the parent's fields. The root ConstraintLayout lands in slot 0 and becomes
 * levelPowerConstraintlayout. No variables or expressions are bound, so the dirty-flag methods
 * only record whether a rebind was requested, and executeBindings clears that record without
 * touching any view.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityLevelPowersBindingImpl extends ActivityLevelPowersBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers do not follow field order. mvp_level_v3_iv is 15 and mvp_level_v2_iv is 16, so
     * the constructor reads bindings[16] for mvpLevelV2Iv and bindings[15] for mvpLevelV3Iv.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mvp_power_tv, 1);
        sViewsWithIds.put(R.id.mvp_back_iv, 2);
        sViewsWithIds.put(R.id.user_portrait_iv, 3);
        sViewsWithIds.put(R.id.mvp_name_tv, 4);
        sViewsWithIds.put(R.id.personal_level_tv, 5);
        sViewsWithIds.put(R.id.my_level_point_tv, 6);
        sViewsWithIds.put(R.id.mvp_point_tv, 7);
        sViewsWithIds.put(R.id.point_needed_tv, 8);
        sViewsWithIds.put(R.id.mvp_level_time_tv, 9);
        sViewsWithIds.put(R.id.mvp_view, 10);
        sViewsWithIds.put(R.id.mvp_point_word_tv, 11);
        sViewsWithIds.put(R.id.level_question_iv, 12);
        sViewsWithIds.put(R.id.level_constraintlayout, 13);
        sViewsWithIds.put(R.id.mvp_level_v1_iv, 14);
        sViewsWithIds.put(R.id.mvp_level_v3_iv, 15);
        sViewsWithIds.put(R.id.mvp_level_v2_iv, 16);
        sViewsWithIds.put(R.id.mvp_level_v5_iv, 17);
        sViewsWithIds.put(R.id.mvp_level_v4_iv, 18);
        sViewsWithIds.put(R.id.mvp_level_progress, 19);
        sViewsWithIds.put(R.id.mvp_base_power_tv, 20);
        sViewsWithIds.put(R.id.base_power_number_tv, 21);
        sViewsWithIds.put(R.id.mvp_power_iv1, 22);
        sViewsWithIds.put(R.id.mvp_power_tv1, 23);
        sViewsWithIds.put(R.id.mvp_power_iv2, 24);
        sViewsWithIds.put(R.id.mvp_power_tv2, 25);
        sViewsWithIds.put(R.id.mvp_power_iv3, 26);
        sViewsWithIds.put(R.id.mvp_power_tv3, 27);
        sViewsWithIds.put(R.id.mvp_power_iv4, 28);
        sViewsWithIds.put(R.id.mvp_power_tv4, 29);
        sViewsWithIds.put(R.id.flow_expand_tv, 30);
        sViewsWithIds.put(R.id.flow_path_number_tv, 31);
        sViewsWithIds.put(R.id.power_new_iv1, 32);
        sViewsWithIds.put(R.id.flow_assit_iv, 33);
        sViewsWithIds.put(R.id.flow_assit_tv, 34);
        sViewsWithIds.put(R.id.power_new_iv2, 35);
        sViewsWithIds.put(R.id.netease_introduction_iv, 36);
        sViewsWithIds.put(R.id.netease_introduction_tv, 37);
        sViewsWithIds.put(R.id.power_new_iv3, 38);
        sViewsWithIds.put(R.id.business_coorperation_iv, 39);
        sViewsWithIds.put(R.id.business_coorperation_tv, 40);
    }

    public ActivityLevelPowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the root in slot 0 plus ids 1 to 40; the array must be long enough to hold index
        // 40, the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityLevelPowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments follow the parent constructor's order, not slot
        // order: the first, basePowerNumberTv, comes from bindings[21] because
        // base_power_number_tv is slot 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        // This field holds the root from slot 0. Clearing its tag removes the layout tag read
        // during mapping before setRootTag attaches this binding to root.
        this.levelPowerConstraintlayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the base class instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the same lock that invalidateAll and executeBindings use for their
            // writes, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so the value is ignored and the result is true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no field change can ask
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update. Resetting the flag to 0 makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
