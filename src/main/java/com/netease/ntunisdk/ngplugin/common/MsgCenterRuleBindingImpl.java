/*
 * Binds the msg_center_rule row. The constructor collects the row's views into a 12-slot array,
 * hands slots 1 to 8 to the parent class and keeps slots 9 to 11 for itself. A dirty bitmask,
 * guarded by synchronized(this), records that a rebind is due. invalidateAll and setVariable set
 * bits and request a rebind. executeBindings takes and clears the mask, then copies the message's
 * reply nickname, content and creation time into the three text views kept here.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean;

/**
 * Binds msg_center_rule: finds its views by id, and binds variable 14 (the message) to the MCN's
 * name, the message's text and its time, as MsgCenterInteractiveItemBinding does.
 */
public class MsgCenterRuleBindingImpl extends MsgCenterRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; these slot numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbRule, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvGoImprove, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvMcnServeRule, 6);
        sViewsWithIds.put(R.id.tvRefuse, 7);
        sViewsWithIds.put(R.id.tvResult, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private MsgCenterInteractiveItemBean mData;
    @NonNull
    private final android.widget.TextView tvReplyNickname;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvCreateTime;

    public MsgCenterRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MsgCenterRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.tvReplyNickname = (android.widget.TextView) bindings[9];
        this.tvReplyNickname.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[10];
        this.tvContent.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[11];
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, so a pending 0x2 folds into the full-rebind
            // bit; executeBindings treats both bits alike.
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
        // Only variable id 14 (the message) is bound; any other id returns false.
        if (14 == variableId) {
            // The message is stored outside the lock, and only the dirty bit is set under it; a
            // non-null value of any other type throws ClassCastException here.
            this.mData = (MsgCenterInteractiveItemBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a setVariable that arrives
            // during binding sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MsgCenterInteractiveItemBean data = mData;
        String replyNickname = null;
        String content = null;
        String createTimeStr = null;
        // Bit 2 (a new message) or bit 1 (a full rebind) refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves all three strings null, so the texts are cleared rather than
            // kept.
            if (data != null) {
                replyNickname = data.getReplyNickname();
                content = data.getContent();
                createTimeStr = data.getCreateTimeStr();
            }
            TextViewBindingAdapter.setText(this.tvReplyNickname, replyNickname);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeStr);
        }
    }
}
