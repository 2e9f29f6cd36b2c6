/*
 * Data binding for a profile card layout that locates views but never writes values into them. The
 * constructor maps 22 view slots through viewIdMap, hands them to BaseCardBinding and calls
 * invalidateAll. pendingFlags then records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.netease.kol.util.DampScrollView;

public final class ProfileCardBinding extends BaseCardBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, so 21 ids need 22
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
     * to 0, always under this object's lock.
     */
    public long pendingFlags = -1;

    @Override
    public final void executeBindings() {
        // Clears the pending flag without touching any view.
        synchronized (this) {
            pendingFlags = 0;
            return;
        }
    }

    static {
        viewIdMap.put(R.id.id_04c9, 1);
        viewIdMap.put(com.netease.mpay.R.id.iv_icon, 2);
        viewIdMap.put(R.id.id_04d7, 3);
        viewIdMap.put(com.netease.mpay.R.id.tv_name, 4);
        viewIdMap.put(R.id.id_04b3, 5);
        viewIdMap.put(R.id.id_0b78, 6);
        viewIdMap.put(R.id.id_0b8f, 7);
        viewIdMap.put(R.id.text_view_0b87, 8);
        viewIdMap.put(R.id.id_04ee, 9);
        viewIdMap.put(R.id.id_0c30, 10);
        viewIdMap.put(R.id.id_04f3, 11);
        viewIdMap.put(R.id.id_0c45, 12);
        viewIdMap.put(R.id.id_04e3, 13);
        viewIdMap.put(R.id.id_0c17, 14);
        viewIdMap.put(R.id.personal_real_name_switch, 15);
        viewIdMap.put(R.id.id_04cb, 16);
        viewIdMap.put(R.id.id_0bbd, 17);
        viewIdMap.put(R.id.personal_id_card_switch, 18);
        viewIdMap.put(com.netease.kol.R.id.id_number_row, 19);
        viewIdMap.put(com.netease.kol.R.id.mobile_text, 20);
        viewIdMap.put(com.netease.kol.R.id.real_name_row, 21);
    }
    public ProfileCardBinding(@NonNull View v, @Nullable DataBindingComponent pBindingComponent) {
        // mapBindings fills a 22-slot array using the ids in viewIdMap, with slot 0 for the root.
        this(pBindingComponent, v, mapBindings(pBindingComponent, v, 22, null, viewIdMap));
    }

    private ProfileCardBinding(DataBindingComponent pBindingComponent, View root, Object[] bindings) {
        // The slot order must follow BaseCardBinding's constructor parameters; for example, slot
        // 21 becomes its first view argument.
        super(pBindingComponent, root, (View) bindings[21], (LinearLayout) bindings[1], (LinearLayout) bindings[16], (LinearLayout) bindings[3], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (ImageView) bindings[2], (ImageView) bindings[18], (View) bindings[19], (ImageView) bindings[15], (TextView) bindings[20], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[12]);
        ((DampScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int pVariableId, @Nullable Object pVariable) {
        // Reports every variable id as set and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
