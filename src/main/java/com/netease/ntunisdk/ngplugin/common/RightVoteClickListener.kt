/*
 * Reports a tap on the right-hand vote option through onVote, with the row position, the option
 * and the vote item.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.bean.PkVoteDto
import kotlin.jvm.internal.Ref

class RightVoteClickListener(
    private val bean: PDVoteUIBean,
    private val rightBean: Ref.ObjectRef<PkVoteDto>,
    private val onVote: ((Int, PkVoteDto, PDVoteUIBean) -> Unit)?,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Votes only when hasVoted is 0; element is read at tap time, not when the listener was
        // built.
        if (bean.hasVoted == 0 && rightBean.element != null) {
            onVote?.invoke(position, rightBean.element, bean)
        }
    }
}
