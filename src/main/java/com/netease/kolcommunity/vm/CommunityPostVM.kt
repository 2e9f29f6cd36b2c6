/*
 * Runs community post network calls in viewModelScope through fetchNetRequest and publishes
 * results through LiveData fields. A post list request is guarded by the requesting flag, stamps
 * one push key on every returned item, refills postIds and then passes the first post to
 * reportPostEvent. reportPostEvent turns a post and its list context into a JSON click event for
 * DoubleCheckPolicyMgr. currentPage is only read in this class.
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
import com.netease.kolcommunity.bean.PkOrVoteRequestBean
import com.netease.kolcommunity.bean.PostIdBean
import com.netease.kolcommunity.bean.PostListRequestBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import kotlinx.coroutines.launch

class CommunityPostVM : CommunityBaseViewModel() {
    // Set while a post list request is in flight, so overlapping requests are skipped
    var requesting = false
    /**
     * Reported as scene_id; the value 1 is the only one that lets the keyword and topic id into
     * the report.
     */
    var listSource: Int = 0
    val postList = MutableLiveData<CommunityPostBean>()
    val requestFailed = MutableLiveData<Boolean>()
    /**
     * Reported as page_num minus one, so page 1 is sent as 0.
     */
    var currentPage = 1
    /**
     * Falls back to 1 when the response has no total.
     */
    var totalPage = 1
    val likeCount = MutableLiveData<Int>()
    val praiseEvent = MutableLiveData<Pair<Int, Long>>()
    val pushId = MutableLiveData<String>()
    /**
     * Holds the ids of the latest loaded page only, because each successful load clears it first.
     */
    val postIds = ArrayList<Long>()

    /**
     * On success, praiseEvent carries the sort type and post id so observers know which list and
     * post to update; failures change nothing.
     */
    fun praiseAnswerInQuestionDetail(sortType: Int, postId: Long) {
        viewModelScope.launch {
            fetchNetRequest({ api.praise(PostIdBean(postId)) }, {
                praiseEvent.value = Pair(sortType, postId)
            }, {}, false)
        }
    }

    /**
     * resultCall gets the server's value on success and 0 on failure, so callers always get
     * exactly one answer.
     */
    fun pkOrVote(requestBean: PkOrVoteRequestBean, resultCall: (Int) -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({ api.pkOrVote(requestBean) }, {
                resultCall(it)
            }, {
                resultCall(0)
            }, false)
        }
    }

    fun requestCommunityPost(requestBean: PostListRequestBean) {
        if (requesting) {
            return
        }
        // Cleared in both the success and the failure callbacks, which reopens the guard above.
        requesting = true
        // A topic filter replaces the title filter
        if (requestBean.topicId != null && requestBean.topicId != 0L) {
            // This changes the caller's bean: topicId 5 with title "x" is sent with a null title,
            // while topicId 0 keeps the title.
            requestBean.title = null
        }
        viewModelScope.launch {
            fetchNetRequest({
                api.queryPostList(requestBean)
            }, { dataBean ->
                val pushKey = buildUniqueId(AppHandlerHolder.appHandler.currentUserId().toString())
                pushId.value = pushKey
                val firstData = if (dataBean.list.isNullOrEmpty()) {
                    null
                } else {
                    dataBean.list?.get(0)
                }
                totalPage = dataBean.totalPage ?: 1
                requesting = false
                postIds.clear()
                dataBean.list?.forEach {
                    it.pushId = pushKey
                    postIds.add(it.id)
                }
                // Posted after the items are stamped, so observers see each pushId already set.
                postList.value = dataBean

                firstData?.let {
                    // Only the first post is reported, with cardType "0", which sets most post
                    // fields in the event to -1.
                    reportPostEvent(pushKey, requestBean.sortType, "0", it, requestBean.title, requestBean.topicId, currentPage, listSource, postIds)
                }
            }, {
                requesting = false
                requestFailed.value = true
            }, false)
        }
    }

    /**
     * The server's returned count goes both to likeCount and to the optional callback; failures
     * are ignored.
     */
    fun likePost(postId: Long, likeCallback: (((Int?) -> Unit))?) {
        viewModelScope.launch {
            fetchNetRequest({ api.praise(PostIdBean(postId)) }, {
                likeCount.value = it
                likeCallback?.invoke(it)
            }, {}, false)
        }
    }

    fun reportPostEvent(
        upPushId: String?,
        sortType: Int,
        cardType: String?,
        it: CommunityPostItemBean?,
        keyword: String?,
        topicId: Long?,
        currentPage: Int,
        listSource: Int,
        postIds: List<Long>
    ) {
        try {
            val gson = GsonHolder.gson
            val postIdsJson = gson.toJson(postIds)
            // Numeric post category derived from the post type and the pk vote type
            val postCardType = when {
                it == null -> -1
                it.postType == 2 -> 4
                it.postType != 0 -> 3
                it.pkVoteType != null -> if (it.pkVoteType == 0) 1 else 2
                else -> 0
            }
            // post_id is real only for cardType "2", "3" or "4"; the parent fields are filled only
            // for category 4 and a cardType other than "0"; sortType 2 is sent as browse_type 0;
            // category 3 reports answerCount as comment_cnt.
            val jsonStr = gson.toJson(
                CommunityRecommendPostBean(
                    role_id = AppHandlerHolder.appHandler.currentUserId().toString(),
                    post_id = if (cardType != "2" && cardType != "3" && cardType != "4") "-1" else it?.id.toString(),
                    rerole_id = if (cardType == "0") "-1" else it?.userId.toString(),
                    post_type = if (cardType == "0") -1 else postCardType,
                    like_cnt = if (cardType != "0") it?.likeCount else -1,
                    post_list = postIdsJson,
                    post_ask_id = if (4 == postCardType && cardType != "0") it?.parentId.toString() else "-1",
                    role_ask_id = if (4 == postCardType && cardType != "0") it?.parentUserId.toString() else "-1",
                    like_ask_cnt = if (4 == postCardType && cardType != "0") it?.parentLikeCount else -1,
                    push_id = it?.pushId.toString(),
                    repush_id = if (4 == postCardType && cardType != "0") upPushId else "-1",
                    state = cardType,
                    browse_type = if (2 == sortType) 0 else sortType,
                    page_num = currentPage - 1,
                    scene_id = listSource,
                    query = if (1 == listSource && keyword != null) keyword else "-1",
                    topic_id = if (1 == listSource && topicId != null) topicId else -1L,
                    tag = it?.uxTag ?: -1,
                    campaign_id = it?.uxCampaignId ?: "-1",
                    res = it?.uxRes ?: "-1",
                    comment_cnt = if (cardType == "0") -1 else if (3 == postCardType) it?.answerCount else it?.commentCount,
                    answer_ask_cnt = if (4 == postCardType && cardType != "0") it?.answerCount else -1
                )
            )
            // Any exception while building or logging is caught below, so reporting never fails
            // the caller.
            DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(jsonStr))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
