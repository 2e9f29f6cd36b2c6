/*
 * Reacts to a rule-agreement checkbox in a message-helper list row. It stores the checked state on
 * the item bean, closes the adapter's popup when the box becomes checked, and dims or restores the
 * row's confirm button. The bean, adapter and holder are captured at construction and read on
 * every toggle. The holder must be a RuleViewHolder, because the handler casts it without
 * checking.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.netease.kol.adapter.msgcenter.MsgHelperAdapter;
import com.netease.kol.vo.msgcenter.MsgHelperItemBean;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MsgHelperItemBean itemBean;

    public final MsgHelperAdapter adapter;

    public final BaseVH holder;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MsgHelperItemBean msgHelperItemBean = this.itemBean;
        MsgHelperAdapter msgHelperAdapter = this.adapter;
        BaseVH baseViewHolder = this.holder;
        // All three captured references are checked first, so a null bean, adapter or holder fails
        // here, before anything is updated.
        ParamChecks.checkParamNotNull(msgHelperItemBean, "$itemBean");
        ParamChecks.checkParamNotNull(msgHelperAdapter, "this$0");
        ParamChecks.checkParamNotNull(baseViewHolder, "$holder");
        msgHelperItemBean.setAgreeServiceRule(isChecked);
        // Only checking the box closes the popup; unchecking leaves any open popup as it is.
        if (isChecked) {
            PopupWindow popupWindow = msgHelperAdapter.getPopupWindow();
            boolean popupShowing = false;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupShowing = true;
            }
            if (popupShowing) {
                PopupWindow shownPopup = msgHelperAdapter.getPopupWindow();
                if (shownPopup != null) {
                    shownPopup.dismiss();
                }
            }
        }
        View textView = ((MsgHelperAdapter.RuleViewHolder) baseViewHolder).getBinding().tvConfirm;
        ParamChecks.checkNotNullWithSuffix(textView, "holder.binding.tvConfirm");
        // Opacity is 1.0 when checked and 0.3 when unchecked, so the confirm button looks inactive
        // until the rule is accepted.
        textView.setAlpha(isChecked ? 1.0f : 0.3f);
    }

    public AgreementCheckListener(MsgHelperItemBean msgHelperItemBean, MsgHelperAdapter msgHelperAdapter, BaseVH baseViewHolder) {
        this.itemBean = msgHelperItemBean;
        this.adapter = msgHelperAdapter;
        this.holder = baseViewHolder;
    }
}
