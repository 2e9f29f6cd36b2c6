package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity
import java.text.SimpleDateFormat

// Submit of the work-data form: keeps the picked date (as epoch milliseconds, the form the screen
// reads back) and the picked files on the material, then uploads the files; the screen's snapshot
// observer hands the material back and closes.
class SubmitClickListener(private val activity: TradeSubmitWorkDataActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // A dimmed button (alpha below 1) means a required field is still empty.
        if (v.alpha != 1.0f) return
        val material = activity.material
        try {
            SimpleDateFormat("yyyy年MM月dd日").parse(activity.binding.postTimeText.text.toString())?.let {
                material?.postTime = it.time.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val files = ArrayList(activity.adapter?.items ?: emptyList())
        material?.localFileList = files
        activity.showLoading()
        activity.viewModel.uploadWorkSnapshot(files)
    }
}
