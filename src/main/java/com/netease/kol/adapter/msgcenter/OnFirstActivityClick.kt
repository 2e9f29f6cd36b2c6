/*
 * On click, sends the id of the first activity in the list to the owner's date callback; the list
 * needs one entry whenever the callback is set.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.LatestActivitiesBean

class OnFirstActivityClick(private val owner: MsgHelperAdapter, private val actsList: List<LatestActivitiesBean>): (View) -> Unit {
    override fun invoke(view: View) {
        owner.onDateSelected?.invoke(actsList[0].id)
    }
}
