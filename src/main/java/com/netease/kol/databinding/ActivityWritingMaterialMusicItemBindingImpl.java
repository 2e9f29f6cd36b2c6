/*
 * Builds the item binding from one walk over the inflated tree. mapBindings fills a seven-slot
 * array, putting the root in slot 0 and each view listed in sViewsWithIds in its slot; slots 1 to
 * 6 then go to the parent constructor in field order. The layout has no variables or observable
 * fields, so rebinding only moves dirtyFlags: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Binds activity_writing_material_music_item with no variables: finds its views by id.
 */
public class ActivityWritingMaterialMusicItemBindingImpl extends ActivityWritingMaterialMusicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor; for example R.id.music_iv
        // maps to 2, and slot 2 is cast to StandardGSYVideoPlayer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_title_tv, 1);
        sViewsWithIds.put(R.id.music_iv, 2);
        sViewsWithIds.put(R.id.download_tv, 3);
        sViewsWithIds.put(R.id.ll_collect, 4);
        sViewsWithIds.put(R.id.iv_collect, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 1, and executeBindings later
     * stores 0. So hasPendingBindings reports true, true, then false across those steps.
     */
    private long dirtyFlags = -1L;

    public ActivityWritingMaterialMusicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWritingMaterialMusicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
