/*
 * Click handler for an award row that reads an action code and either routes the award to one
 * listener method of the adapter or shows a toast for code 1005.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.R
import com.netease.kol.vo.AwardListBean
import com.netease.kolcommon.ext.showToast
import kotlin.jvm.internal.Ref

/**
 * AwardList RecyclerView Item点击事件
 */
internal class TaskRewardActionClick(
    private val actionCode: Ref.IntRef,
    private val adapter: TaskRewardAdapter,
    private val awardBean: AwardListBean
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The code is read from the shared IntRef at click time, so a value set after construction
        // still applies; unlisted codes do nothing.
        when (actionCode.element) {
            1001, 1003, 1004, 1006 -> {
                adapter.awardListener.onIndexedAction(actionCode.element, awardBean)
            }

            1002 -> {
                adapter.awardListener.onPrimaryAction(awardBean)
            }

            1005 -> {
                showToast(it.context.getString(R.string.str_choose_address_tip))
            }

            1007 -> {
                adapter.awardListener.onSecondaryAction(awardBean)
            }
        }
    }

}
