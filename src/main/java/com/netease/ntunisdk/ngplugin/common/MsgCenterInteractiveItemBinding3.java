/*
 * Data binding for one message-centre interactive item. It shows a MsgCenterInteractiveItemBean in
 * an icon, a title, content and time text, and draws a background shape on the content layout.
 * Pending work is tracked in mDirtyFlags: value 1 means a new item was set and value 2 means a
 * full refresh. setVariable and invalidateAll set these bits and request a rebind. executeBindings
 * then takes and clears the bits under the object lock, and updates only the views those bits
 * cover.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean;

public final class MsgCenterInteractiveItemBinding3 extends MsgCenterInteractiveItemBinding2 {
    @NonNull
    public final LinearLayout contentLayout;
    public long mDirtyFlags;

    public MsgCenterInteractiveItemBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns 6 views from the root's tags: index 0 is the root ConstraintLayout
        // and index 3 is the content layout; the rest go to the superclass constructor.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
    }

    private MsgCenterInteractiveItemBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find each view.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(rootView);
        // Sets the full-refresh bit so the first pass binds both the item fields and the
        // background.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String content;
        String jumpTo;
        boolean replyVisible;
        String createTimeStr;
        String replyIconUrl;
        String jumpPrompt;
        String titleDescription;
        // The flags are copied and reset under the lock, so bits set by another thread after the
        // copy are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MsgCenterInteractiveItemBean bean = this.item;
        // Mask 3 matches both an item change (1) and a full refresh (2); after invalidateAll
        // (flags=2), the item fields are rebound as well.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                replyIconUrl = bean.getReplyIconUrl();
                jumpPrompt = bean.getJumpPrompt();
                jumpTo = bean.getJumpTo();
                content = bean.getContent();
                createTimeStr = bean.getCreateTimeStr();
            } else {
                createTimeStr = null;
                replyIconUrl = null;
                jumpPrompt = null;
                jumpTo = null;
                content = null;
            }
            boolean promptEmpty = TextUtils.isEmpty(jumpPrompt);
            replyVisible = TextUtils.isEmpty(jumpTo);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= promptEmpty ? 8 : 4;
            }
            // The title is shown only when jumpTo is non-empty.
            replyVisible = !replyVisible;

            titleDescription = null;
            if ((dirtyFlags & 3) != 0) {
                // An empty or null jumpPrompt falls back to a string resource; a non-empty prompt
                // is shown as is.
                titleDescription = promptEmpty ? this.titleText.getResources().getString(R.string.string_0a57) : jumpPrompt;
            }

            if ((dirtyFlags & 3) != 0) {
                ViewBindingAdapters.setCircleAvatarUrl(this.icon, replyIconUrl);
                TextViewBindingAdapter.setText(this.titleText, titleDescription);
                ViewBindingAdapters.setVisible(this.titleText, replyVisible);
                TextViewBindingAdapter.setText(this.contentText, content);
                TextViewBindingAdapter.setText(this.actionText, createTimeStr);
            }
        }

        // The background is drawn only on a full refresh; setting a new item alone (flags=1)
        // leaves it untouched.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapters.setShapeDrawable(this.contentLayout, null,
                    ViewDataBinding.getColorFromResource(this.contentLayout, R.color.container_color),
                    8, null, null);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than OR-ing it in; the full-refresh bit already covers the item
            // fields through mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id 14 is accepted; any other id returns false and leaves item unchanged.
        if (14 != variableId) {
            handled = false;
        } else {
            item = (MsgCenterInteractiveItemBean) value;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            notifyPropertyChanged(14);
            super.requestRebind();
        }

        return handled;
    }
}
