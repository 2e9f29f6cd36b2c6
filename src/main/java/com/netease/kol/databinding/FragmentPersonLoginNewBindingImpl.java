/*
 * Builds FragmentPersonLoginNewBinding for an inflated fragment_person_login_new tree by mapping
 * view ids to slots of an array and handing each slot, cast to its view type, to the parent
 * constructor. The layout binds no variables and watches no observable fields, so the dirty-flag
 * cycle only records that a pass is due: construction calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings later clears it without touching any view. Each method
 * that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentPersonLoginNewBindingImpl extends FragmentPersonLoginNewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is left for the
     * root, which mapBindings finds through the root view's tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.tv_msg_num, 2);
        sViewsWithIds.put(R.id.tv_setting, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_create_id, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.tv_point, 10);
        sViewsWithIds.put(R.id.tv_next_level_tips, 11);
        sViewsWithIds.put(R.id.tv_level, 12);
        sViewsWithIds.put(R.id.person_login_progressbar, 13);
        sViewsWithIds.put(R.id.tv_next_level, 14);
        sViewsWithIds.put(R.id.ll_mvp, 15);
        sViewsWithIds.put(R.id.tv_mvp_num, 16);
        sViewsWithIds.put(R.id.ll_mvp_share, 17);
        sViewsWithIds.put(R.id.ll_mvp_class, 18);
        sViewsWithIds.put(R.id.ll_mvp_flow, 19);
        sViewsWithIds.put(R.id.ll_mvp_business, 20);
        sViewsWithIds.put(R.id.tv_report1, 21);
        sViewsWithIds.put(R.id.tv_report2, 22);
        sViewsWithIds.put(R.id.tv_report3, 23);
        sViewsWithIds.put(R.id.tv_report4, 24);
        sViewsWithIds.put(R.id.ll_person_page, 25);
        sViewsWithIds.put(R.id.ll_point, 26);
        sViewsWithIds.put(R.id.tv_point_num, 27);
        sViewsWithIds.put(R.id.ll_info, 28);
        sViewsWithIds.put(R.id.iv_info, 29);
        sViewsWithIds.put(R.id.tv_info, 30);
        sViewsWithIds.put(R.id.ll_wallet, 31);
        sViewsWithIds.put(R.id.tv_money, 32);
        sViewsWithIds.put(R.id.ll_invite, 33);
        sViewsWithIds.put(R.id.ll_feedback, 34);
        sViewsWithIds.put(R.id.ll_service, 35);
        sViewsWithIds.put(R.id.view_server, 36);
        sViewsWithIds.put(R.id.ll_about, 37);
    }

    public FragmentPersonLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: slot 0 for the root plus the 37 ids above in slots 1 to 37; adding
        // an id to the map needs this count raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPersonLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent's parameter order; for example ivBg, the first
        // view parameter, gets bindings[6] because R.id.iv_bg maps to 6, and rl gets bindings[0],
        // the root. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[6]
            ,(de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            ,(android.widget.ImageView) bindings[29]
            ,(android.widget.LinearLayout) bindings[37]
            ,(android.widget.LinearLayout) bindings[34]
            ,(android.widget.LinearLayout) bindings[28]
            ,(android.widget.LinearLayout) bindings[33]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.LinearLayout) bindings[15]
            ,(android.widget.LinearLayout) bindings[20]
            ,(android.widget.LinearLayout) bindings[18]
            ,(android.widget.LinearLayout) bindings[19]
            ,(android.widget.LinearLayout) bindings[17]
            ,(android.widget.LinearLayout) bindings[25]
            ,(android.widget.LinearLayout) bindings[26]
            ,(android.widget.LinearLayout) bindings[35]
            ,(android.widget.LinearLayout) bindings[31]
            ,(android.widget.ProgressBar) bindings[13]
            ,(android.widget.RelativeLayout) bindings[0]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[30]
            ,(android.widget.ImageView) bindings[12]
            ,(android.widget.TextView) bindings[32]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[16]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.ImageView) bindings[14]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[27]
            ,(android.widget.TextView) bindings[21]
            ,(android.widget.TextView) bindings[22]
            ,(android.widget.TextView) bindings[23]
            ,(android.widget.TextView) bindings[24]
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.TextView) bindings[9]
            ,(android.view.View) bindings[36]
            );
        // Clears the root's tag, which mapBindings read to locate it, so the layout's tag string
        // does not stay on the view.
        this.rl.setTag(null);
        // Stores this binding on the root so later lookups of the binding by view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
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

    /**
     * The layout declares no variables, so nothing is stored; any id and value give true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change here can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass; there are no expressions to evaluate or
     * views to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
