/*
 * Updates the unread badge of MineFragment2 from the message center data. A null bean leaves the
 * badge unchanged.
 */
package com.netease.kol.fragment.me

import androidx.core.view.isVisible
import com.netease.kol.vo.msgcenter.MsgCenterHomeBean
import kotlin.jvm.internal.Lambda

// Shows the unread message count of MineFragment2
internal class MsgCountObserver(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (com.netease.kol.vo.msgcenter.MsgCenterHomeBean?) -> kotlin.Unit {
    override fun invoke(msgCenterHomeBean:MsgCenterHomeBean?) {
                if (msgCenterHomeBean == null) return
                // A null count is treated as 0, which hides the badge.
                val unReadCount = msgCenterHomeBean.unReadCount ?: 0
                fragment.binding.tvMsgNum.isVisible = unReadCount > 0
                // The text is capped above 99: for example, 150 shows 99+ while 99 shows 99.
                fragment.binding.tvMsgNum.text = if (unReadCount > 99) "99+" else "$unReadCount"
    }
}
