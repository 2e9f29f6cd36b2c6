package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.util.UserAdviceRoundRectImageView;

/**
 * Layout binding with no variables. It only collects views into slots.
 */
public final class UserAdviceBinding extends LayoutBindingBase2 {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with all bits set, so the binding reports pending until the first executeBindings
     * pass.
     */
    public long pendingFlags = -1L;

    static {
        // Maps untagged view ids to slots 1 through 20. Slot 0 is the root, which comes from the
        // view passed in.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131365021, 1);
        sparseIntArray.put(2131361904, 2);
        sparseIntArray.put(2131361912, 3);
        sparseIntArray.put(2131361909, 4);
        sparseIntArray.put(2131361908, 5);
        sparseIntArray.put(2131361911, 6);
        sparseIntArray.put(2131361910, 7);
        sparseIntArray.put(2131361901, 8);
        sparseIntArray.put(2131361897, 9);
        sparseIntArray.put(2131361894, 10);
        sparseIntArray.put(2131361900, 11);
        sparseIntArray.put(2131361902, 12);
        sparseIntArray.put(2131361898, 13);
        sparseIntArray.put(2131361895, 14);
        sparseIntArray.put(2131361892, 15);
        sparseIntArray.put(2131361903, 16);
        sparseIntArray.put(2131361899, 17);
        sparseIntArray.put(2131361896, 18);
        sparseIntArray.put(2131361893, 19);
        sparseIntArray.put(2131361907, 20);
    }

    public UserAdviceBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 21 must stay one above the highest slot index in viewIndexMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewIndexMap));
    }

    private UserAdviceBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[18],
                (ImageView) bindings[9],
                (ImageView) bindings[13],
                (ImageView) bindings[17],
                (UserAdviceRoundRectImageView) bindings[8],
                (UserAdviceRoundRectImageView) bindings[12],
                (UserAdviceRoundRectImageView) bindings[16],
                (ImageView) bindings[2],
                (TextView) bindings[20],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[7],
                (EditText) bindings[6],
                (ConstraintLayout) bindings[0]);

        // Only the root carries a layout tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending. No bit is ever inspected.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
