/*
 * Binds one message-centre interaction item to its row views. setVariable stores the item bean
 * under variable id 14 and marks dirty bit 1, and invalidateAll marks bit 2. executeBindings takes
 * and clears the flags under the lock, then applies them. Bit 2 paints fixed rounded backgrounds.
 * Bit 1 or 2 copies the bean's text fields and turns its numeric mcnBtnStatus into the visibility,
 * alpha, text and colours of the action area, the accept button and the status label.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.netease.kol.view.BreakTextView;
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean;
import com.netease.kol.ext.ViewKtKt;

public final class MsgCenterInteractiveItemBinding extends BaseMsgCenterInteractiveItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the first executeBindings applies both the backgrounds and the
     * bean.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView actionText;

    static {
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.id_0a39, 12);
        sViewsWithIds.put(R.id.id_00df, 13);
        sViewsWithIds.put(R.id.id_0a57, 14);
        sViewsWithIds.put(R.id.id_0abd, 15);
        sViewsWithIds.put(R.id.title_tv_09c7, 16);
    }

    public MsgCenterInteractiveItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 17-slot array; the static table supplies slots 11 to 16, and the
        // private constructor casts every slot by its position.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MsgCenterInteractiveItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[13], (ImageView) bindings[11], (LinearLayout) bindings[4],
                (TextView) bindings[16], (BreakTextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[15],
                (TextView) bindings[9], (TextView) bindings[5]);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionLayout = (ConstraintLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.tvContent.setTag(null);
        this.tvAcceptCooperation.setTag(null);
        this.tvLabel.setTag(null);
        this.tvReplyNickname.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvMcnBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, but executeBindings masks with 3, so a full invalidate also rebinds
            // the bean's fields.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only id 14 is handled; any other id returns false and changes nothing.
        if (14 == variableId) {
            this.mData = (MsgCenterInteractiveItemBean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Notifies observers of id 14 and schedules a rebind, so the views update in the next
            // executeBindings, not here.
            notifyPropertyChanged(14);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setVariable that runs
            // during binding sets new bits that stay pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MsgCenterInteractiveItemBean data = this.mData;
        long dataFlags = dirtyFlags & 3L;
        Integer mcnBtnStatus = null;
        String content = null;
        String title;
        int btnHandled;
        int safeUnbox;
        String createTimeStr;
        String replyNickname;
        boolean showAction;
        if (dataFlags != 0L) {
            if (data != null) {
                content = data.getContent();
                mcnBtnStatus = data.getMcnBtnStatus();
                createTimeStr = data.getCreateTimeStr();
                replyNickname = data.getReplyNickname();
                title = data.getTitle();
            } else {
                content = null;
                title = null;
                createTimeStr = null;
                replyNickname = null;
            }
            // A null status unboxes to 0, which matches none of the handled values 1 to 7.
            safeUnbox = ViewDataBinding.safeUnbox(mcnBtnStatus);
            if (safeUnbox == 6) {
                btnHandled = 1;
            } else {
                btnHandled = 0;
            }
            showAction = safeUnbox == 1;
            // Bit 8 marks status 6 and bit 4 marks any other status; only bit 4 is read later, in
            // the accept-button test.
            if (dataFlags != 0L) {
                if (btnHandled != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            mcnBtnStatus = null;
            createTimeStr = null;
            replyNickname = null;
            title = null;
            safeUnbox = 0;
            btnHandled = 0;
            showAction = false;
        }
        long bindFlags = 3L & dirtyFlags;
        // The accept button shows for status 6 or 7 and hides otherwise; e.g. status 7 leaves
        // btnHandled 0 and sets bit 4, so showAcceptBtn is true.
        boolean showAcceptBtn = bindFlags != 0L
                ? btnHandled != 0 ? true : (4L & dirtyFlags) != 0L && safeUnbox == 7
                : false;
        // Fixed backgrounds with radii 8, 6 and 2, applied only on a full invalidate and not when
        // only the bean changes.
        if ((dirtyFlags & 2L) != 0L) {
            LinearLayout contentLayout = this.contentLayout;
            ViewBindingAdapters.setShapeDrawable(contentLayout, null,
                    ViewDataBinding.getColorFromResource(contentLayout, R.color.container_color), 8, null, null);
            ConstraintLayout actionLayout = this.actionLayout;
            ViewBindingAdapters.setShapeDrawable(actionLayout, null,
                    ViewDataBinding.getColorFromResource(actionLayout, R.color.color_0118), 6, null, null);
            TextView tvLabel = this.tvLabel;
            ViewBindingAdapters.setShapeDrawable(tvLabel, null,
                    ViewDataBinding.getColorFromResource(tvLabel, R.color.color_00bc), 2, null, null);
        }
        if (bindFlags != 0L) {
            // The action area and its text show only for status 1.
            ViewBindingAdapters.setVisible(this.actionLayout, showAction);
            ViewBindingAdapters.setVisible(this.actionText, showAction);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextView acceptView = this.tvAcceptCooperation;
            ParamChecks.checkParamNotNull(acceptView, "view");
            Context context = acceptView.getContext();
            // Status 7 shows the accept button dimmed to 0.3 with one label; status 6 shows it
            // fully opaque with another.
            if (mcnBtnStatus == null || mcnBtnStatus.intValue() != 6) {
                acceptView.setAlpha(0.3F);
                acceptView.setText(context.getString(R.string.accept_view_text_076f));
            } else {
                acceptView.setAlpha(1.0F);
                acceptView.setText(context.getString(R.string.accept_view_text));
            }
            ViewBindingAdapters.setVisible(this.tvAcceptCooperation, showAcceptBtn);
            TextViewBindingAdapter.setText(this.tvReplyNickname, replyNickname);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeStr);
            TextView mcnView = this.tvMcnBtn;
            ParamChecks.checkParamNotNull(mcnView, "view");
            Context mcnContext = mcnView.getContext();
            // Corner radius shared by all four label styles below.
            Integer radius = 100;
            // Statuses 2 to 5 each show the label with their own text: 2 and 5 use one text
            // colour, 3 and 4 another, all on the same background. Any other status, null
            // included, hides the label.
            if (mcnBtnStatus == null || mcnBtnStatus.intValue() != 2) {
                if (mcnBtnStatus == null || mcnBtnStatus.intValue() != 3) {
                    if (mcnBtnStatus == null || mcnBtnStatus.intValue() != 4) {
                        if (mcnBtnStatus == null || mcnBtnStatus.intValue() != 5) {
                            ViewKtKt.gone(mcnView);
                        } else {
                            mcnView.setText(mcnContext.getString(R.string.mcn_view_text));
                            mcnView.setTextColor(ContextCompat.getColor(mcnContext, R.color.mcn_view_color));
                            ViewBindingAdapters.setShapeDrawable(mcnView, null,
                                    ContextCompat.getColor(mcnContext, R.color.color_0118), radius, null, null);
                            ViewKtKt.show(mcnView);
                        }
                    } else {
                        mcnView.setText(mcnContext.getString(R.string.mcn_view_text_076e));
                        mcnView.setTextColor(ContextCompat.getColor(mcnContext, R.color.mcn_view_color_00b4));
                        ViewBindingAdapters.setShapeDrawable(mcnView, null,
                                ContextCompat.getColor(mcnContext, R.color.color_0118), radius, null, null);
                        ViewKtKt.show(mcnView);
                    }
                } else {
                    mcnView.setText(mcnContext.getString(R.string.mcn_view_text_0b37));
                    mcnView.setTextColor(ContextCompat.getColor(mcnContext, R.color.mcn_view_color_00b4));
                    ViewBindingAdapters.setShapeDrawable(mcnView, null,
                            ContextCompat.getColor(mcnContext, R.color.color_0118), radius, null, null);
                    ViewKtKt.show(mcnView);
                }
            } else {
                mcnView.setText(mcnContext.getString(R.string.mcn_view_text_0b36));
                mcnView.setTextColor(ContextCompat.getColor(mcnContext, R.color.mcn_view_color));
                ViewBindingAdapters.setShapeDrawable(mcnView, null,
                        ContextCompat.getColor(mcnContext, R.color.color_0118), radius, null, null);
                ViewKtKt.show(mcnView);
            }
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
