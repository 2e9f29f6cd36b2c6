/*
 * Data binding for a dialog with text, up to two buttons and a listener. Setters store a value,
 * mark a bit in dirtyFlags and request a rebind; executeBindings later copies the marked values
 * onto the views. The bits are 0x1 left text, 0x2 secondary text, 0x4 listener, 0x8 primary text,
 * 0x10 detail text and 0x20 for everything. Each view test includes 0x20, so invalidateAll, which
 * the constructor runs, refreshes all texts and attaches the click listeners. Clicks reach onClick
 * through two BindingClickListener objects and are passed on to actionListener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogButtonsBinding extends BaseDialogBinding implements BindingClickListener.ClickListener{
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 5);
    }

    @NonNull
    public final TextView contentText;
    @Nullable
    public final BindingClickListener positiveClickListener;
    @Nullable
    public final BindingClickListener negativeClickListener;
    public DialogButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to locate the views, now that the references are
        // held.
        super.primaryView.setTag(null);
        super.secondaryView.setTag(null);
        super.leftView.setTag(null);
        super.extraView.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        positiveClickListener = new BindingClickListener(this, 1);
        // The ids 1 and 2 given here are the values onClick switches on.
        negativeClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the all bit alone covers every view in executeBindings, and
            // it replaces the initial -1.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id routes to the matching setter. An unknown id returns false so the
        // caller knows the value was not taken, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setLeftText((String) variable);
        }
        else if (3 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (6 == variableId) {
            setActionListener((MessageDialogFragment.DialogActionListener) variable);
        }
        else if (1 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (20 == variableId) {
            setDetailText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftText(@Nullable String LeftText) {
        // The view text is not changed here; it is applied on the next executeBindings, when bit
        // 0x1 is seen.
        this.leftText = LeftText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable MessageDialogFragment.DialogActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings. onClick reads actionListener at
            // click time, so a new listener applies at once.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetailText(@Nullable String DetailText) {
        this.detailText = DetailText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leftText = this.leftText;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String primaryText = this.primaryText;
        java.lang.String detailText = this.detailText;
        // Click listeners are attached only on a full invalidation; later setter calls leave them
        // in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.primaryView.setOnClickListener(positiveClickListener);
            this.secondaryView.setOnClickListener(negativeClickListener);
        }
        // For example, after setPrimaryText the flags are 0x8, and 0x8 & 0x28 is non-zero, so only
        // the primary button text is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.primaryView, primaryText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.leftView, leftText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, detailText);
        }
    }

    @Override
    public void onClick(int id) {
        // A null actionListener makes either click a no-op, and ids other than 1 and 2 are
        // ignored.
        boolean ActionListenerJavaLangObjectNull = false;
        switch(id) {
            case 1: {
                MessageDialogFragment.DialogActionListener actionListener = this.actionListener;
                ActionListenerJavaLangObjectNull = (actionListener) != (null);
                if (ActionListenerJavaLangObjectNull) {
                    actionListener.onNegativeClick();
                }
                break;
            }
            case 2: {
                MessageDialogFragment.DialogActionListener actionListener = this.actionListener;
                ActionListenerJavaLangObjectNull = (actionListener) != (null);
                if (ActionListenerJavaLangObjectNull) {
                    actionListener.onPositiveClick();
                }
                break;
            }
        }
    }

}
