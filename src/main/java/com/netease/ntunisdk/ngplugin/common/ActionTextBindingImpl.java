/*
 * Data-binding glue for a layout with two text views and two clickable views held by
 * DetailDataBinding. Each setter stores a string or a DismissCallback, sets a dirty bit, notifies
 * its property id and requests a rebind. executeBindings later copies the strings into mFirstText
 * and mSecondText and attaches the click listeners. Clicks come back through BindingClickListener
 * as onClick(1) or onClick(2) and go to whatever DismissCallback is held at that moment.
 * mDirtyFlags is the state the setters and executeBindings share.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActionTextBindingImpl extends DetailDataBinding implements BindingClickListener.ClickListener {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final TextView mFirstText;

    @androidx.annotation.NonNull
    public final TextView mSecondText;

    @androidx.annotation.Nullable
    public final BindingClickListener mFirstClickListener;

    @androidx.annotation.Nullable
    public final BindingClickListener mSecondClickListener;
    /**
     * Pending-change bits: 0x1 is the subtitle field (written by setTitle), 0x2 the title field
     * (written by setSubtitle), 0x4 item and 0x8 a full rebind; they are read and cleared under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    public ActionTextBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActionTextBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[4], (TextView) bindings[3]
                );
        // Starts with every bit set, so the binding reports pending work until invalidateAll
        // narrows the flags to 0x8 at the end of the constructor.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mFirstText = (TextView) bindings[1];
        this.mFirstText.setTag(null);
        this.mSecondText = (TextView) bindings[2];
        this.mSecondText.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new BindingClickListener(this, 1);
        mSecondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ExitConfirmDialogFragment.DismissCallback Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;

        // The masks pick which outputs to refresh. After setTitle alone the flags are 0x1, so 0x1
        // & 0x9 updates mSecondText, while 0x1 & 0xa and 0x1 & 0x8 are zero and leave mFirstText
        // and the listeners alone. The 0x8 set by invalidateAll matches all three masks.
        long secondTextFlags = dirtyFlags & 0x9L;
        long firstClickListener = dirtyFlags & 0x8L;
        long haha = dirtyFlags & 0xaL;

        // Listeners are attached only on a full rebind because the listener objects never change;
        // the 0x4 item bit triggers nothing here, since item is read at click time.
        if (firstClickListener != 0) {
            // titleView sends id 2 (onCloseRequested) and subtitleView sends id 1 (onDismissRequested).
            this.titleView.setOnClickListener(mSecondClickListener);
            this.subtitleView.setOnClickListener(mFirstClickListener);
        }
        if (haha != 0) {
            TextViewBindingAdapter.setText(this.mFirstText, title);
        }
        if (secondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mSecondText, subtitle);
        }
    }

    @Override
    public void onClick(int sourceId) {
        // A null item turns the click into a no-op, and ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ExitConfirmDialogFragment.DismissCallback item = this.item;
                if (item != null) {
                    item.onDismissRequested();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ExitConfirmDialogFragment.DismissCallback item = this.item;
                if (item != null) {
                    item.onCloseRequested();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 20 and 22 route to setTitle, setSubtitle and setItem; a value of the wrong type
        // throws ClassCastException from the cast, and an unknown id returns false and changes
        // nothing.
        if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setItem((ExitConfirmDialogFragment.DismissCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
