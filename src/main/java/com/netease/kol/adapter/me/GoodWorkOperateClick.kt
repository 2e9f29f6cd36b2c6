/*
 * Opens ContributeOperateDialog for one work and wires the dialog's visibility, delete and edit
 * hooks back to the adapter.
 */
package com.netease.kol.adapter.me

import android.os.Bundle
import android.view.View
import com.netease.kol.view.dialog.ContributeOperateDialog
import com.netease.kol.vo.QueryGoodWorkReponseList

class GoodWorkOperateClick(
    private val adapter: MyContributeAdapter,
    private val bean: QueryGoodWorkReponseList.GoodWork,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        ContributeOperateDialog().apply {
            arguments = Bundle().apply {
                // The bean is stored as a Serializable argument under key_bean.
                putSerializable("key_bean", bean)
            }
            setOnVisibilityChanged(GoodWorkOperateCallback(adapter, position))
            setOnDeleted(adapter.onWorkIdSelected)
            // The appeal hook gets null; edit taps reach onAppealClick through
            // GoodWorkAppealCallback instead.
            setOnAppeal(null)
            setOnEdit(
                GoodWorkAppealCallback(adapter))
        }.show(adapter.fragmentManager, "ContributeOperateDialog")
    }
}
