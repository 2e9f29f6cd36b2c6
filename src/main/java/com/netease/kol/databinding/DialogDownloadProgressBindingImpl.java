/*
 * Concrete binding for the download-progress dialog that shows the progress number as text.
 * setProgressData stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, and if either bit is
 * set it writes the number into progressText.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class DialogDownloadProgressBindingImpl extends DialogDownloadProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only progress and the close text have IDs here; slot 0 (the root) and slot 1
        // (progressText) are found by their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.dialog_close_text, 3);
    }
    @NonNull
    private final android.widget.LinearLayout dialogRootLayout;

    /**
     * Every bit is set at first, so a binding counts as pending before invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogDownloadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, progressText, progress and the close text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDownloadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.netease.kol.view.RoundedProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogRootLayout = (android.widget.LinearLayout) bindings[0];
        this.dialogRootLayout.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable ID 8. A null value throws NullPointerException when unboxed to
        // int, and a non-Integer throws ClassCastException.
        if (8 == variableId) {
            setProgressData((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressData(int ProgressData) {
        this.mProgressData = ProgressData;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes the same word there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags in one locked step, so a setter that runs during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressData = mProgressData;
        java.lang.String progressDataJavaLangString = null;

        // Mask 0x3 covers both the value bit and the invalidateAll bit. For example, after
        // setProgressData(42) the flags are 0x1, so progressText becomes "42"; before any call,
        // the 0x2 from invalidateAll shows the default 0 as "0".
        if ((dirtyFlags & 0x3L) != 0) {
                progressDataJavaLangString = java.lang.String.valueOf(progressData);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressDataJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
