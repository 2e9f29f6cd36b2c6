/*
 * Opens MaterialReportActivity to report a community topic or comment. It also reads the current
 * user id and logs a reason through ActionLogger.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.netease.kol.activity.creative.MaterialReportActivity
import com.netease.kol.vo.ThirdAuthPlatform

/**
 * 举报文件操作
 */
class MaterialReportHelper : PersonalNavigation {

    companion object {
        val reportTypeLiveData = MutableLiveData<Int>()
    }

    /**
     * @param type 举报内容类型
     * @param commentId 评论id
     */
    fun startReport(activity: FragmentActivity, topicId: Long, type: Int, commentId: Long?) {
        // Type 0 maps to 17 and type 1 maps to 18. Any other value, including a negative one, maps
        // to 19.
        val reportType = if (type == 0) 17
        else if (type == 1) 18 else 19
        val requestCode = MaterialReportActivity.defaultCode
        val intent = Intent(
            activity,
            MaterialReportActivity::class.java
        )
        intent.putExtra("communityTopicId", topicId)
        intent.putExtra("key_type", reportType)
        // The comment id extra is added only when commentId is non-null, so a topic-only report
        // carries no comment id.
        commentId?.run {
            intent.putExtra("communityCommentId", commentId)
        }
        activity.startActivity(intent)
    }

    /**
     * 获取当前用户id
     */
    fun currentUserId(): Long =
         ThirdAuthPlatform.userInfo?.userId ?: -1

    /**
     * A null or empty reason calls trackOtherPage, and any other reason is passed to
     * trackLoginPage.
     */
    fun submitReason(reason: String?) {
        if (reason.isNullOrEmpty())
            ActionLogger.trackOtherPage()
        else ActionLogger.trackLoginPage(reason)
    }
}
