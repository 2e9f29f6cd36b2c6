/*
 * Data binding for a panel driven by three variables. checked and label are plain values, while
 * expanded is an ObservableBoolean whose changes arrive through registration slot 0. Setters and
 * onChangeExpanded set dirty bits 0x1, 0x2 and 0x4 under the lock and request a rebind.
 * executeBindings copies those bits, derives branch bits from the current values, and then updates
 * visibility and text only for views whose inputs changed. While collapsed, clContainer shows only
 * when checked and uncheckedIcon shows only when unchecked. While expanded, both are hidden and
 * rvFiles is shown.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchPanelBinding extends FileUploadDialogBinding {

    /**
     * Assigns ten view ids to slots 10 to 19 of the twenty-slot bindings array. mapBindings fills
     * the remaining slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(com.netease.mpay.R.id.iv_close, 10);
        sViewsWithIds.put(R.id.nsl_content, 11);
        sViewsWithIds.put(R.id.id_0127, 12);
        sViewsWithIds.put(R.id.id_0c0e, 13);
        sViewsWithIds.put(R.id.id_0b88, 14);
        sViewsWithIds.put(R.id.id_01b5, 15);
        sViewsWithIds.put(R.id.id_034e, 16);
        sViewsWithIds.put(R.id.id_0b41, 17);
        sViewsWithIds.put(R.id.id_00a9, 18);
        sViewsWithIds.put(R.id.tv_dialog_right, 19);
    }
    /**
     * Taken from slot 6 and kept in this class rather than in FileUploadDialogBinding. Its text
     * switches with the checked value.
     */
    @NonNull
    public final TextView titleText;

    public SwitchPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * The slots are passed by position to the FileUploadDialogBinding constructor, so their order
     * must match its parameters. Slots 11, 13, 16, 17 and 18 are mapped but not kept.
     */
    private SwitchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[15]
            , (ImageView) bindings[8]
            , (Group) bindings[3]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.clContainer.setTag(null);
        this.clContent.setTag(null);
        this.uncheckedIcon.setTag(null);
        this.uncheckedGroup.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.rvFiles.setTag(null);
        this.labelText.setTag(null);
        this.checkedHint.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all bit 0x8 is part of every mask tested in executeBindings (0xa, 0xc, 0xb and 0x9), so
     * the next pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 13, 23 and 8 select checked, label and expanded, matching the ids their setters pass to
     * notifyPropertyChanged. Any other id returns false, and a wrongly typed value throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setChecked((Boolean) variable);
            }
            else if (23 == variableId) {
                setLabel((String) variable);
            }
            else if (8 == variableId) {
                setExpanded((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    private void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation at local id 0 to the new observable, so its changes
     * reach onFieldChange. After that, the field and bit 0x1 are updated like the other variables.
     */
    private void setExpanded(@Nullable ObservableBoolean Expanded) {
        updateRegistration(0, Expanded);
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only local id 0, the expanded registration, is handled. Returning true tells the framework
     * the binding has new work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports a set as field id 0, so bit 0x1 is marked. Other field ids are
     * ignored.
     */
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the bits under the lock means a setter that races with this pass sets
     * fresh bits for the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Checked = this.checked;
        String Label = this.label;
        ObservableBoolean Expanded = this.expanded;
        boolean ExpandedBoolean0 = false;
        boolean ExpandedEditTester = false;
        boolean safeUnboxChec = false;
        boolean safeUnboxCheckedNot = false;
        boolean CheckedNot = false;
        boolean CheckedNotTest = false;
        String Label1 = null;
        String CheckedTitleTe = null;
        String IBurst_checke = null;
        String java_lang_StringResources_getString = null;
        boolean ExpandedGet = false;

        // When checked or the all bit is dirty, this block picks the three checked-dependent
        // strings. It also marks branch bits 0x20, 0x80 and 0x200 for true, or 0x10, 0x40 and
        // 0x100 for false. A null Checked unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
                safeUnboxChec = ViewDataBinding.safeUnbox(Checked);
                if(safeUnboxChec) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            CheckedTitleTe = this.titleText.getResources().getString(safeUnboxChec ? R.string.string_06e5 : R.string.string_087f);
            IBurst_checke = this.statusText.getResources().getString(safeUnboxChec ? R.string.string_0bb8 : R.string.string_0bba);
            java_lang_StringResources_getString = this.descriptionText.getResources().getString(safeUnboxChec ? R.string.string_0aff : R.string.string_087e);
            CheckedNot = !safeUnboxChec;
            // Holds the negation of checked. It drives uncheckedGroup, which is always the
            // opposite of checkedHint.
            safeUnboxCheckedNot = ViewDataBinding.safeUnbox(Boolean.valueOf(CheckedNot));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The label is passed as the format argument of a string resource.
                Label1 = this.labelText.getResources().getString(R.string.string_063b, Label);
        }
        // Expanded is read only in this block, and a null observable counts as not expanded.
        // Collapsed sets ExpandedBoolean0 and bits 0x800 and 0x2000; expanded sets 0x400 and
        // 0x1000.
        if ((dirtyFlags & 0xbL) != 0) {
                if (Expanded != null) {
                    ExpandedGet = Expanded.get();
                }
                ExpandedBoolean0 = !ExpandedGet;
            if(ExpandedBoolean0) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // while collapsed, the checked state decides which collapsed view shows
        if ((dirtyFlags & 0x2800L) != 0) {
                // Re-unboxing is needed because, when only expanded changed, the 0xa block was
                // skipped and safeUnboxChec is still false.
                safeUnboxChec = ViewDataBinding.safeUnbox(Checked);
            if ((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxChec) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // CheckedNot is recomputed for the same reason, since it feeds uncheckedIcon.
            if ((dirtyFlags & 0x2000L) != 0) {
                CheckedNot = !safeUnboxChec;
            }
        }
        // Example: expanded false and checked true give ExpandedBoolean0 true, ExpandedEditTester
        // true and CheckedNotTest false, so clContainer shows and uncheckedIcon hides. With
        // expanded true, both values are false.
        if ((dirtyFlags & 0xbL) != 0) {
            if(ExpandedBoolean0) {
                ExpandedEditTester = safeUnboxChec;
            }
            else {
                ExpandedEditTester = false;
            }
            if(ExpandedBoolean0) {
                CheckedNotTest = CheckedNot;
            }
            else {
                CheckedNotTest = false;
            }
        }
        // These two views depend on both variables, so mask 0xb reapplies them when either one
        // changes.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.clContainer, ExpandedEditTester);
            ViewBindingAdapters.setVisible(this.uncheckedIcon, CheckedNotTest);
        }
        // uncheckedGroup and checkedHint always get opposite visibility. The three texts switch
        // with the same checked value.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.uncheckedGroup, safeUnboxCheckedNot);
            TextViewBindingAdapter.setText(this.titleText, CheckedTitleTe);
            ViewBindingAdapters.setVisible(this.checkedHint, safeUnboxChec);
            TextViewBindingAdapter.setText(this.statusText, IBurst_checke);
            TextViewBindingAdapter.setText(this.descriptionText, java_lang_StringResources_getString);
        }
        // rvFiles follows expanded alone and is shown exactly when ExpandedGet is true.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setVisible(this.rvFiles, ExpandedGet);
        }
        // The formatted label is written only when label or the all bit is dirty.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, Label1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): checked
        flag 2 (0x4L): label
        flag 3 (0x8L): all
        flag 4 (0x10L): !checked
        flag 5 (0x20L): checked
        flag 6 (0x40L): !checked
        flag 7 (0x80L): checked
        flag 8 (0x100L): !checked
        flag 9 (0x200L): checked
        flag 10 (0x400L): expanded
        flag 11 (0x800L): !expanded
        flag 12 (0x1000L): expanded
        flag 13 (0x2000L): !expanded
    flag mapping end*/
}
