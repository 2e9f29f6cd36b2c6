/*
 * Data-binding class for a settings row that turns one Boolean, checked, into three strings and
 * the visibility of three views. Setting the variable or invalidating raises bits in pendingFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and,
 * when either of the two low bits is set, reapplies the texts and visibility. View references come
 * from mapBindings and are passed up to ItemBindingBase.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SettingsRowBinding extends ItemBindingBase {
    /**
     * Maps layout view ids to slots 7 through 19 of the bindings array, so mapBindings can find
     * those views by id.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true before the first
     * bind. Bit 1 marks a change to checked and bit 2 marks a full invalidation.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.purse_money_back_iv, 7);
        sparseIntArray.put(R.id.purse_title_tv, 8);
        sparseIntArray.put(R.id.id_0096, 9);
        sparseIntArray.put(R.id.id_0098, 10);
        sparseIntArray.put(R.id.id_008b, 11);
        sparseIntArray.put(R.id.id_008d, 12);
        sparseIntArray.put(R.id.id_008e, 13);
        sparseIntArray.put(R.id.id_0090, 14);
        sparseIntArray.put(R.id.id_0094, 15);
        sparseIntArray.put(R.id.id_0093, 16);
        sparseIntArray.put(R.id.id_0095, 17);
        sparseIntArray.put(R.id.id_0092, 18);
        sparseIntArray.put(R.id.id_0091, 19);
    }

    public SettingsRowBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 20 is the size of the bindings array, one slot for each view index from 0 to 19.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewIndexMap));
    }

    private SettingsRowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (View) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3],
                (ImageView) bindings[7]);

        // Tags on the views driven by checked, and on the LinearLayout in slot 0, are cleared
        // after the bindings array is built; setRootTag then attaches this binding to the root
        // view.
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.checkedView.setTag(null);
        this.checkedLabel.setTag(null);
        this.checkedHint.setTag(null);
        this.setRootTag(view);
        // Schedules the first bind, so the texts and visibilities are set even if checked is never
        // assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change made during binding
            // raises a new flag and triggers another pass instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        Boolean checkedValue = this.checked;
        long dirtyFlags = flags & 3L;
        boolean isChecked;
        String titleString;
        String statusString;
        String actionString;
        if (dirtyFlags != 0L) {
            // safeUnbox turns a null checked into false, so an unset variable shows the unchecked
            // texts and hides the three views.
            isChecked = ViewDataBinding.safeUnbox(checkedValue);
            if (dirtyFlags != 0L) {
                long stateFlags;
                long extraFlag;
                if (isChecked) {
                    stateFlags = flags | 8L | 32L;
                    extraFlag = 128L;
                } else {
                    stateFlags = flags | 4L | 16L;
                    extraFlag = 64L;
                }
                flags = stateFlags | extraFlag;
            }

            // Each of the three strings has a checked and an unchecked resource, and each text is
            // read through its own view's Resources.
            titleString = this.titleText.getResources().getString(isChecked ? R.string.string_0af1 : R.string.string_064b);
            statusString = this.statusText.getResources().getString(isChecked ? R.string.string_05a8 : R.string.string_09ff);
            actionString = this.actionText.getResources().getString(isChecked ? R.string.string_0af0 : R.string.string_05c8);
        } else {
            titleString = null;
            isChecked = false;
            statusString = null;
            actionString = null;
        }

        // Flags 1 and 2 both lead here: after setVariable(12, true) flags is 1, so the checked
        // strings are set and all three views become visible.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.actionText, actionString);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            ViewBindingAdapters.setVisible(this.checkedView, isChecked);
            ViewBindingAdapters.setVisible(this.checkedLabel, isChecked);
            ViewBindingAdapters.setVisible(this.checkedHint, isChecked);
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
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            this.checked = (Boolean) variable;
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            this.notifyPropertyChanged(12);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
