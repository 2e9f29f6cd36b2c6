/*
 * Concrete binding for activity_work_add that collects the root and 43 views with ids from the
 * inflated tree and passes all 44 to the abstract parent. With no variables and no observable
 * fields, its only state is a dirty-flag word guarded by the object's monitor. invalidateAll sets
 * bit 0x1 and requests a rebind, executeBindings clears the word, and hasPendingBindings reports
 * any remaining bit. A rebind therefore changes no view.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class ActivityWorkAddBindingImpl extends ActivityWorkAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 to 43, leaving 0 for the root; for example
        // R.id.cb_self_visible maps to 42, so bindings[42] becomes cbSelfVisible.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.work_add_toolbar, 1);
        sViewsWithIds.put(R.id.my_work_tv, 2);
        sViewsWithIds.put(R.id.my_work_back_iv, 3);
        sViewsWithIds.put(R.id.work_add_line, 4);
        sViewsWithIds.put(R.id.et_split, 5);
        sViewsWithIds.put(R.id.work_sync_tips_tv, 6);
        sViewsWithIds.put(R.id.tv_submit_title, 7);
        sViewsWithIds.put(R.id.ll_submit_type, 8);
        sViewsWithIds.put(R.id.tv_submit_type, 9);
        sViewsWithIds.put(R.id.work_type_tv, 10);
        sViewsWithIds.put(R.id.work_type_linearlayout, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.work_title_tv, 13);
        sViewsWithIds.put(R.id.work_title_constraintlayout, 14);
        sViewsWithIds.put(R.id.work_title_et, 15);
        sViewsWithIds.put(R.id.work_title_error_tips_tv, 16);
        sViewsWithIds.put(R.id.work_plat_tv, 17);
        sViewsWithIds.put(R.id.work_plat_linearlayout, 18);
        sViewsWithIds.put(R.id.work_plat_spinner, 19);
        sViewsWithIds.put(R.id.work_game_tv, 20);
        sViewsWithIds.put(R.id.work_game_linearlayout, 21);
        sViewsWithIds.put(R.id.work_game_spinner, 22);
        sViewsWithIds.put(R.id.work_link_input_tv, 23);
        sViewsWithIds.put(R.id.work_link_et, 24);
        sViewsWithIds.put(R.id.work_link_error_tips_tv, 25);
        sViewsWithIds.put(R.id.work_link_tv, 26);
        sViewsWithIds.put(R.id.uploaded_work_tv, 27);
        sViewsWithIds.put(R.id.tv_name, 28);
        sViewsWithIds.put(R.id.upload_again_tv, 29);
        sViewsWithIds.put(R.id.upload_profile_iv, 30);
        sViewsWithIds.put(R.id.upload_profile_tv_tips, 31);
        sViewsWithIds.put(R.id.tv_cover, 32);
        sViewsWithIds.put(R.id.upload_cover_iv, 33);
        sViewsWithIds.put(R.id.tv_cover_tips, 34);
        sViewsWithIds.put(R.id.tv_del_cover, 35);
        sViewsWithIds.put(R.id.work_sync_switch_check, 36);
        sViewsWithIds.put(R.id.work_sync_switch_tv, 37);
        sViewsWithIds.put(R.id.work_sync_tv, 38);
        sViewsWithIds.put(R.id.work_sync_linearlayout, 39);
        sViewsWithIds.put(R.id.work_sync_spinner, 40);
        sViewsWithIds.put(R.id.work_tips_tv, 41);
        sViewsWithIds.put(R.id.cb_self_visible, 42);
        sViewsWithIds.put(R.id.work_summit_tv, 43);
    }

    public ActivityWorkAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 44 slots in one tree walk: index 0 for the root and indices 1 to 43
        // for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityWorkAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot indices jump about:
        // bindings[0] first as the root, then bindings[42], then bindings[5] for etSplit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root is exposed as a field here, so its mapping tag is cleared through that field.
        this.addWorkNotLinkConstraintlayout.setTag(null);
        // Records this binding on the root so the same view can later be matched back to this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the all-ones value left by the field initializer
        // before invalidateAll runs.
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
        // With no observable fields registered, no field change can require a rebind, so this
        // always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind; hasPendingBindings stays false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
