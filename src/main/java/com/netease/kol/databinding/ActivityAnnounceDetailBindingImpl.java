/*
 * Concrete binding for activity_announce_detail. The constructor has the library collect the eight
 * views with ids, plus the root, into a nine-slot array. It then casts each slot for the parent
 * constructor, tags the root with this binding and marks it dirty. Since the layout binds no data,
 * executeBindings only clears the dirty flag.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class ActivityAnnounceDetailBindingImpl extends ActivityAnnounceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 follow the order of these puts; slot 0 is left for the root.
        sViewsWithIds.put(R.id.annouce_toolbar, 1);
        sViewsWithIds.put(R.id.announce_tv, 2);
        sViewsWithIds.put(R.id.announce_back_iv, 3);
        sViewsWithIds.put(R.id.announce_view, 4);
        sViewsWithIds.put(R.id.announce_portrait_iv, 5);
        sViewsWithIds.put(R.id.announce_linearlayout, 6);
        sViewsWithIds.put(R.id.announce_title_tv, 7);
        sViewsWithIds.put(R.id.announce_webview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAnnounceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // annouceToolbar, the first view argument, reads slot 1 and the WebView reads slot 8; a
        // mismatch between a slot and its cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are set, so the scheduled rebind sees a
        // complete binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the parent was told of zero local fields, so no observed field can
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
