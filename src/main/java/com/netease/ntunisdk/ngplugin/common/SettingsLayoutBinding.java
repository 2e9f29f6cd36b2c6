/*
 * Binds a layout that has no variables: a static table maps 48 view ids to slots 1 to 48,
 * mapBindings fills a 49-slot array from the inflated view, and the private constructor passes 20
 * of those slots, cast to their view types, to the PersonalPointsBinding constructor. Dirty state
 * is a single long that invalidateAll sets and executeBindings clears, since there is nothing else
 * to bind.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsLayoutBinding extends PersonalPointsBinding {

    /**
     * Maps view resource ids to slot numbers; filled once in the static block and read by
     * mapBindings in the public constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings; only zero versus
     * non-zero is ever tested.
     */
    public long dirtyFlags = -1L;

    static {
        // Each slot must be below the 49 passed to mapBindings; the view with that id lands at
        // that index of the bindings array.
        viewIdToIndex.put(R.id.personal_point_toolbar, 1);
        viewIdToIndex.put(R.id.point_note_title_tv, 2);
        viewIdToIndex.put(R.id.personal_point_back_iv, 3);
        viewIdToIndex.put(R.id.personal_point_note_tv, 4);
        viewIdToIndex.put(R.id.personal_point_buy_tv, 5);
        viewIdToIndex.put(R.id.id_0c9b, 6);
        viewIdToIndex.put(R.id.id_0c5f, 7);
        viewIdToIndex.put(R.id.personal_point_question_iv, 8);
        viewIdToIndex.put(R.id.id_0c9c, 9);
        viewIdToIndex.put(R.id.textView, 10);
        viewIdToIndex.put(R.id.new_people_task_tv, 11);
        viewIdToIndex.put(R.id.people_information_iv, 12);
        viewIdToIndex.put(R.id.personal_information_constraintlayout, 13);
        viewIdToIndex.put(R.id.personal_information_tv, 14);
        viewIdToIndex.put(R.id.personal_information_go_to_write, 15);
        viewIdToIndex.put(R.id.personal_information_go_to_write_finish, 16);
        viewIdToIndex.put(R.id.id_0526, 17);
        viewIdToIndex.put(R.id.id_0523, 18);
        viewIdToIndex.put(R.id.id_0527, 19);
        viewIdToIndex.put(R.id.id_0524, 20);
        viewIdToIndex.put(R.id.id_0525, 21);
        viewIdToIndex.put(R.id.id_0cc0, 22);
        viewIdToIndex.put(R.id.id_03ca, 23);
        viewIdToIndex.put(R.id.id_03c7, 24);
        viewIdToIndex.put(R.id.id_03cb, 25);
        viewIdToIndex.put(R.id.id_03c9, 26);
        viewIdToIndex.put(R.id.id_03c8, 27);
        viewIdToIndex.put(R.id.submit_iv, 28);
        viewIdToIndex.put(R.id.submit_constraintlayout, 29);
        viewIdToIndex.put(R.id.submit_tv, 30);
        viewIdToIndex.put(R.id.submit_go_to_write, 31);
        viewIdToIndex.put(R.id.submit_finish_tv, 32);
        viewIdToIndex.put(R.id.id_016b, 33);
        viewIdToIndex.put(R.id.sign_iv, 34);
        viewIdToIndex.put(R.id.sign_constraintlayout, 35);
        viewIdToIndex.put(R.id.sign_tv, 36);
        viewIdToIndex.put(R.id.sign_go_to_write, 37);
        viewIdToIndex.put(R.id.sign_finish_tv, 38);
        viewIdToIndex.put(R.id.id_03c5, 39);
        viewIdToIndex.put(R.id.id_03c2, 40);
        viewIdToIndex.put(R.id.id_03c6, 41);
        viewIdToIndex.put(R.id.ll_count_down, 42);
        viewIdToIndex.put(R.id.id_03c3, 43);
        viewIdToIndex.put(R.id.summit_work_iv, 44);
        viewIdToIndex.put(R.id.summit_work_constraintlayout, 45);
        viewIdToIndex.put(R.id.summit_work_tv, 46);
        viewIdToIndex.put(R.id.summit_work_go_to_write, 47);
        viewIdToIndex.put(R.id.summit_work_finish_tv, 48);
    }

    public SettingsLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 49 covers slot 0 plus the 48 table entries; null means there are no included layouts to
        // map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, null, viewIdToIndex));
    }

    private SettingsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are picked by slot and cast to the types the super constructor expects, so a
        // layout change that alters a view's class fails here with ClassCastException.
        super(bindingComponent, view, (TextView) bindings[42], (ConstraintLayout) bindings[24], (TextView) bindings[27],
                (TextView) bindings[26], (ImageView) bindings[23], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[15], (TextView) bindings[16], (ImageView) bindings[3], (TextView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[8], (TextView) bindings[38],
                (TextView) bindings[37], (TextView) bindings[47], (TextView) bindings[6], (TextView) bindings[9],
                (View) bindings[22]);
        // Clears the plain tag on slot 0's layout, then setRootTag attaches this binding to the
        // root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables or observable fields, executing only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this like the writers do, so the check sees the latest flag.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, though nothing is stored.
        return true;
    }
}
