/*
 * Makes tapped text show the activity's csDialog; if csDialog is null, nothing happens. The text
 * is drawn in color_AFD4FF without super's default link styling.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.netease.kol.activity.creative.MaterialReportActivity

class ReportClickableSpan(val activity: MaterialReportActivity) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        activity.csDialog?.show()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = activity.resources.getColor(R.color.color_AFD4FF)
    }
}
