/*
 * Concrete binding for activity_personal_point_buy that maps the view tree into five slots, with
 * the root in slot 0 and the four id-bearing views in slots 1 to 4, then casts them into the
 * parent's fields. Nothing is bound, so the dirty flags only record whether a rebind is
 * outstanding until executeBindings clears them.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPersonalPointBuyBindingImpl extends ActivityPersonalPointBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array positions for mapBindings and must stay below the count of 5
        // passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_toolbar, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.point_webview, 4);
    }
    /**
     * The root LinearLayout has no public field in the parent, so it is kept here privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalPointBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = slot 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalPointBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: back_iv is slot 2 but
        // comes first because backIv is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field is set: sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a binding pass just resets the flags to 0 under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll in the constructor lowers it to 1; always accessed inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
