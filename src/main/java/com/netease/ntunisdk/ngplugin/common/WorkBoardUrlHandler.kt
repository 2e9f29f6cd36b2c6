package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.trade.TradeWorkBoardActivity

// Route handler of "page=workBoard": opens the trade work board for the url's activityId and auditId.
class WorkBoardUrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            val params = DeepLinkRouter.parseQueryParams(url)
            val intent = Intent(activity, TradeWorkBoardActivity::class.java)
            intent.putExtra("key_id", params["activityId"]?.toLong() ?: -1L)
            intent.putExtra("key_extra", params["auditId"]?.toLong() ?: -1L)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
