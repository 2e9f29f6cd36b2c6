/*
 * Binds the views of the comment-detail layout for a data-binding screen that declares no
 * variables. A static table maps each view ID to a slot, mapBindings fills a 53-slot array from
 * the inflated tree, and the private constructor casts those slots into the typed fields of
 * LayoutCommentDetailBinding. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. No view values are ever written, so a
 * rebind only resets the flag. Construction goes through the public constructor, so the slot array
 * always exists before the casts run.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Beyond the positional casts, this class only keeps the dirty-flag bookkeeping that
 * ViewDataBinding requires.
 */
public class LayoutCommentDetailBindingImpl extends LayoutCommentDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the index where mapBindings stores that view. Slot 0 is absent from this
     * table and is filled from the tagged view, which the constructor casts to a RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest index placed here is 52, which is why the public constructor asks
        // mapBindings for 53 slots. Adding a view means adding an entry here, raising that count
        // and passing the new slot to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.fl, 4);
        sViewsWithIds.put(R.id.detail_page_image, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.task_introduction_title_iv, 7);
        sViewsWithIds.put(R.id.task_introduction_title_tv, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.task_introduction_toolbar, 10);
        sViewsWithIds.put(R.id.return_iv, 11);
        sViewsWithIds.put(R.id.return_tv, 12);
        sViewsWithIds.put(R.id.toolbar_title_tvv, 13);
        sViewsWithIds.put(R.id.share_iv, 14);
        // For example, task_detail_scrollview lands in slot 15, and the constructor later casts
        // bindings[15] to NestedScrollView.
        sViewsWithIds.put(R.id.task_detail_scrollview, 15);
        sViewsWithIds.put(R.id.webview_constraintlayout, 16);
        sViewsWithIds.put(R.id.task_introduction_tv, 17);
        sViewsWithIds.put(R.id.task_reward_iv, 18);
        sViewsWithIds.put(R.id.task_reward_constraintlayout, 19);
        sViewsWithIds.put(R.id.reward_introduction_webview, 20);
        sViewsWithIds.put(R.id.task_reward_recy, 21);
        sViewsWithIds.put(R.id.task_rank_iv, 22);
        sViewsWithIds.put(R.id.task_rank_constraintlayout, 23);
        sViewsWithIds.put(R.id.task_rank_recy, 24);
        sViewsWithIds.put(R.id.view_excellent, 25);
        sViewsWithIds.put(R.id.task_excellent_work_tv, 26);
        sViewsWithIds.put(R.id.tv_more_excellent, 27);
        sViewsWithIds.put(R.id.rl_excellent, 28);
        sViewsWithIds.put(R.id.task_excellent_work_recy, 29);
        sViewsWithIds.put(R.id.view_material, 30);
        sViewsWithIds.put(R.id.tv_material, 31);
        sViewsWithIds.put(R.id.tv_more_material, 32);
        sViewsWithIds.put(R.id.rl_material, 33);
        sViewsWithIds.put(R.id.rv_material, 34);
        sViewsWithIds.put(R.id.view_discuss, 35);
        sViewsWithIds.put(R.id.task_discuss_tv, 36);
        sViewsWithIds.put(R.id.ll_sort_comment, 37);
        sViewsWithIds.put(R.id.tv_recommend_comment, 38);
        sViewsWithIds.put(R.id.tv_new_comment, 39);
        sViewsWithIds.put(R.id.tv_input, 40);
        // Slots 41, 24 and 21 are all cast to PersonalCommentExpandableListView in the
        // constructor, so the views with these IDs in the layout must be of that type or the cast
        // fails.
        sViewsWithIds.put(R.id.detail_page_lv_comment, 41);
        sViewsWithIds.put(R.id.comment_load_tips_tv, 42);
        sViewsWithIds.put(R.id.no_comment_icon_iv, 43);
        sViewsWithIds.put(R.id.no_comment_tips_tv, 44);
        sViewsWithIds.put(R.id.loading_tips_linearlayout, 45);
        sViewsWithIds.put(R.id.task_detail_progressbar, 46);
        sViewsWithIds.put(R.id.loading_tips_tv, 47);
        sViewsWithIds.put(R.id.query_detail_bottom_linearLayout, 48);
        sViewsWithIds.put(R.id.task_saved, 49);
        sViewsWithIds.put(R.id.save_iv, 50);
        sViewsWithIds.put(R.id.detail_page_do_comment, 51);
        sViewsWithIds.put(R.id.join_in_task_tv, 52);
    }

    public LayoutCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns an Object[53] in which each slot holds the view whose ID or
        // tag maps to it. A slot whose view is not found stays null, and the field built from it
        // is then null too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private LayoutCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The cast list must follow the base
        // constructor's parameter order exactly, since every argument is positional; a mismatch
        // throws ClassCastException or wires a view to the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (com.netease.kol.util.PersonalCommentExpandableListView) bindings[41]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.webkit.WebView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.netease.kol.util.PersonalCommentExpandableListView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.netease.kol.util.PersonalCommentExpandableListView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.taskIntroductionConstraintlayout.setTag(null);
        // Stores this binding on root, so later lookups of the binding for this view find this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty right away, so the first pass runs executeBindings and the flag
        // returns to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because executeBindings and hasPendingBindings read and write the same
        // flag.
        synchronized(this) {
                // Only bit 0 is ever set, since no variables or observed fields need bits of their
                // own; this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. For example, right after construction the flag
            // is 0x1 until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted and the value is discarded, so setting a
        // variable neither fails nor changes any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag: the layout has no expressions, so there are no view updates to
        // perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
