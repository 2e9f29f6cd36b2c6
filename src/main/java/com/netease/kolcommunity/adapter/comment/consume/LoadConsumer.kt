/*
 * Builds one page of a topic's comment list. The consumer takes the current item list, whose last
 * element must be a Loading marker, and fetches that page through the view model's API on the IO
 * dispatcher. It maps each level-1 comment into a row, its first reply, a fold hint and a gap
 * line. On page one, a parentComment set beforehand is placed ahead of the page, and it is skipped
 * wherever it shows up again in a page. Raw comments are also added to commentList or
 * pendingComments, depending on listType. The result replaces the Loading marker with the new rows
 * and a fresh Loading, or with an EmptyTip when page one yields nothing.
 */
package com.netease.kolcommunity.adapter.comment.consume

import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommentPageRequestBean
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.buildUniqueId
import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommentLv2Bean
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import kotlinx.coroutines.Dispatchers
import com.netease.ntunisdk.ngplugin.common.Level1Mapper
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.CommentFlowProvider

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * listType 0 turns on highlighting and sends raw comments to viewModel.commentList; any other
 * value sends them to pendingComments. focusId is copied into viewModel.tabType after each
 * successful page.
 */
class LoadConsumer(
    val viewModel: CommunityDetailVM,
    val topicId:Long,
    val listType:Int,
    val focusId:Int?
) : CommentFlowProvider {

    /**
     * Its replyId chooses which reply of parentComment moves to the front, so it must be set
     * before page one is loaded.
     */
    var replyBean: CommentReplyBean? = null

    /**
     * Shown first on page one when the server reports a totalSize above zero. Its id is also used
     * to drop the same comment from every page.
     */
    var parentComment: CommentLv1Bean? = null

    private val lv1Mapper by lazy {
        Level1Mapper()
    }

    // Replaces the trailing Loading item with the next page of comments
    val consumer: suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> = { data ->
            var tempTotalPage = 0
            var loadFailed = false

            val results = ArrayList<CommunityCommentItem>()
            val loading = (data[data.size - 1] as CommunityCommentItem.Loading)
            val bean = CommentPageRequestBean(topicId, loading.curPage, listType)
            try {
                // The query runs on Dispatchers.IO and is awaited here. Any exception it throws is
                // caught below and sets loadFailed.
                val resp = viewModel.viewModelScope.async {
                    return@async withContext(Dispatchers.IO) {
                        viewModel.api.queryCommentList(bean)
                    }
                }.await()
                // Only this state code builds rows. For any other code nothing is added, so page
                // one becomes an EmptyTip. A later page keeps totalPage 0 and still advances
                // curPage with state IDLE.
                if (resp.state?.code == 2000000L) {
                    viewModel.tabType = focusId
                    viewModel.commentPageRequest = bean
                    // The session id is rebuilt from the current user id on every successful page.
                    viewModel.requestSession = buildUniqueId(AppHandlerHolder.appHandler.currentUserId().toString())
                    val pageResponse = resp.data

                    // 保存评论数据到对应列表
                    pageResponse?.list?.takeIf { it.isNotEmpty() }?.let {
                        viewModel.setCommentList(it)
                    }

                    // A missing totalPage counts as 1, so a reply without it marks page one as the
                    // last page.
                    val totalPage = pageResponse?.totalPage ?: 1
                    tempTotalPage = totalPage


                    // This branch runs only for the first page, so the parent comment is inserted
                    // once per fresh load.
                    if (loading.curPage == 1) {
                        viewModel.currentPage = totalPage
                        if ((pageResponse?.totalSize ?: 0) > 0) {
                            // 处理 parentComment（置顶评论或指定的评论）
                            parentComment?.let { parent ->
                                if (parent.subComments.isNullOrEmpty()) {
                                    // 没有回复的情况
                                    results.add(lv1Mapper.toLevel1(parent).apply {
                                        // The pinned comment is highlighted only when listType is
                                        // 0.
                                        needHighLight = listType == 0
                                    })
                                } else {
                                    // 有回复的情况
                                    val temp = ArrayList<CommentLv2Bean>()

                                    //根据replyId置顶回复评论
                                    parent.subComments!!.forEach {
                                        // The reply matching replyId is inserted at index 0 and
                                        // the others keep their order. For example, ids [5, 7, 9]
                                        // with replyId 9 become [9, 5, 7].
                                        if(it.id == replyBean?.replyId){
                                            temp.add(0,it)
                                        }else{
                                            temp.add(it)
                                        }
                                    }
                                    // Writing the reordered list back lets createLevel2 and the
                                    // fold hint below read the new order and size.
                                    parent.subComments = temp

                                    val parentLevel1 = lv1Mapper.toLevel1(parent)
                                    results.add(parentLevel1)

                                    // Only the first reply, which may be the one just moved
                                    // forward, gets its own row. The rest sit behind the fold
                                    // hint.
                                    val firstReply = Level2Mapper.createLevel2(parent, parent.subComments!![0]).apply {
                                        needHighLight = listType == 0
                                    }

                                    results.add(firstReply)

                                    // The hint counts the hidden replies. For example, 3 replies
                                    // give a FoldHint of 2.
                                    if (parent.subComments!!.size > 1) {
                                        results.add(
                                            CommunityCommentItem.FoldHint(
                                                parent.subComments!!.size - 1,
                                                parentLevel1.id
                                            )
                                        )
                                    }
                                }
                                // Every top-level block, including the pinned one, ends with a gap
                                // line.
                                results.add(CommunityCommentItem.GapLine())
                                if (listType == 0) {
                                    viewModel.commentList.add(parent)
                                } else {
                                    viewModel.pendingComments.add(parent)
                                }
                            }
                        }
                    }

                    // The comparison uses -1 when there is no parentComment, and a null comment id
                    // never matches.
                    pageResponse?.list?.forEach { commentItem ->
                        if (commentItem.id != null && commentItem.id == (parentComment?.id ?: -1L)) {
                            // 置顶已展示，跳过
                            return@forEach
                        }
                        // Both branches add the level-1 row. Only comments with replies also get
                        // the first reply row and, when there is more than one reply, a FoldHint.
                        if (commentItem.subComments.isNullOrEmpty()) {
                            // 没有回复的情况
                            results.add(lv1Mapper.toLevel1(commentItem))
                        } else {
                            // 有回复的情况
                            results.add(lv1Mapper.toLevel1(commentItem))
                            // 处理第一级回复
                            results.add(Level2Mapper.createLevel2(commentItem, commentItem.subComments!![0]))
                            // 如果有更多回复，添加展开提示
                            if (commentItem.subComments!!.size > 1) {
                                results.add(CommunityCommentItem.FoldHint(commentItem.subComments!!.size - 1, commentItem.id))
                            }
                        }
                        results.add(CommunityCommentItem.GapLine())
                        if (listType == 0) {
                            viewModel.commentList.add(commentItem)
                        } else {
                            viewModel.pendingComments.add(commentItem)
                        }
                    }
                } else {
                    // The failure is only logged. The rows built so far stay empty and fall
                    // through to the list rebuild below.
                    Logger3.log("loadConsumerError..." + resp.state?.code + ".." + resp.state?.msg)
                }
            } catch (e: Throwable) {
                // With loadFailed set, the new Loading keeps the same curPage, so the next call
                // retries that page.
                loadFailed = true
                Logger3.log("loadConsumerError..." + e.message)
            }


            val listReallyEmpty = loading.curPage == 1 && results.isEmpty();

            val lastPage = loading.curPage == tempTotalPage

            val sourceList = data.toMutableList()

            if(listReallyEmpty){
                // An empty first page replaces the whole list with a single EmptyTip, and no
                // Loading marker is kept.
                sourceList.clear()
                sourceList.add(CommunityCommentItem.EmptyTip())
            }else{
                // Drops the old Loading item, appends the new rows, then re-adds Loading for the
                // next page, or for the same page if the request threw. For example, curPage 3
                // with totalPage 3 becomes curPage 4 with
                // LOADED_ALL.
                sourceList.removeAt(sourceList.size - 1)
                sourceList.addAll(results)
                // The arguments are, in order, the new totalPage, the page to request next, and
                // the state. The state is LOADED_ALL only when curPage equals the reported
                // totalPage.
                sourceList.add(loading.copy(tempTotalPage, if (loadFailed) loading.curPage else loading.curPage + 1,
                    if (lastPage) CommunityCommentItem.Loading.State.LOADED_ALL else CommunityCommentItem.Loading.State.IDLE
                ))
            }
            sourceList.toList()
        }

    /**
     * Callers receive the same lambda instance each time. Because it reads replyBean and
     * parentComment on every call, changes to those fields apply to later calls.
     */
    override fun loadComments(): suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> = consumer


    /**
     * Turns a reply and its parent into a Level2 row. Each id, text and user field comes from the
     * reply, while parentId and totalLikeCommentCnt come from the parent.
     */
    object Level2Mapper {

        fun createLevel2(
            parentLv1Comment: CommentLv1Bean,
            commentLv2Bean: CommentLv2Bean
        ): CommunityCommentItem.Level2 {

            // contentImgUrl uses the first photoWapUrls entry, or "" when there is none.
            // level2Count is the parent's current subComments size.
            return CommunityCommentItem.Level2(
                id = commentLv2Bean.id,
                topicId = commentLv2Bean.topicId,
                content = commentLv2Bean.content,
                iconUrl = commentLv2Bean.iconUrl,
                createTime = commentLv2Bean.createTime,
                likeNum = commentLv2Bean.praiseNumber,
                userName = commentLv2Bean.userNickname,
                userId = commentLv2Bean.userId,
                contentImgUrl = commentLv2Bean.photoWapUrls?.takeIf { it.isNotEmpty() }?.get(0) ?: "",
                userRoleType = commentLv2Bean.userRoleType,
                praise = commentLv2Bean.praise,
                parentId = parentLv1Comment.id,
                uxTag = commentLv2Bean.uxTag,
                uxCampaignId = commentLv2Bean.uxCampaignId,
                uxRes = commentLv2Bean.uxRes,
                totalLikeCommentCnt = parentLv1Comment.totalLikeCommentCnt,
                level2Count = parentLv1Comment.subComments?.size,
                replyNickname = commentLv2Bean.replyNickname
            )
        }

    }

}
