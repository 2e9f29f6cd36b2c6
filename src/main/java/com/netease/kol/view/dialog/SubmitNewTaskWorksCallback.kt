/*
 * Passes the result of submitNewTaskWorks, cast to a List of Long, to reportSubmittedWorks
 * together with the works that were sent.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.PlatformWorksBean
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class SubmitNewTaskWorksCallback(
    private val dialog: AsyncThirdWorksDialog,
    private val workList: ArrayList<PlatformWorksBean>
) : GoodWorkCallback<Any?, Unit> {
    override fun invoke(it: Any?) {
        (it as List<Long>).let { list ->
            dialog.reportSubmittedWorks(workList, list)
        }
    }
}
