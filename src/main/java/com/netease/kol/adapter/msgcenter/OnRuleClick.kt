package com.netease.kol.adapter.msgcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.graphics.drawable.ColorDrawable
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean
import com.netease.kol.vo.msgcenter.MsgHelperItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseViewHolder

class OnRuleClick(
    private val itemBean: MsgHelperItemBean,
    private val holder: BaseViewHolder,
    private val owner: MsgCreateHelperAdapter,
    private val item: MsgCenterInteractiveItemBean,
) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // The holder must be a RuleViewHolder here. The tip shows only while the rule is visible
        // and its box is unchecked; otherwise the click proceeds.
        if (itemBean.isShowMcnServiceRule && !(holder as MsgCreateHelperAdapter.RuleViewHolder).binding.cbRule.isChecked) {
            val anchorView: View = holder.binding.cbRule
            // The rule tip popup is created once and reused afterwards
            if (owner.rulePopupWindow == null) {
                owner.rulePopupWindow = PopupWindow(anchorView.context)
                val tipView = LayoutInflater.from(anchorView.context).inflate(2131559256, null)
                owner.rulePopupWindow?.contentView = tipView
                owner.rulePopupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                owner.rulePopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                owner.rulePopupWindow?.setBackgroundDrawable(ColorDrawable(0))
            }
            // Shifts the tip 10dp left and 56dp up from the anchor's bottom-left corner.
            owner.rulePopupWindow?.showAsDropDown(anchorView, -dpToPx(10f).toInt(), -dpToPx(56f).toInt())
        } else {
            // Set before onMoreClick, which takes no arguments of its own.
            owner.selectedId = item.mcnId
            owner.onMoreClick?.invoke()
        }
    }
}
