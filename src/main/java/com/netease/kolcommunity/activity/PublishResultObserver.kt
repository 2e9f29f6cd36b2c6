/*
 * Handles a publish result: a post id of zero or more is a success, and -1 is a failure. On
 * success it clears any applied draft and logs a recommendation event that depends on editorType
 * (2 logs an answer, other types log a new post). It then posts refresh and follow events, opens
 * the success screen and finishes the editor. A failure only shows a toast.
 */
package com.netease.kolcommunity.activity

import android.content.Intent
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.bean.CommunityRecSetupPostBean
import com.netease.kolcommon.bean.CommunityRecSubmitAnswerBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.TopicDto
import com.netease.ntunisdk.ngplugin.common.ActionEventBus
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper
import com.netease.kolcommunity.bean.EditorWidgetBean

class PublishResultObserver(private val activity: CommunityEditorActivity): (Long)->Unit {
    override fun invoke(postId: Long) {
        // Runs before the id check, so the dialog closes for every result.
        activity.publishingDialog?.dismiss()
        if(postId >= 0L) {
            // A draft is cleared only if one was loaded into this editor.
            if (activity.draftApplied) {
                activity.clearDraft()
            }

            if (activity.editorType == 2) {
                ActionEventBus.loadMoreEvent.value = ActionEvent(true)
                ActionEventBus.voteEvent.value = ActionEvent(Pair(activity.questionId, 1))

                val postItemBean = activity.postItem
                val topics = activity.mBinding.etContent.bindTopic.toList()
                val topicTitles = topics.map { it.title }
                // answerCount gets 1 added to count this answer and stays null when it is null,
                // while likeCount falls back to 0.
                val logBean = CommunityRecSubmitAnswerBean(
                    "post_ask_interactive",
                    (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString(),
                    postItemBean?.id.toString(),
                    postItemBean?.userId.toString(),
                    postItemBean?.likeCount ?: 0,
                    postItemBean?.answerCount?.let { it + 1 },
                    postId.toString(),
                    GsonHolder.gson.toJson(topicTitles),
                    "0"
                )
                DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(logBean)))
            } else {
                // editorType 1 takes the topics from widget items that carry one, and every item
                // must be an EditorWidgetBean or the cast throws; a missing adapter gives an empty
                // list. Other types use the topics bound in the content text.
                val selectTopics: List<TopicDto> = if (activity.editorType == 1) activity.widgetAdapter?.items?.filter { (it as EditorWidgetBean).topic != null }?.map {
                    (it as EditorWidgetBean).topic!!
                } ?: ArrayList() else activity.mBinding.etContent.bindTopic.toList()

                val postContentBean = activity.postContent
                val topicTitles = selectTopics.map { it.title }
                // 3: question post, 2: multi-option vote, 1: two-option vote, 0: plain post
                val type = if (postContentBean.postType == 1) {
                    3
                } else if (!postContentBean.pkVoteSaveReqList.isNullOrEmpty()) {
                    // Three or more options give 2 and one or two give 1, so 4 options log type 2;
                    // postType 1 overrides both.
                    if (postContentBean.pkVoteSaveReqList!!.size > 2) 2 else 1
                } else {
                    0
                }
                val logBean = CommunityRecSetupPostBean(
                    "post_edit",
                    (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString(),
                    postId.toString(),
                    postContentBean.title,
                    GsonHolder.gson.toJson(topicTitles),
                    type,
                    0,
                    "0"
                )
                DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(logBean)))
            }

            // These events are set on every successful publish, whatever the editor type.
            ActionEventBus.refreshEvent.value = ActionEvent(true)
            ActionEventBus.followEvent.value = ActionEvent(true)

            // The success screen receives the editor type and the new post id.
            activity.startActivity(Intent(activity, CommunityPublishSuccessActivity::class.java).run {
                putExtra("key_type", activity.editorType)
                putExtra("postId", postId)
                this
            })

            activity.finish()
        } else if(postId == -1L) {
            showToast(activity.getString(R.string.str_editor_publish_fail))
        }
    }
}
