/*
 * Binds one interactive message-center item bean to its row views through Android data binding.
 * setVariable and invalidateAll record dirty bits under a lock and request a rebind.
 * executeBindings later takes and clears those bits, then copies the bean's icon URL, title,
 * content, time and jump prompt into the views. Bit 1 marks a new item and bit 2 a full
 * invalidation.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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

public final class MsgCenterInteractiveItemBinding4 extends ItemMsgCenterInteractiveBinding {

    /**
     * Read and written only inside synchronized (this); zero means no bindings are pending.
     */
    public long dirtyFlags;

    public MsgCenterInteractiveItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private MsgCenterInteractiveItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout) bindings[6]), ((ImageView) bindings[2]), ((LinearLayout) bindings[3]), ((TextView) bindings[5]), ((TextView) bindings[1]), ((TextView) bindings[4])
        );
        // invalidateAll at the end of the constructor replaces this value with 2, so the first
        // pass applies every binding.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.jumpPromptView = (TextView) bindings[7];
        this.jumpPromptView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isSelected = false;
        // Only variable id 14 is accepted, and its value must be an item bean or the cast throws;
        // any other id returns false without changes.
        if (14 == variableId) {
            this.item = (MsgCenterInteractiveItemBean) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            isSelected = true;
        }
        return isSelected;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 makes every binding block run, so other pending bits
            // add nothing.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        boolean isJumpPromptEmpty;
        boolean hasJumpTo;
        long dirtyFlags;
        String replyIconUrl;
        String content;
        String createTimeStr;
        String title;
        String jumpPrompt;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setVariable arriving during
            // this pass sets fresh bits and requests another rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MsgCenterInteractiveItemBean bean = this.item;
        String jumpPromptText = null;
        // With neither bit 1 nor bit 2 set, every value stays null or false and no view is touched
        // below.
        if ((3 & dirtyFlags) != 0) {
            String jumpTo;
            // A null item binds null into every text and image, and hides the jump row because an
            // empty jumpTo counts as no target.
            if (bean != null) {
                replyIconUrl = bean.getReplyIconUrl();
                jumpPrompt = bean.getJumpPrompt();
                jumpTo = bean.getJumpTo();
                content = bean.getContent();
                createTimeStr = bean.getCreateTimeStr();
                title = bean.getTitle();
            } else {
                title = null;
                replyIconUrl = null;
                jumpPrompt = null;
                jumpTo = null;
                content = null;
                createTimeStr = null;
            }
            isJumpPromptEmpty = TextUtils.isEmpty(jumpPrompt);
            boolean isEmpty = TextUtils.isEmpty(jumpTo);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isJumpPromptEmpty ? 8L : 4L;
            }
            hasJumpTo = !isEmpty;
        } else {
            isJumpPromptEmpty = false;
            title = null;
            replyIconUrl = null;
            jumpPrompt = null;
            content = null;
            createTimeStr = null;
            hasJumpTo = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // Fall back to the default prompt text when the bean has none.
            jumpPromptText = isJumpPromptEmpty ? this.jumpPromptView.getResources().getString(R.string.string_05ee) : jumpPrompt;
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility follows jumpTo, not the prompt: a bean with jumpTo set and no prompt
            // still shows the row with the default text.
            ViewBindingAdapters.setVisible(this.rootLayout, hasJumpTo);
            ViewBindingAdapters.setCircleAvatarUrl(this.imageView, replyIconUrl);
            TextViewBindingAdapter.setText(this.jumpPromptView, jumpPromptText);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.timeText, createTimeStr);
        }
        // The container background uses no bean field, so it is applied only on full invalidation,
        // never on a plain item change.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapters.setShapeDrawable(this.container, null, ViewDataBinding.getColorFromResource(this.container, R.color.container_color), 8, null, null);
        }
    }


    @NonNull
    public final TextView jumpPromptView;
}
