/*
 * Handles a click on a rule row in one of two ways. If the item bean asks for the service rule and
 * the checkbox is unchecked, it shows a tip popup at the checkbox. Otherwise it selects the item's
 * mcnId and fires the owner's more callback. The popup lives on the owner adapter, so all rows of
 * that adapter share one window.
 */
package com.netease.kol.adapter.msgcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.netease.kol.R
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean
import com.netease.kol.vo.msgcenter.MsgHelperItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.adapter.commonAdapter.BaseVH

class OnRuleClick(
    private val itemBean: MsgHelperItemBean,
    private val holder: BaseVH,
    private val owner: MsgHelperAdapter,
    private val item: MsgCenterInteractiveItemBean,
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Because && short-circuits, the holder is cast to RuleViewHolder only when
        // isShowMcnServiceRule is true; any other holder type then throws ClassCastException.
        if (itemBean.isShowMcnServiceRule && !(holder as MsgHelperAdapter.RuleViewHolder).binding.cbRule.isChecked) {
            val anchorView: View = holder.binding.cbRule
            // The rule tip popup is created once and reused afterwards
            if (owner.popupWindow == null) {
                owner.popupWindow = PopupWindow(anchorView.context)
                // The layout is inflated with no parent, so the window's own width and height set
                // below govern its size.
                val tipView = LayoutInflater.from(anchorView.context).inflate(R.layout.layout_on_rule_click, null)
                owner.popupWindow?.contentView = tipView
                owner.popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                owner.popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                owner.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The popup is shifted 10 dp left and 56 dp up from its default drop-down spot below
            // the checkbox's left edge.
            owner.popupWindow?.showAsDropDown(anchorView, -dpToPx(10f).toInt(), -dpToPx(56f).toInt())
        } else {
            owner.selectedId = item.mcnId
            owner.onMoreClick?.invoke()
        }
    }
}
