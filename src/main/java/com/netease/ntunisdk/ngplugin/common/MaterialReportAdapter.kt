/*
 * List adapter for report reasons that shows each reason string and highlights the row whose
 * position equals the activity's selectedReasonIndex.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.widget.LinearLayout
import com.netease.kol.activity.creative.MaterialReportActivity

class MaterialReportAdapter(@JvmField val activity: MaterialReportActivity, context: Context, list: ArrayList<String>) :
    SingleLayoutListAdapter<String>(context, list, R.layout.item_material_report) {
    override fun bindItem(helper: SingleLayoutViewHolder, item: String, position: Int) {
        helper.setTextById(R.id.text, item)
        val llBg = helper.getView(R.id.bg) as LinearLayout
        // Both branches set a background, so a row always shows the current selection whatever it
        // displayed before.
        if (activity.selectedReasonIndex == position) {
            llBg.setBackgroundResource(R.drawable.bg_multiline_selected)
        } else {
            llBg.setBackgroundResource(R.drawable.bg_multiline_unselected)
        }
    }
}
