/*
 * Concrete binding for activity_personal_point: it maps the inflated view tree into a 49-slot
 * array and passes each slot, cast to its widget type, to the parent constructor. The static table
 * sViewsWithIds pairs each view id with a slot from 1 to 48, and slot 0 always holds the root. No
 * variables or observable fields are bound, so the dirty-flag methods only track whether a rebind
 * is pending: the constructor marks it, requestRebind asks the library to schedule it, and
 * executeBindings clears it.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPersonalPointBindingImpl extends ActivityPersonalPointBinding {

    /**
     * Null because the layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id, value is the array slot mapBindings puts that view in. Every slot
        // must stay below the 49 passed to mapBindings, so adding a view means a new slot, a
        // larger count and a matching cast argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id personal_point_toolbar lands in slot 1, which the private
        // constructor casts to ConstraintLayout and passes as the personalPointToolbar argument.
        sViewsWithIds.put(R.id.personal_point_toolbar, 1);
        sViewsWithIds.put(R.id.point_note_title_tv, 2);
        sViewsWithIds.put(R.id.personal_point_back_iv, 3);
        sViewsWithIds.put(R.id.personal_point_note_tv, 4);
        sViewsWithIds.put(R.id.personal_point_buy_tv, 5);
        sViewsWithIds.put(R.id.useful_point_number_tv, 6);
        sViewsWithIds.put(R.id.tv_useful, 7);
        sViewsWithIds.put(R.id.personal_point_question_iv, 8);
        sViewsWithIds.put(R.id.useless_point_tv, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.new_people_task_tv, 11);
        sViewsWithIds.put(R.id.people_information_iv, 12);
        sViewsWithIds.put(R.id.personal_information_constraintlayout, 13);
        sViewsWithIds.put(R.id.personal_information_tv, 14);
        sViewsWithIds.put(R.id.personal_information_go_to_write, 15);
        sViewsWithIds.put(R.id.personal_information_go_to_write_finish, 16);
        sViewsWithIds.put(R.id.me_media_information_iv, 17);
        sViewsWithIds.put(R.id.me_media_constraintlayout, 18);
        sViewsWithIds.put(R.id.me_media_information_tv, 19);
        sViewsWithIds.put(R.id.me_media_finish_tv, 20);
        sViewsWithIds.put(R.id.me_media_go_to_write_tv, 21);
        sViewsWithIds.put(R.id.view_group, 22);
        sViewsWithIds.put(R.id.join_group_iv, 23);
        sViewsWithIds.put(R.id.join_group_constraintlayout, 24);
        sViewsWithIds.put(R.id.join_group_tv, 25);
        sViewsWithIds.put(R.id.join_group_go_to_write, 26);
        sViewsWithIds.put(R.id.join_group_finish_tv, 27);
        sViewsWithIds.put(R.id.submit_iv, 28);
        sViewsWithIds.put(R.id.submit_constraintlayout, 29);
        sViewsWithIds.put(R.id.submit_tv, 30);
        sViewsWithIds.put(R.id.submit_go_to_write, 31);
        sViewsWithIds.put(R.id.submit_finish_tv, 32);
        sViewsWithIds.put(R.id.daily_task_tv, 33);
        sViewsWithIds.put(R.id.sign_iv, 34);
        sViewsWithIds.put(R.id.sign_constraintlayout, 35);
        sViewsWithIds.put(R.id.sign_tv, 36);
        sViewsWithIds.put(R.id.sign_go_to_write, 37);
        sViewsWithIds.put(R.id.sign_finish_tv, 38);
        sViewsWithIds.put(R.id.join_discuss_iv, 39);
        sViewsWithIds.put(R.id.join_discuss_constraintlayout, 40);
        sViewsWithIds.put(R.id.join_discuss_tv, 41);
        sViewsWithIds.put(R.id.join_discuss_go_to_write, 42);
        sViewsWithIds.put(R.id.join_discuss_finish_tv, 43);
        sViewsWithIds.put(R.id.summit_work_iv, 44);
        sViewsWithIds.put(R.id.summit_work_constraintlayout, 45);
        sViewsWithIds.put(R.id.summit_work_tv, 46);
        sViewsWithIds.put(R.id.summit_work_go_to_write, 47);
        sViewsWithIds.put(R.id.summit_work_finish_tv, 48);
    }

    public ActivityPersonalPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of 49 entries: slot 0 for the root
        // plus one slot for each of the 48 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot in the parent's parameter order, so the slot numbers appear out
     * of sequence; for example, the first argument is slot 33 because dailyTaskTv comes first
     * among the parent's parameters. A view whose real class differs from its cast throws
     * ClassCastException here.
     */
    private ActivityPersonalPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            );
        // bindings[0] is the root, the same object just stored as
        // personalPointDetailConstraintlayout; its tag is cleared once mapping is done.
        this.personalPointDetailConstraintlayout.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so a rebind requested here sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, and does so under the same lock that
     * hasPendingBindings and executeBindings take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the library
        // schedules the rebind.
        requestRebind();
    }

    /**
     * Reports true from the constructor's invalidateAll until executeBindings resets the flags to
     * 0.
     */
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
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so this reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to write into views, so a binding pass only clears the flags, which
     * makes hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; this initializer runs once super() returns, and invalidateAll at
     * the end of the constructor then sets it to 1 before any binding pass resets it to 0. Every
     * read and write of it is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
