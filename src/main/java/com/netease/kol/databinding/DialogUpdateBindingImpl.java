/*
 * Puts the title and content strings into two text views and sends clicks on the two buttons to
 * the bound UpdateDialogInterface. Each setter stores its value, sets a bit in mDirtyFlags,
 * notifies observers of the property id and requests a rebind. The bits are 0x1 for content, 0x2
 * for title, 0x4 for the interface and 0x8 for a full refresh. executeBindings later takes and
 * clears the flags under the object lock and refreshes only the views whose bits are set. Click
 * listeners are attached only on a full refresh and read the interface at click time, so replacing
 * the interface needs no view update.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.netease.kol.R;
import com.netease.kol.generated.callback.OnClickListener;
import com.netease.kol.view.UpdateDialog;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no expression, so mapBindings stores it in slot 5 of the
        // six-slot array. Slots 0 to 4 hold the root, the two text views and the two buttons.
        sViewsWithIds.put(R.id.dialog_update_layout, 5);
    }
    /**
     * -1 sets every bit. invalidateAll then narrows the mask to 0x8, which matches each test in
     * executeBindings: 0x8 & 0xa and 0x8 & 0x9 are both nonzero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The bound views' tags are cleared once mapping has used them, so the views carry no
        // leftover marker.
        this.dialogUpdateNextBtn.setTag(null);
        this.dialogUpdateNowBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass must attach the listeners and fill both texts, and only the full-refresh
        // bit does all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone triggers every branch
                // of executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these three ids are accepted. Any other id changes nothing and returns false, so a
        // caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setContent((String) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setUpdateInterface((UpdateDialog.UpdateDialogInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the text view updates, because requestRebind only
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setUpdateInterface(@Nullable UpdateDialog.UpdateDialogInterface UpdateInterface) {
        this.mUpdateInterface = UpdateInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setter that runs during the
        // pass therefore sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so both branches see one consistent pair of values for
        // the whole pass.
        java.lang.String content = mContent;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {
            this.dialogUpdateNextBtn.setOnClickListener(mCallback2);
            this.dialogUpdateNowBtn.setOnClickListener(mCallback1);
        }
        // 0xa covers title (0x2) or full refresh (0x8). For example, after only setTitle the flags
        // are 0x2, 0x2 & 0xa is 2, and only mboundView1 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x9 covers content (0x1) or full refresh (0x8). The interface bit 0x4 alone matches no
        // branch, since clicks read mUpdateInterface directly.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from dialogUpdateNowBtn and calls onConfirmClick. Case 2 comes from
        // dialogUpdateNextBtn and calls onCancelClick. If no interface is set, either click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UpdateDialog.UpdateDialogInterface updateInterface = mUpdateInterface;

                if ((updateInterface) != (null)) {
                    updateInterface.onConfirmClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpdateDialog.UpdateDialogInterface updateInterface = mUpdateInterface;

                if ((updateInterface) != (null)) {
                    updateInterface.onCancelClick();
                }
                break;
            }
        }
    }
}
