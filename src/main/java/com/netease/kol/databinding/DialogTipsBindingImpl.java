/*
 * Turns the dialog_tips views into a live binding: it maps the inflated views by slot index,
 * records which variables changed in a bit mask, and rewrites only the affected views when
 * executeBindings runs. Each setter stores its value, sets its own bit (content 0x1, confirmTxt
 * 0x2, dialogInterface 0x4, cancelTxt 0x8, title 0x10), announces the change and requests a
 * rebind. invalidateAll sets 0x20 to force a full pass. Clicks on the cancel and confirm buttons
 * return through _internalCallbackOnClick with source IDs 1 and 2, which forward to whatever
 * DialogInterface is current at that moment. Access to the mask is synchronized on the binding.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;
import com.netease.kol.generated.callback.OnClickListener;

public class DialogTipsBindingImpl extends DialogTipsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have an ID but no expression, each with its slot in the bindings
        // array: leave_view at 5 and dialog_btn_line at 6. Slots 0 to 4 hold the root and the four
        // text views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leave_view, 5);
        sViewsWithIds.put(R.id.dialog_btn_line, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, one slot per view that the private
        // constructor reads (indices 0 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.baseInformationTv.setTag(null);
        this.dialogCancelBtn.setTag(null);
        this.dialogConfirmBtn.setTag(null);
        this.leaveTipsTv.setTag(null);
        this.notSavedContraintlayout.setTag(null);
        // Clears the bound views' tags, then setRootTag records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Forces a first full pass so that both listeners and all four texts are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every check in executeBindings includes the
                // 0x20 bit, so 0x20 alone already triggers every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same IDs that each setter passes to notifyPropertyChanged. An unknown
        // ID returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // Bit 0x1 is read back by the 0x21 check that rewrites leaveTipsTv.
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
            // No check in executeBindings tests 0x4. The click handlers read mDialogInterface when
            // a click happens, so a new interface takes effect without any view update.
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
            // Takes a copy of the mask and clears it under the lock. A setter that runs during
            // this pass then sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String confirmTxt = mConfirmTxt;
        com.netease.kol.view.TipsDialog.DialogInterface dialogInterface = mDialogInterface;
        java.lang.String cancelTxt = mCancelTxt;
        java.lang.String title = mTitle;

        // 0x30 is the title bit 0x10 plus the full-pass bit 0x20. For example, after only setTitle
        // the mask is 0x10, so this branch runs and the other text branches, which test 0x28, 0x22
        // and 0x21, are skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseInformationTv, title);
        }
        // Listeners are attached only on a full pass. They are created once in the constructor and
        // never replaced.
        if (((dirtyFlags & 0x20L) != 0)) {
            this.dialogCancelBtn.setOnClickListener(mCallback3);
            this.dialogConfirmBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null cancelTxt is passed on unchanged; TextViewBindingAdapter.setText decides what
            // the button then shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCancelBtn, cancelTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogConfirmBtn, confirmTxt);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTipsTv, content);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field at click time, so the listener picks up any later
                // setDialogInterface call. A null interface makes the click do nothing.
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
