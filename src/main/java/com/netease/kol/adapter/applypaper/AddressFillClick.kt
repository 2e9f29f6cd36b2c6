/*
 * Click handler that passes its award to the adapter's awardListener through onTertiaryAction and
 * ignores the clicked view.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.AwardListBean

internal class AddressFillClick(private val adapter: TaskRewardAdapter, private val awardBean: AwardListBean) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        adapter.awardListener.onTertiaryAction(awardBean)
    }

}
