/*
 * Forwards a view click to the owning adapter's close callback, if set.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View

class OnCloseClick(private val owner: MsgHelperAdapter): (View) -> Unit {
    override fun invoke(view: View) {
        owner.onCloseClick?.invoke()
    }
}
