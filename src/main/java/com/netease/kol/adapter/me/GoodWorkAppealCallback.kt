/*
 * Forwards a work to the adapter's onAppealClick hook; nothing happens while that hook is null.
 */
package com.netease.kol.adapter.me

import com.netease.kol.vo.QueryGoodWorkReponseList

class GoodWorkAppealCallback(private val adapter: MyContributeAdapter) : (QueryGoodWorkReponseList.GoodWork) -> Unit {
    override fun invoke(it: QueryGoodWorkReponseList.GoodWork) {
        adapter.onAppealClick?.invoke(it)
    }
}
