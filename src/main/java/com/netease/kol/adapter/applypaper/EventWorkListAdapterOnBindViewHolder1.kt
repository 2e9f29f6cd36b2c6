package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.getString

class EventWorkListAdapterOnBindViewHolder1(
    private val adapter: EventWorkListAdapter,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only collectCategory "1" opens the item by id; any other value, including null, shows
        // the ineligibility toast.
        if ("1" == adapter.dataList[position].collectCategory) {
            adapter.onItemClick?.invoke(adapter.dataList[position].id)
        } else {
            showToast(getString(com.netease.kol.R.string.ineligible_to_join_event_tips, it))
        }
    }

}
