/*
 * Concrete binding for the mine fragment layout. Its constructor has mapBindings walk the inflated
 * view tree once and gather views into a 37-slot array indexed by the table built in the static
 * block, then passes each slot, cast to its widget type, up to FragmentMineBinding. Since the
 * layout has no variables or observable fields, the rest of the class is a single dirty-flag
 * cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to bind beyond this tree.
        sIncludes = null;
        // Slot numbers follow the layout's order of views, from 1 to 36; slot 0 is reserved for
        // the root view, found by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.tv_setting, 7);
        sViewsWithIds.put(R.id.tv_msg, 8);
        sViewsWithIds.put(R.id.tv_msg_num, 9);
        sViewsWithIds.put(R.id.ll_login, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.rv_badge, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.ll_data, 16);
        sViewsWithIds.put(R.id.ll_point, 17);
        sViewsWithIds.put(R.id.tv_point, 18);
        sViewsWithIds.put(R.id.tv_point_title, 19);
        sViewsWithIds.put(R.id.tv_point_add, 20);
        sViewsWithIds.put(R.id.ll_mvp, 21);
        sViewsWithIds.put(R.id.tv_mvp, 22);
        sViewsWithIds.put(R.id.tv_mvp_title, 23);
        sViewsWithIds.put(R.id.ll_wallet, 24);
        sViewsWithIds.put(R.id.tv_money, 25);
        sViewsWithIds.put(R.id.tv_money_title, 26);
        sViewsWithIds.put(R.id.tv_money_add, 27);
        sViewsWithIds.put(R.id.iv_sign, 28);
        sViewsWithIds.put(R.id.person_login_progressbar, 29);
        sViewsWithIds.put(R.id.tv_level_title, 30);
        sViewsWithIds.put(R.id.tv_level, 31);
        sViewsWithIds.put(R.id.tv_next_level, 32);
        sViewsWithIds.put(R.id.iv_invite, 33);
        sViewsWithIds.put(R.id.task_detail_scrollview, 34);
        sViewsWithIds.put(R.id.fragment_information_tab, 35);
        sViewsWithIds.put(R.id.vp, 36);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the 36 id slots plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Arguments follow the base constructor's
        // alphabetical order, so indices jump about: R.id.tv_money is put at slot 25 above, and
        // bindings[25] is the argument in the tvMoney position. A wrong index here would hand a
        // field the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        // rlRoot is slot 0, the root RelativeLayout; its binding tag is cleared now that it has
        // been mapped.
        this.rlRoot.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // The flag starts with every bit set from its initializer; this narrows it to 1 and queues
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked so changes made on one thread are seen by the thread that runs the
        // rebind.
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
        // With no variables declared, the arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push to the views; clearing the flag makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
