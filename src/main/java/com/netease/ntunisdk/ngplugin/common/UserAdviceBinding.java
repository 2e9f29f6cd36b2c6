/*
 * Data-binding class for a user-advice layout that only captures views and has no binding
 * expressions. The constructor builds a 21-slot array from the layout, casts each slot to its view
 * type for LayoutBindingBase2, and schedules a bind. executeBindings then only clears
 * pendingFlags, because no view depends on a variable.
 */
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

public final class UserAdviceBinding extends LayoutBindingBase2 {
    /**
     * Maps layout view ids to slots 1 through 20; slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, so hasPendingBindings stays true until the first executeBindings clears it.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.id_0c9d, 1);
        sparseIntArray.put(R.id.id_0070, 2);
        sparseIntArray.put(R.id.id_0078, 3);
        sparseIntArray.put(R.id.id_0075, 4);
        sparseIntArray.put(R.id.id_0074, 5);
        sparseIntArray.put(R.id.id_0077, 6);
        sparseIntArray.put(R.id.id_0076, 7);
        sparseIntArray.put(R.id.id_006d, 8);
        sparseIntArray.put(R.id.id_0069, 9);
        sparseIntArray.put(R.id.id_0066, 10);
        sparseIntArray.put(R.id.id_006c, 11);
        sparseIntArray.put(R.id.id_006e, 12);
        sparseIntArray.put(R.id.id_006a, 13);
        sparseIntArray.put(R.id.id_0067, 14);
        sparseIntArray.put(R.id.id_0064, 15);
        sparseIntArray.put(R.id.id_006f, 16);
        sparseIntArray.put(R.id.id_006b, 17);
        sparseIntArray.put(R.id.id_0068, 18);
        sparseIntArray.put(R.id.id_0065, 19);
        sparseIntArray.put(R.id.id_0073, 20);
    }

    public UserAdviceBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 21 is one more than the highest slot index, 20.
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

        // Only the root has its tag cleared, because no other view is bound to an expression.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A bind only clears the flags; no view is updated.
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
            // Bit 1 is the only flag set here, because setVariable never raises one.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value or requesting a rebind.
        return true;
    }
}
