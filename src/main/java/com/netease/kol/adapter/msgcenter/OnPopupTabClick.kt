/*
 * Posts the clicked view paired with its tab bean to the owner's view-model LiveData, which
 * delivers it later on the main thread.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.MsgCenterTabBean

class OnPopupTabClick(
    private val owner: MsgPopupTabAdapter,
    private val dataBean: MsgCenterTabBean
): (View) -> Unit {
    override fun invoke(view: View) {
        owner.viewModel.tabClick.postValue(view to dataBean)
    }
}
