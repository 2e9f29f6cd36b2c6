package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.UserThirdWorksItemBean

/** The tap on a third-party work row (missing from the tree; written from ThirdWorksAdapter, its caller): flips the work's selection, rebinds the row and tells the listener the selection changed. */
class ThirdWorkClickListener(
    private val position: Int,
    private val work: UserThirdWorksItemBean,
    private val kind: Int,
    private val adapter: ThirdWorksAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        work.hasSelect = !work.hasSelect
        adapter.notifyItemChanged(position)
        adapter.listener.onRemove()
    }
}
