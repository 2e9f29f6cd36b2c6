/*
 * Data binding for a two-action message item. Each of the five setters stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings later copies and clears
 * those bits and writes text only into views whose inputs changed. Clicks on the two action texts
 * reach onBindingClick through BindingClickListener instances with ids 1 and 2, which forward them
 * to the current DialogActionListener item. The constructor ends with invalidateAll so that the
 * first pass writes every view and attaches both click listeners.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSelectBinding extends DetailItemBinding implements BindingClickListener.Listener {

    /**
     * Assigns the close and title view ids to slots 5 and 6 of the seven-slot bindings array built
     * in the constructor. mapBindings fills the other slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.title_view, 6);
    }
    @Nullable
    public final BindingClickListener firstClickListener;
    @Nullable
    public final BindingClickListener secondClickListener;

    public ItemSelectBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The slots are passed by position to the DetailItemBinding constructor, so their order must
     * match its parameters.
     */
    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.headerText.setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Both listeners are created once, with ids that match the branches in onBindingClick.
        // They are attached only in a pass that has the all bit set.
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reads item at click time rather than at bind time, so a listener passed to setItem takes
     * effect without a rebind. A null item, or an id other than 1 or 2, makes the click do
     * nothing.
     */
    @Override
    public final void onBindingClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                MessageDialogFragment.DialogActionListener listener = this.item;
                if (listener != null) {
                    listener.onSecondAction();
                }
            }
        } else {
            MessageDialogFragment.DialogActionListener listener = this.item;
            if (listener != null) {
                listener.onFirstAction();
            }
        }
    }

    /**
     * Replaces any pending bits with the all bit 0x20. Every mask tested in executeBindings
     * includes this bit, so the next pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Ids 1, 4, 6, 3 and 20 match the ids each setter passes to notifyPropertyChanged. Any other
     * id returns false. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setSubtitle((String) variable);
            }
            else if (4 == variableId) {
                setContent((String) variable);
            }
            else if (6 == variableId) {
                setItem((MessageDialogFragment.DialogActionListener) variable);
            }
            else if (3 == variableId) {
                setTitle((String) variable);
            }
            else if (20 == variableId) {
                setButtonText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of that property, then request a rebind. This way the rebind finds the new value
     * with its bit already set.
     */
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no block in executeBindings, so changing the item redraws nothing. The
     * item is read only when a click arrives.
     */
    @Override
    public final void setItem(@Nullable MessageDialogFragment.DialogActionListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setButtonText(@Nullable String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then works on the copy, so a setter that runs
     * meanwhile sets a fresh bit for the next pass. For example, after setButtonText alone the
     * copy is 0x10, only the 0x30 test passes, and only headerText is rewritten.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Content = this.content;
        String Title = this.title;
        String Subtitle = this.subtitle;
        String ButtonText = this.buttonText;

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, ButtonText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstActionText.setOnClickListener(firstClickListener);
            this.secondActionText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // firstActionText shows the subtitle. It is refreshed when bit 0x8 or the all bit is
            // set.
            TextViewBindingAdapter.setText(this.firstActionText, Subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // secondActionText shows the title, under bit 0x2. messageText below shows the
            // content, under bit 0x1.
            TextViewBindingAdapter.setText(this.secondActionText, Title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, Content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): item
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): all
    flag mapping end*/
}
