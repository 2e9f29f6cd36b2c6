/*
 * Implements the work-detail binding. A static table maps each of thirty view ids to a slot, and
 * the public constructor has mapBindings fill a 31-entry array from the root. The private
 * constructor then casts slots 1 to 30 into the base fields in declaration order. No variables or
 * observables are bound, so the only state is dirtyFlags: invalidateAll raises it,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.R;

/**
 * Binds activity_excellent_work_detail with no variables: finds its views by id.
 */
public class ActivityExcellentWorkDetailBindingImpl extends ActivityExcellentWorkDetailBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 30 in the same order as the superclass constructor's parameters, and
        // slot 0 is left for the root. The table must stay in step with the casts below. A
        // mismatch either throws ClassCastException or silently swaps two views of the same type.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.commentLoadTipsTv, 2);
        sViewsWithIds.put(R.id.detailPageLvComment, 3);
        sViewsWithIds.put(R.id.ivAudioBtn, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivIcon1, 6);
        sViewsWithIds.put(R.id.ivIcon2, 7);
        sViewsWithIds.put(R.id.ivIcon3, 8);
        sViewsWithIds.put(R.id.ivIcon4, 9);
        sViewsWithIds.put(R.id.ivIconBg, 10);
        sViewsWithIds.put(R.id.ivLike, 11);
        sViewsWithIds.put(R.id.ivMore, 12);
        sViewsWithIds.put(R.id.llAudio, 13);
        sViewsWithIds.put(R.id.noCommentIconIv, 14);
        sViewsWithIds.put(R.id.noCommentTipsTv, 15);
        sViewsWithIds.put(R.id.taskDiscussTv, 16);
        sViewsWithIds.put(R.id.tvAudioCurrent, 17);
        sViewsWithIds.put(R.id.tvAudioTotal, 18);
        sViewsWithIds.put(R.id.tvInput, 19);
        sViewsWithIds.put(R.id.tvLike, 20);
        sViewsWithIds.put(R.id.tvLink, 21);
        sViewsWithIds.put(R.id.tvNewComment, 22);
        sViewsWithIds.put(R.id.tvNumLike, 23);
        sViewsWithIds.put(R.id.tvRecommendComment, 24);
        sViewsWithIds.put(R.id.tvTask, 25);
        sViewsWithIds.put(R.id.tvText, 26);
        sViewsWithIds.put(R.id.tvUserName, 27);
        sViewsWithIds.put(R.id.tvWorkTitle, 28);
        sViewsWithIds.put(R.id.workIv, 29);
        sViewsWithIds.put(R.id.workVideo, 30);
    }

    /**
     * Starts with all bits set, so the binding already reads as pending before the constructor
     * calls invalidateAll. Any nonzero value counts as pending.
     */
    private long dirtyFlags = -1L;

    public ActivityExcellentWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: thirty mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityExcellentWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ExpandableListView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[30]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the same view
        // returns this instance instead of building another.
        setRootTag(root);
        // Raising the flag here queues the first executeBindings pass, which only clears it.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // 64-bit write in progress on another thread is never seen half-done.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; nothing is stored.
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
            // There are no expressions to evaluate, so clearing the flag is the whole pass. After
            // it, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
