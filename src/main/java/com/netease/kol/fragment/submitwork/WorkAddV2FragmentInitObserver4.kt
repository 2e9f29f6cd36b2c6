/*
 * Ends the work-add fragment with a one-item list holding the new work's userTaskWorkId as a
 * string.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.WorkAddData

class WorkAddV2FragmentInitObserver4(private val fragment: WorkAddV2Fragment) : (WorkAddData) -> Unit {

    override fun invoke(userTaskWorkInfo: WorkAddData) {
        fragment.finishWithResult(arrayListOf(userTaskWorkInfo.userTaskWorkId.toString()))
    }
}
