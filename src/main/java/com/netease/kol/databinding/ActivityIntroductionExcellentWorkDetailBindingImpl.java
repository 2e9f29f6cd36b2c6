/*
 * Concrete binding for activity_introduction_excellent_work_detail: it maps thirteen view ids to
 * slots 1 to 13 and collects those views from the tree. It passes them to the parent and keeps the
 * root LinearLayout from slot 0 in its own field. Because it holds no variables or observed
 * fields, executeBindings only clears mDirtyFlags. That flag is set by invalidateAll and read by
 * hasPendingBindings, each time under the object's lock.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityIntroductionExcellentWorkDetailBindingImpl extends ActivityIntroductionExcellentWorkDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        // The slot numbers run 1 to 13 to fit the size 14 passed to mapBindings; slot 0 is kept
        // for the root, so a new id needs slot 14 and a size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduction_work_toolbar, 1);
        sViewsWithIds.put(R.id.work_back_iv, 2);
        sViewsWithIds.put(R.id.work_linearlayout, 3);
        sViewsWithIds.put(R.id.work_video, 4);
        sViewsWithIds.put(R.id.work_audio, 5);
        sViewsWithIds.put(R.id.work_iv, 6);
        sViewsWithIds.put(R.id.work_title_tv, 7);
        sViewsWithIds.put(R.id.work_user_portrait_iv, 8);
        sViewsWithIds.put(R.id.work_user_name_tv, 9);
        sViewsWithIds.put(R.id.work_view, 10);
        sViewsWithIds.put(R.id.manager_portrait_iv, 11);
        sViewsWithIds.put(R.id.manager_name_tv, 12);
        sViewsWithIds.put(R.id.manager_comment_tv, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntroductionExcellentWorkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each found view at its slot. For example, R.id.work_video maps to 4,
        // so bindings[4] becomes workVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionExcellentWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order;
        // managerCommentTv, the second view argument, comes from bindings[13].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (com.netease.kol.view.AudioView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root LinearLayout, which has no field in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a lookup from that view finds this instance.
        setRootTag(root);
        // The field initializer has already set every bit, and this call lowers mDirtyFlags to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so the flag stays set until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs; for example, after
            // invalidateAll the flags are 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags is all a rebind does; the views
            // keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
