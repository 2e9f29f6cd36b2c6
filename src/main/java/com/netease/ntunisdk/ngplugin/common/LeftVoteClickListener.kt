/*
 * Forwards a tap on a vote card's left option to a callback, but only while the card is still
 * unvoted.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.bean.PkVoteDto
import kotlin.jvm.internal.Ref

class LeftVoteClickListener(
    val bean: PDVoteUIBean,
    val leftBean: Ref.ObjectRef<PkVoteDto>,
    callback: ((Int, PkVoteDto, PDVoteUIBean) -> Unit)?,
    position: Int
) : View.OnClickListener {

    val callback: ((Int, PkVoteDto, PDVoteUIBean) -> Unit)?
    val position: Int

    /**
     * The constructor parameters are copied into the public vals here, so callers can read them
     * back.
     */
    init {
        this.callback = callback
        this.position = position
    }

    override fun onClick(view: View) {
        // leftBean is read at tap time, so a value set on the Ref after construction is used. A
        // null element or a nonzero hasVoted makes the tap do nothing, and a null callback also
        // does nothing.
        if (bean.hasVoted == 0 && leftBean.element != null) {
            callback?.invoke(position, leftBean.element, bean)
        }
    }
}
