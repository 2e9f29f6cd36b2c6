/*
 * Turns the dialog_tips_red views into a live binding that keeps a bit mask of which variables
 * changed and rewrites only the matching views when executeBindings runs. The setters set content
 * 0x1, confirmTxt 0x2, dialogInterface 0x4, cancelTxt 0x8 and title 0x10, then announce the change
 * and request a rebind. invalidateAll sets 0x20, which forces every branch. The title goes to a
 * private TextView at slot 1 that has no public field. Both button clicks are routed by source ID
 * through _internalCallbackOnClick to the DialogInterface current at click time.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;
import com.netease.kol.generated.callback.OnClickListener;

public class DialogTipsRedBindingImpl extends DialogTipsRedBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only dialog_btn_line has an ID without an expression, at slot 5. Slot 0 is the root and
        // slots 1 to 4 are the text views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_btn_line, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DialogTipsRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array covering indices 0 to 5, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTipsRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dialogCancelBtn.setTag(null);
        this.dialogConfirmBtn.setTag(null);
        this.leaveTipsTv.setTag(null);
        this.llDialogRoot.setTag(null);
        // Slot 1 is the title text view. It is kept here rather than in the base class, so only
        // this class can update it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the bound views' tags, and setRootTag then records this binding on the root.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Schedules a full first pass so that all texts and listeners are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because each branch in executeBindings tests a mask
                // that contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, the all-ones starting value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each ID is the one the matching setter passes to notifyPropertyChanged. Unknown IDs
        // return false, and a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setConfirmTxt((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDialogInterface((com.netease.kol.view.TipsDialog.DialogInterface) variable);
        }
        else if (1 == variableId) {
            setCancelTxt((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setConfirmTxt(@Nullable java.lang.String ConfirmTxt) {
        this.mConfirmTxt = ConfirmTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDialogInterface(@Nullable com.netease.kol.view.TipsDialog.DialogInterface DialogInterface) {
        this.mDialogInterface = DialogInterface;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, since the click handlers fetch
            // mDialogInterface at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCancelTxt(@Nullable java.lang.String CancelTxt) {
        this.mCancelTxt = CancelTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter running mid-pass triggers
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String confirmTxt = mConfirmTxt;
        com.netease.kol.view.TipsDialog.DialogInterface dialogInterface = mDialogInterface;
        java.lang.String cancelTxt = mCancelTxt;
        java.lang.String title = mTitle;

        // Listeners are attached only on a full pass. They are the two created in the constructor
        // and stay attached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dialogCancelBtn.setOnClickListener(mCallback5);
            this.dialogConfirmBtn.setOnClickListener(mCallback6);
        }
        // 0x28 is the cancelTxt bit 0x8 plus the full-pass bit 0x20. After only setCancelTxt the
        // mask is 0x8, so just this branch runs.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCancelBtn, cancelTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogConfirmBtn, confirmTxt);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTipsTv, content);
        }
        // 0x30 covers setTitle's 0x10 and a full pass. The title goes to mboundView1 because the
        // layout gives that view no ID.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the field once so the null check and the call see the same reference.
                // When no interface is set, the tap is ignored.
                com.netease.kol.view.TipsDialog.DialogInterface dialogInterface = mDialogInterface;
                boolean dialogInterfaceJavaLangObjectNull = false;
                dialogInterfaceJavaLangObjectNull = (dialogInterface) != (null);
                if (dialogInterfaceJavaLangObjectNull) {
                    dialogInterface.onCancelClick();
                }
                break;
            }
            case 2: {
                com.netease.kol.view.TipsDialog.DialogInterface dialogInterface = mDialogInterface;
                boolean dialogInterfaceJavaLangObjectNull = false;
                dialogInterfaceJavaLangObjectNull = (dialogInterface) != (null);
                if (dialogInterfaceJavaLangObjectNull) {
                    dialogInterface.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
