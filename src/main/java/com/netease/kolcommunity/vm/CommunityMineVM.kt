/*
 * Loads one page of a user's community posts and that user's count-panel tabs, and reports
 * browsing and interaction events on those posts. queryUserPostList fetches a page and stamps
 * every post with a push id built from the current user id. It then refills postIds with the
 * page's post ids, publishes the page, and reports the first post with behavior "0".
 * reportPostEvent reads the shared page and postIds fields, so every report describes the most
 * recently loaded list. queryCommunityTabs runs independently and only publishes its result.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommunityRecommendPostBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.ext.buildUniqueId
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.bean.CommunityPostBean
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.CommunityTabBean
import com.netease.kolcommunity.bean.UserPostListRequestBean
import com.netease.kolcommunity.bean.UserPostTabRequestBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper
import kotlinx.coroutines.launch

class CommunityMineVM : CommunityBaseViewModel() {

    val communityTabsLiveData: MutableLiveData<List<CommunityTabBean>> = MutableLiveData()
    val userPostLiveData: MutableLiveData<CommunityPostBean> = MutableLiveData()
    val pushIdLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Last requested page number. Reports send page - 1, so page 1 goes out as page_num 0.
     */
    var page = 1

    /**
     * Ids of the latest non-empty page, in list order. An empty page keeps the previous ids.
     */
    val postIds: ArrayList<Long> = arrayListOf()

    fun queryUserPostList(page: Int, userId: Long, postType: Int?) {
        // Set before the request starts, so a failed request still changes the page_num that later
        // reports send.
        this.page = page
        viewModelScope.launch {
            fetchNetRequest(block = {
                api.queryUserPost(
                    UserPostListRequestBean(
                        userId = userId,
                        postType = postType,
                        pageIndex = page
                    )
                )
            }, onSuccess = {
                val pushId =
                    buildUniqueId((AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString())
                pushIdLiveData.value = pushId
                val postList = it.list
                if (!postList.isNullOrEmpty()) {
                    // Cleared only when the new page has posts, so an empty result leaves the old
                    // ids in place.
                    postIds.clear()
                    postList.forEach { bean ->
                        bean.pushId = pushId
                        postIds.add(bean.id)
                    }
                }
                val firstPost = if (postList.isNullOrEmpty()) null else postList[0]
                userPostLiveData.value = it
                if (firstPost != null) {
                    // With behavior "0", the report sends post_id, rerole_id, post_type, the like
                    // counts, the comment counts and all parent fields as -1. Only the list, push
                    // id and page describe the view.
                    reportPostEvent(firstPost, pushId, "0")
                }
            }, onFail = {}, errShowToast = false)
        }
    }

    /**
     * 上报社区推荐接口
     */
    fun reportPostEvent(postBean: CommunityPostItemBean?, pushId: String?, behaviorType: String?) {
        try {
            val postPageType: Int
            val postIdsStr = GsonHolder.gson.toJson(postIds)
            // Example mappings: null gives -1, postType 2 gives 4, and postType 1 gives 3.
            // postType 0 with pkVoteType 0 gives 1, postType 0 with pkVoteType 7 gives 2, and
            // postType 0 with no pkVoteType gives 0.
            postPageType = when {
                postBean == null -> -1
                postBean.postType == 2 -> 4
                postBean.postType != 0 -> 3
                postBean.pkVoteType != null -> if (postBean.pkVoteType == 0) 1 else 2
                else -> 0
            }
            val currentUserId = (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString()
            // Only behaviors "2", "3" and "4" carry the post id. A null postBean turns into the
            // string "null" here, because toString is called on a null receiver.
            val postId = if (behaviorType == "2" || behaviorType == "3" || behaviorType == "4") postBean?.id.toString() else "-1"
            val postUserId = if (behaviorType == "0") "-1" else postBean?.userId.toString()
            val postType = if (behaviorType == "0") -1 else postPageType
            val likeCount = when (behaviorType) {
                "1" -> postBean?.likeCount
                "2" -> postBean?.likeCount

                "3" -> {
                    // For "3" and "4", the reported count is the count after flipping the current
                    // isLike state. A liked post with 10 likes sends 9, and an unliked post with
                    // 10 likes sends 11.
                    if (postBean?.isLike == 1) {
                        postBean?.likeCount?.minus(1)
                    } else {
                        postBean?.likeCount?.plus(1)
                    }
                }

                "4" -> {
                    if (postBean?.isLike == 1) {
                        postBean?.likeCount?.minus(1)
                    } else {
                        postBean?.likeCount?.plus(1)
                    }
                }

                else -> -1
            }
            // Parent fields apply only to type 4. sonId also skips behavior "1", so a "1" report
            // on a type-4 post sends parentUserId but sends "-1" as sonId.
            val sonId = if (postPageType == 4 && behaviorType != "0" && behaviorType != "1") "${postBean?.parentId}" else "-1"
            val sonUserId = if (postPageType == 4 && behaviorType != "0") "${postBean?.parentUserId}" else "-1"
            val sonLikeCount = if (postPageType == 4 && behaviorType != "0") postBean?.parentLikeCount ?: -1 else -1
            // Becomes the string "null" when postBean or its pushId is null.
            val currentPushId = "${postBean?.pushId}"
            val sonPushId = if (postPageType == 4 && behaviorType != "0") pushId else "-1"
            val styleTag = postBean?.uxTag ?: -1
            val campaignId = postBean?.uxCampaignId ?: "-1"
            val contendId = postBean?.uxRes ?: "-1"
            val commentCount = when (behaviorType) {
                "0" -> -1
                else -> {
                    // Type-3 posts report answerCount in the comment_cnt field.
                    if (postPageType == 3) {
                        postBean?.answerCount
                    } else {
                        postBean?.commentCount
                    }
                }
            }
            val answerCount = when (behaviorType) {
                "0" -> -1
                else -> {
                    if (postPageType == 4) {
                        postBean?.answerCount
                    } else {
                        -1
                    }
                }
            }
            val data = CommunityRecommendPostBean(
                role_id = currentUserId,
                post_id = postId,
                rerole_id = postUserId,
                post_type = postType,
                like_cnt = likeCount,
                post_list = postIdsStr,
                post_ask_id = sonId,
                role_ask_id = sonUserId,
                like_ask_cnt = sonLikeCount,
                push_id = currentPushId,
                repush_id = sonPushId,
                state = behaviorType,
                page_num = page - 1,
                scene_id = 2,
                browse_type = -1,
                query = "-1",
                topic_id = -1L,
                tag = styleTag,
                campaign_id = campaignId,
                res = contendId,
                comment_cnt = commentCount,
                answer_ask_cnt = answerCount,
            )
            // The event is serialized to JSON and logged. Any Throwable, including a failed cast
            // of appHandler, is printed and swallowed, so no event is sent.
            DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(data)))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Failures are ignored with no toast, and communityTabsLiveData keeps its previous value.
     */
    fun queryCommunityTabs(userId: Long) {
        viewModelScope.launch {
            fetchNetRequest(block = {
                api.queryCountPanel(UserPostTabRequestBean(userId))
            }, onSuccess = {
                communityTabsLiveData.value = it
            }, onFail = {

            }, errShowToast = false)
        }
    }

}
